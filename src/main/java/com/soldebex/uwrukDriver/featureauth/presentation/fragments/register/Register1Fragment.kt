/*
 * Runs the first registration step: it checks the entered details locally, asks the shared view
 * model whether the phone number is already taken, and starts phone verification when it is not.
 * Pressing next calls validate and then checkPhone. observeData collects checkPhoneFlow and, on a
 * Success for an unused number, fills regBody and calls sendVerificationCode. The onCodeSent
 * callback then opens the OTP screen with the verification id. Loading state and navigation go
 * through the hosting AuthActivity.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.isPhoneNumberValid
import com.soldebex.uwrukDriver.core.isValidEmail
import com.soldebex.uwrukDriver.core.removeErrorOnTextChanged
import com.soldebex.uwrukDriver.core.underline
import com.soldebex.uwrukDriver.databinding.FragmentRegister1Binding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Register1Fragment : Hilt_Register1Fragment(R.layout.fragment_register1) {

    companion object {
        private const val TAG = "RegisterFragment"
    }

    private lateinit var binding: FragmentRegister1Binding
    /**
     * Scoped to the reg_nav_graph back-stack entry, so other fragments in that graph that request
     * it by the same graph id share this instance and the regBody filled here.
     */
    private val viewModel: RegisterViewModel by hiltNavGraphViewModels(R.id.reg_nav_graph)
    /**
     * Assigned in onViewCreated by casting the host activity, so this fragment must be hosted by
     * AuthActivity or the cast throws ClassCastException.
     */
    private lateinit var parent: AuthActivity
    private val auth = FirebaseAuth.getInstance()
    /**
     * Stays empty until onCodeSent delivers an id, which is then passed to the OTP screen under
     * the key "ver_code".
     */
    private var verificationId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding and parent must be assigned before onEvents and observeData run, because the
        // listeners and the collector read both.
        binding = FragmentRegister1Binding.bind(requireView())
        parent = (requireActivity() as AuthActivity)
        binding.logo.load(R.drawable.logo2)
        binding.termsConditionsTv.underline()
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.startRideBtn.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.termsConditionsTv.setOnClickListener {
            parent.navController.navigate(
                R.id.termsFragment,
                null,
                parent.generalAnimationOptions
            )
        }
        // Only the remote phone check is requested here; the flow continues when checkPhoneFlow
        // emits.
        binding.nextBtn.setOnClickListener {
            if (validate()) {
                viewModel.checkPhone(
                    "+" + binding.ccp.selectedCountryCode,
                    binding.phoneEt.text.toString()
                )
            }
        }
    }


    /**
     * Checks fields from top to bottom and stops at the first failure, so each press shows one
     * error at most. Each failing branch attaches a listener that clears that error once the
     * field's text changes. It returns true only when every check passes; for example, password
     * "abc" with confirmation "abd" fails at the final match.
     */
    private fun validate(): Boolean {
        when {
            TextUtils.isEmpty(binding.usernameEt.text) -> {
                binding.usernameIl.error = getString(R.string.required_field)
                binding.usernameEt.removeErrorOnTextChanged(binding.usernameIl)
                return false
            }
            TextUtils.isEmpty(binding.phoneEt.text) -> {
                binding.phoneIl.error = getString(R.string.required_field)
                binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
                return false
            }
            // The country code is passed separately from the number as typed, and any spaces in
            // the number are left in place.
            !isPhoneNumberValid(
                WeakReference(requireContext()),
                binding.phoneEt.text.toString(),
                "+" + binding.ccp.selectedCountryCode
            ) -> {
                binding.phoneIl.error = getString(R.string.invalid_phone)
                binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
                return false
            }
            TextUtils.isEmpty(binding.emailEt.text) -> {
                binding.emailIl.error = getString(R.string.required_field)
                binding.emailEt.removeErrorOnTextChanged(binding.emailIl)
                return false
            }
            !isValidEmail(binding.emailEt.text.toString()) -> {
                binding.emailIl.error = getString(R.string.required_field)
                binding.emailEt.removeErrorOnTextChanged(binding.emailIl)
                return false
            }
            TextUtils.isEmpty(binding.passwordEt.text) -> {
                binding.passwordIl.error = getString(R.string.required_field)
                binding.passwordEt.removeErrorOnTextChanged(binding.passwordIl)
                return false
            }
            TextUtils.isEmpty(binding.cPasswordEt.text) -> {
                binding.cPasswordIl.error = getString(R.string.required_field)
                binding.cPasswordEt.removeErrorOnTextChanged(binding.cPasswordIl)
                return false
            }
            // The two passwords are compared as exact strings, so a difference in case or a
            // trailing space fails the match.
            binding.cPasswordEt.text.toString() != binding.passwordEt.text.toString() -> {
                binding.cPasswordIl.error = getString(R.string.password_not_match)
                binding.cPasswordEt.removeErrorOnTextChanged(binding.cPasswordIl)
                return false
            }
            else -> return true
        }
    }


    /**
     * The loader shown here is hidden only in onCodeSent or onVerificationFailed.
     */
    private fun sendVerificationCode() {
        parent.showLoading()
        Log.d(TAG, "sendVerificationCode: ${binding.ccp.selectedCountryCode}")
        // The number is built as "+", then the country code, then the typed digits with all
        // whitespace removed; code 20 and "100 123 4567" give "+201001234567". The 60-second
        // timeout bounds the verification attempt, which is tied to the current activity.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("+${binding.ccp.selectedCountryCode}${binding.phoneEt.text.toString()
                .replace("\\s".toRegex(), "")}")
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(p0: PhoneAuthCredential) {

                }

                override fun onCodeSent(
                    s: String,
                    token: PhoneAuthProvider.ForceResendingToken
                ) {
                    super.onCodeSent(s, token)
                    // The id is stored before navigating so that the bundle carries the value just
                    // received.
                    verificationId = s
                    Log.d("7ima", "onCodeSent: $verificationId")
                    parent.hideLoading()
                    parent.navController.navigate(
                        R.id.regOtpFragment,
                        bundleOf("ver_code" to verificationId),
                        parent.generalAnimationOptions
                    )
                }

                // The user stays on this screen, and pressing next again repeats the phone check
                // before another code is requested.
                override fun onVerificationFailed(e: FirebaseException) {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), e.message.toString())
                    Log.d("7ima", "onVerificationFailed: ${e.message}")
                }
            }).build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle and stops when the view is destroyed.
            // collectLatest cancels handling of an older emission when a newer one arrives.
            viewModel.checkPhoneFlow.collectLatest { result ->
                when (result) {
                    is Resource.Error -> {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), result.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // Only a number that does not already exist moves on. The fields are read
                        // when Success arrives, not when next was pressed, so any edits made
                        // during the check are what get stored.
                        if (!result.data!!.exists) {
                            parent.hideLoading()
                            // regBody is filled before verification starts so that later steps in
                            // the graph read these values from the shared view model.
                            viewModel.regBody.apply {
                                this.username = binding.usernameEt.text.toString()
                                this.countryCode = "+" + binding.ccp.selectedCountryCode
                                this.phone = binding.phoneEt.text.toString()
                                this.email = binding.emailEt.text.toString()
                                this.password = binding.passwordEt.text.toString()
                            }
                            // The OTP step loads the categories and moves on to step 2.
                            sendVerificationCode()
                        } else {
                            // For an existing number, the loader is hidden and a message is shown,
                            // with no navigation.
                            parent.hideLoading()
                            ToastUtils.showToast(
                                requireContext(),
                                getString(R.string.phone_already_exists)
                            )
                        }
                    }
                }
            }
        }
    }
}
