/*
 * Runs the login screen: checks the phone and password fields, asks LoginViewModel to log in, and
 * reacts to each result it emits. The host must be AuthActivity, which supplies navigation, the
 * loading indicator and the switch to the main screen. onViewCreated sets the binding and parent
 * before it wires the click handlers and starts collecting, because both of those use them. On
 * success, user fields are saved to PrefsHelper and then the main screen opens.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.load

import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.isPhoneNumberValid
import com.soldebex.uwrukDriver.core.removeErrorOnTextChanged
import com.soldebex.uwrukDriver.core.underline
import com.soldebex.uwrukDriver.databinding.FragmentLoginBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    private lateinit var binding: FragmentLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Set in onViewCreated. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parent: AuthActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout id passed to the constructor.
        binding = FragmentLoginBinding.bind(requireView())
        // Throws ClassCastException if any other activity hosts this fragment.
        parent = requireActivity() as AuthActivity
        binding.logo.load(R.drawable.logo2)
        binding.forgotPasswordTv.underline()

        onEvents()
        observeData()
    }


    private fun onEvents() {
        binding.firstTimeBtn.setOnClickListener {
            parent.navController.navigate(
                R.id.reg_nav_graph, null, parent.generalAnimationOptions
            )
        }

        binding.forgotPasswordTv.setOnClickListener {
            parent.navController.navigate(R.id.phoneFragment, null, parent.generalAnimationOptions)
        }

        // Calls login only when validation passes. The country code gets a leading "+", so code 44
        // is sent as "+44".
        binding.orderBtn.setOnClickListener {
            if (validate())
                viewModel.login(
                    "+" + binding.ccp.selectedCountryCode,
                    binding.phoneEt.text.toString(),
                    binding.passwordEt.text.toString()

                )
        }
    }


    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time.
     */
    private fun validate(): Boolean {

        // Phone
        if (TextUtils.isEmpty(binding.phoneEt.text)) {
            binding.phoneIl.error = getString(R.string.required_field)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            return false
        }
        // The number is checked against the country code selected in the picker, not only for
        // being non-empty.
        if (!isPhoneNumberValid(WeakReference(requireContext()),
                binding.phoneEt.text.toString(),
                "+" + binding.ccp.selectedCountryCode
            )
        ) {
            binding.phoneIl.error = getString(R.string.invalid_phone)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            return false
        }

        // Password
        if (TextUtils.isEmpty(binding.passwordEt.text)) {
            binding.passwordIl.error = getString(R.string.required_field)
            binding.passwordEt.removeErrorOnTextChanged(binding.passwordIl)
            return false
        }

        return true
    }

    private fun observeData() {
        // Scoped to the view lifecycle, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginFlow.collectLatest {
                // Hiding first on every emission means only Loading leaves the indicator visible.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // When data is null, nothing is stored, but the code still navigates to
                        // the main screen.
                        it.data?.let { data ->
                            PrefsHelper.username = data.firstName
                            PrefsHelper.token = data.token
                            PrefsHelper.userId = data.id
                            PrefsHelper.carCatId = data.carDetails.catId
                        }
                        parent.gotoMain()
                    }
                }


            }
        }
    }

}
