/*
 * Asks the user to confirm account deletion and reports the outcome. onCreateView inflates the
 * layout and takes the hosting MainActivity. onViewCreated sizes the window, wires yes to the view
 * model's deleteAccount and no to dismiss, and starts collecting results. A Success shows a toast
 * and sends the host to authentication.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.DialogDeleteAccountBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountDialog : Hilt_DeleteAccountDialog() {

    private lateinit var binding: DialogDeleteAccountBinding
    private val viewModel: DeleteAccountViewModel by viewModels()
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteAccountBinding.inflate(inflater)
        // Throws ClassCastException if the host is not MainActivity; the overlay and gotoAuth both
        // come from it.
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
        // For example, a 1080-pixel-wide screen gives 972 after toInt truncates, and the height
        // follows the content.
        requireDialog().window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        binding.yesBtn.setOnClickListener {
            // Each tap starts a request whose results arrive through deleteAccountFlow, not as a
            // return value.
            viewModel.deleteAccount()
        }
        binding.noBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.deleteAccountFlow.collectLatest {
                // Each result hides the overlay first; Loading, which deleteAccount emits first,
                // shows it again until Error or Success arrives.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.account_deleted))
                        parent.gotoAuth()
                    }
                }
            }
        }
    }
}
