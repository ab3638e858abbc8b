/*
 * Asks the driver to confirm logging out. Yes starts LogoutViewModel.logout, and each event that
 * comes back drives the host MainActivity: Loading shows its loading indicator, Error shows a
 * toast, and Success calls gotoAuth. No closes the dialog. The collector is started in
 * onViewCreated, before either button can be tapped. This matters because the view model's flow
 * drops any event sent while nothing is collecting. The parent field is assigned in onCreateView,
 * before that collector first uses it.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.logout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.DialogLogoutBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogoutDialog : Hilt_LogoutDialog() {

    /**
     * Assigned in onCreateView and read by the click listeners set up in onViewCreated.
     */
    private lateinit var binding: DialogLogoutBinding
    private val viewModel: LogoutViewModel by viewModels()
    /**
     * Assigned in onCreateView. The cast throws ClassCastException if the dialog is hosted by any
     * activity other than MainActivity.
     */
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a container because the dialog's window supplies the parent.
        binding = DialogLogoutBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        onEvents()
        observeData()
    }

    private fun setupUI() {
        // 90% of the screen width on a transparent window, like the other dialogs.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        // Example: on a screen 1080 pixels wide the dialog is 972 pixels wide, and its height
        // follows the content.
        requireDialog().window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background means only the layout's own background is drawn, not the
        // default dialog frame.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        // Yes does not dismiss the dialog. After an Error it stays open so the driver can tap
        // again.
        binding.yesBtn.setOnClickListener {
            viewModel.logout()
        }
        binding.noBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        // Collection starts before any tap, so the Loading event from the first logout call is not
        // lost.
        lifecycleScope.launch {
            viewModel.logoutFlow.collectLatest {
                // The indicator is hidden on every event first. Example: Loading shows it again,
                // then an Error hides it and shows the toast, so it is never left on.
                parent.hideLoading()
                // Success hands off to gotoAuth on the activity; the dialog itself is not
                // dismissed here.
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> parent.gotoAuth()
                }
            }
        }
    }
}
