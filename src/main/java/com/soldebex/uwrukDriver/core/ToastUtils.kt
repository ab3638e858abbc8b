/*
 * Shows a short toast at the bottom centre, 200 px above the edge, keeping the last one in a
 * companion field shared by all callers. Any previous toast is cancelled first, so rapid calls
 * replace each other instead of queueing.
 */
package com.soldebex.uwrukDriver.core

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class ToastUtils {

    companion object {

        private var toastMessage : Toast ?= null

        fun showToast(context: Context, msg: String) {
            // Skips the literal text "null", which toString yields for a null message.
            if (msg != "null") {
                if (toastMessage != null)
                    toastMessage?.cancel()
                toastMessage = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                toastMessage!!.setText(msg)
                toastMessage!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
                toastMessage!!.duration = Toast.LENGTH_SHORT
                toastMessage!!.show()
            }
        }
    }
}
