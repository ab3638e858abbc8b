/*
 * Lets the user change their password. Three fields are checked on save, and only the old and new
 * values go to ChangePasswordViewModel. The view model's flow then drives the host's loader and
 * shows a toast on error. On success it shows a confirmation and pops back to the previous screen.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.removeErrorOnTextChanged
import com.soldebex.uwrukDriver.databinding.FragmentChangePasswordBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {
    private lateinit var binding: FragmentChangePasswordBinding
    private lateinit var parent: MainActivity
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChangePasswordBinding.bind(requireView())
        // Hosting by MainActivity is required; the cast throws otherwise, and the loader and back
        // navigation go through it.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.change_password)
        binding.oldPasswordEt.removeErrorOnTextChanged(binding.oldPasswordIl)
        binding.newPasswordEt.removeErrorOnTextChanged(binding.newPasswordIl)
        binding.cNewPasswordEt.removeErrorOnTextChanged(binding.cNewPasswordIl)
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.saveBtn.setOnClickListener {
            // An invalid form sends nothing, and the confirmation field is never sent; it is only
            // compared here.
            if (validate()) {
                viewModel.changePassword(
                    binding.oldPasswordEt.text.toString(),
                    binding.newPasswordEt.text.toString()
                )
            }
        }
    }

    /**
     * Stops at the first problem, in screen order, so one error shows at a time.
     */
    private fun validate(): Boolean {
        // TextUtils.isEmpty rejects only zero length, so a field of spaces passes.
        if (TextUtils.isEmpty(binding.oldPasswordEt.text)) {
            binding.oldPasswordIl.error = getString(R.string.required_field)
            return false
        }
        if (TextUtils.isEmpty(binding.newPasswordEt.text)) {
            binding.newPasswordIl.error = getString(R.string.required_field)
            return false
        }
        if (TextUtils.isEmpty(binding.cNewPasswordEt.text)) {
            binding.cNewPasswordIl.error = getString(R.string.required_field)
            return false
        }
        // Example: new abc and confirm abd pass the emptiness checks and fail here, putting
        // password_not_match on the confirm field.
        if (binding.newPasswordEt.text.toString() != binding.cNewPasswordEt.text.toString()) {
            binding.cNewPasswordIl.error = getString(R.string.password_not_match)
            return false
        }
        return true
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.changePasswordFlow.collectLatest {
                // Hidden on every value and shown again only for Loading, so an error or a success
                // always takes the loader down.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.password_changed))
                        // On success the screen closes right after the toast.
                        parent.navController.popBackStack()
                    }
                }
            }
        }
    }
}
