/*
 * A non-cancelable dialog with a transparent background that shows the loading layout, toggled
 * through showLoading and hideLoading.
 */
package com.soldebex.uwrukDriver.core

import android.app.Dialog
import android.content.Context
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context) {
    init {
        val binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps cannot dismiss it.
        setCancelable(false)
        window!!.setBackgroundDrawableResource(R.color.transparent)
    }

    fun showLoading() {
        show()
    }

    fun hideLoading() {
        dismiss()
        cancel()
    }

}
