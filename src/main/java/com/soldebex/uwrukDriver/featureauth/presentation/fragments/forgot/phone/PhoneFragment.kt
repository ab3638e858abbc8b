/*
 * Runs the phone step of a password reset. The user enters a number, the view model checks whether
 * it exists, and only an existing number gets an SMS code through Firebase phone auth. The Next
 * button calls `checkPhone`, and `observeData` reacts to its results by toggling the host
 * activity's loading overlay. On a positive check it calls `sendVerificationCode`, whose callbacks
 * navigate to the OTP or new-password screen, or show a toast on failure. `binding` and `parent`
 * are set in `onViewCreated` before `onEvents` and `observeData` run, because both rely on them.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.removeErrorOnTextChanged
import com.soldebex.uwrukDriver.databinding.FragmentPhoneBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneFragment : Hilt_PhoneFragment(R.layout.fragment_phone) {


    companion object {
        private const val TAG = "PhoneFragment"
    }

    lateinit var binding: FragmentPhoneBinding
    lateinit var parent: AuthActivity
    private val viewModel: PhoneViewModel by viewModels()

    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Stays empty until `onCodeSent` fills it, and is only forwarded to the OTP screen in the
     * navigation bundle.
     */
    private var verificationId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the constructor, rather
        // than inflating a new one.
        binding = FragmentPhoneBinding.bind(requireView())
        // The cast throws if the fragment is hosted by any other activity, since navigation,
        // loading and animation options all come from `AuthActivity`.
        parent = requireActivity() as AuthActivity

        binding.toolbar.titleTv.text = getString(R.string.forgot_password_)

        onEvents()
        observeData()
    }



    private fun onEvents() {

        binding.toolbar.backImg.setOnClickListener {

            parent.navController.popBackStack()

        }

        binding.nextBtn.setOnClickListener {

                // True for null or zero-length text only, so input made only of spaces passes this
                // check.
                if (TextUtils.isEmpty(
                        binding.phoneEt.text
                    )
                ) {

                    binding.phoneIl.error = getString(R.string.required_field)
                    // Clears the error again once the user edits the field.
                    binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)

                }
                else {

                    // Sends the number as typed, spaces included, while `sendVerificationCode`
                    // strips whitespace before building the full number.
                    viewModel.checkPhone(
                        "+${binding.ccp.selectedCountryCode}",
                        binding.phoneEt.text.toString()
                    )

                }

        }

    }


    private fun observeData() {

        // Tied to the view lifecycle, so collection stops when the view is destroyed;
        // `collectLatest` cancels handling of an older result when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.checkPhoneFlow.collectLatest { result ->
                if (result is Resource.Error) {
                    parent.hideLoading()

                    ToastUtils.showToast(requireContext(), result.message.toString())
                } else if (result is Resource.Loading) {

                    parent.showLoading()

                }
                else if (result is Resource.Success){

                    // Throws if a `Success` arrives with null data.
                    if (result.data!!.exists) {
                        parent.hideLoading()


                        sendVerificationCode()

                    }else {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), getString(R.string.phone_not_exist))

                    }
                }
            }
        }




    }

    private fun sendVerificationCode() {

        parent.showLoading()

        Log.d(TAG, "sendVerificationCode: ${binding.ccp.selectedCountryCode}")
        // With country code 1 and text "12 345", the number becomes "+112345" because all
        // whitespace is removed.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("+" + binding.ccp.selectedCountryCode + binding.phoneEt.text.toString().replace("\\s".toRegex(), ""))
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())

            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                override fun onCodeSent(vc: String, token: PhoneAuthProvider.ForceResendingToken) {
                    super.onCodeSent(vc, token)
                    verificationId = vc
                    Log.d("AuthDebug", "onCodeSent: $verificationId")

                    parent.hideLoading()
                    // Passes the phone text unstripped, with the prefix kept separately under
                    // "country_code".
                    parent.navController.navigate(
                        R.id.otpFragment, bundleOf(
                            "ver_code" to verificationId,
                            "country_code" to "+${binding.ccp.selectedCountryCode}",
                            "phone" to binding.phoneEt.text.toString(),
                        ), parent.generalAnimationOptions
                    )
                }

                // Fires when Firebase verifies without a typed code, so the OTP screen is skipped;
                // the credential itself is not used here.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    parent.hideLoading()
                    parent.navController.navigate(R.id.newPasswordFragment, bundleOf(
                        "country_code" to "+${binding.ccp.selectedCountryCode}",
                        "phone" to binding.phoneEt.text.toString()
                    ), parent.generalAnimationOptions)

                }

                override fun onVerificationFailed(e: FirebaseException) {
                    parent.hideLoading()


                    ToastUtils.showToast(requireContext(), e.message.toString())
                    Log.d("AuthDebug", "onVerificationFailed: ${e.message}")
                }
            })
            .build()

        // Starts the asynchronous request, and the outcome arrives only through the callbacks
        // above.
        PhoneAuthProvider.verifyPhoneNumber(options)
    }


}
