/*
 * Screen where the user enters and confirms a new password. The layout comes from the constructor.
 * onViewCreated binds it, casts the host to AuthActivity, attaches the click handlers and starts
 * collecting the view model's results. Save runs validate, then sends the country code and phone
 * from the fragment arguments, with the typed password, to the view model. Its Loading, Error and
 * Success results drive the host's loading indicator, a toast and navigation.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.removeErrorOnTextChanged
import com.soldebex.uwrukDriver.databinding.FragmentNewPasswordBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Last step of the forgot-password flow: saves a new password for the verified phone.
 */
@AndroidEntryPoint
class NewPasswordFragment : Hilt_NewPasswordFragment(R.layout.fragment_new_password) {
    private lateinit var binding: FragmentNewPasswordBinding
    private lateinit var parent: AuthActivity
    private val viewModel: NewPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind wraps the view already inflated from the constructor's layout, so no second
        // inflation happens.
        binding = FragmentNewPasswordBinding.bind(requireView())
        // The host must be AuthActivity, or this line throws ClassCastException. parent supplies
        // navigation and the loading indicator.
        parent = requireActivity() as AuthActivity
        binding.toolbar.titleTv.text = getString(R.string.new_password)
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.saveBtn.setOnClickListener {
            if (validate()) {
                // requireArguments throws if the fragment was created without arguments. A missing
                // country_code or phone key falls back to an empty string, which is sent as is.
                val bundle = requireArguments()
                viewModel.resetPassword(
                    bundle.getString("country_code", ""),
                    bundle.getString("phone", ""),
                    binding.newPasswordEt.text.toString()
                )
            }
        }
    }

    private fun validate(): Boolean {
        // The checks stop at the first failure, so only one field shows an error: new password
        // empty, then confirmation empty, then a mismatch. Example: "abc" and "abd" pass both
        // empty checks, and password_not_match is set on the confirmation field.
        when {
            TextUtils.isEmpty(binding.newPasswordEt.text) -> {
                binding.newPasswordIl.error = getString(R.string.required_field)
                binding.newPasswordEt.removeErrorOnTextChanged(binding.newPasswordIl)
                return false
            }
            TextUtils.isEmpty(binding.cNewPasswordEt.text) -> {
                binding.cNewPasswordIl.error = getString(R.string.required_field)
                binding.cNewPasswordEt.removeErrorOnTextChanged(binding.cNewPasswordIl)
                return false
            }
            binding.newPasswordEt.text.toString() != binding.cNewPasswordEt.text.toString() -> {
                binding.cNewPasswordIl.error = getString(R.string.password_not_match)
                binding.cNewPasswordEt.removeErrorOnTextChanged(binding.cNewPasswordIl)
                return false
            }
            else -> return true
        }
    }

    private fun observeData() {
        // Collection is tied to the fragment's lifecycleScope, and the flow keeps no replay, so
        // results emitted while nothing is collecting are missed.
        lifecycleScope.launch {
            viewModel.resetPasswordFlow.collectLatest { result ->
                when (result) {
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Error -> {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), result.message.toString())
                    }
                    is Resource.Success -> {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), getString(R.string.password_changed))
                        // Pops every destination above loginFragment and keeps loginFragment
                        // itself, because inclusive is false.
                        parent.navController.popBackStack(R.id.loginFragment, false)
                    }
                }
            }
        }
    }
}
