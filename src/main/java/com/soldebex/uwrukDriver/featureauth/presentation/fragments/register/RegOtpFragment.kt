/*
 * Runs the registration phone-code screen. It takes the verification id from the "ver_code"
 * argument, starts a two-minute countdown that unlocks resending, and signs in with Firebase once
 * all digits are typed. A resend asks Firebase for a new code using the number kept in the shared
 * RegisterViewModel, and onCodeSent swaps in the new id. After a successful sign-in it calls
 * loadCats and moves to register2Fragment. onViewCreated must set binding and parent before
 * onEvents and startCountDown run, since both use them.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.underline
import com.soldebex.uwrukDriver.databinding.FragmentOtpBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class RegOtpFragment : Hilt_RegOtpFragment(R.layout.fragment_otp) {
    private lateinit var binding: FragmentOtpBinding
    private lateinit var parent: AuthActivity
    /**
     * Holds the id of the latest code request and starts as an empty string when the argument is
     * absent.
     */
    private lateinit var verificationId: String
    /**
     * Scoped to the reg_nav_graph back-stack entry, so other fragments in that graph share the
     * same instance and its regBody.
     */
    private val viewModel by hiltNavGraphViewModels<RegisterViewModel>(R.id.reg_nav_graph)
    private val auth = FirebaseAuth.getInstance()

    /**
     * Each startCountDown call assigns a new timer, so onDestroyView cancels whichever one was
     * assigned last.
     */
    private lateinit var timer: CountDownTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOtpBinding.bind(requireView())
parent = requireActivity() as AuthActivity
        binding.toolbar.titleTv.text = getString(R.string.verification_code)
        val bundle = requireArguments()
         verificationId = bundle.getString("ver_code", "")
        binding.resendTv.underline()
        onEvents()
        startCountDown()
    }

    // Two-minute countdown; resending becomes possible once it finishes.
    private fun startCountDown() {
        // Runs for 120000 ms in total and ticks every 1000 ms.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formatter = DecimalFormat("00")
                // For millisUntilFinished 95000, minutes is 95000/60000 = 1 and seconds is 95 % 60
                // = 35, so "00" padding shows "01:35".
                val minutes = millisUntilFinished / (1000 * 60) % 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.timerTv.text = "${formatter.format(minutes)}:${formatter.format(seconds)}"
            }

            // Re-enables resend and turns it green, which undoes the grey disabled look set in the
            // resend click handler.
            override fun onFinish() {
                binding.resendTv.isEnabled = true
                binding.resendTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.green
                    )
                )
                timer.cancel()
            }
        }
        timer.start()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.resendTv.setOnClickListener {
            // Disabling resend stops further taps until the new countdown's onFinish enables it
            // again.
            binding.resendTv.isEnabled = false
            binding.resendTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            sendVerificationCode()
            startCountDown()
        }
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {

            }

            override fun onOTPComplete(otp: String) {
                // The verification id comes from the arguments first and is replaced by onCodeSent
                // after each resend, so the typed code is checked against the latest request.
                val creds = PhoneAuthProvider.getCredential(verificationId, binding.otpView.otp.toString())
                loginWithCredential(creds)
            }
        }
    }

    private fun loginWithCredential(creds: PhoneAuthCredential) {
        parent.showLoading()
        // The completion listener hides the loader for both outcomes, which pairs it with the
        // showLoading call above.
        auth.signInWithCredential(creds).addOnCompleteListener {
            parent.hideLoading()
            if (it.isSuccessful) {
                // Starts loading on the shared view model before navigating, so the next screen in
                // the graph can use it.
                viewModel.loadCats()
                parent.navController.navigate(
                    R.id.register2Fragment,
                    null,
                    parent.generalAnimationOptions
                )
            } else {
                // If the exception or its message is null, toString() turns it into the text
                // "null".
                ToastUtils.showToast(requireContext(), it.exception?.message.toString())
            }
        }

    }

    private fun sendVerificationCode() {
        parent.showLoading()
        // Removes all whitespace from country code plus phone, so "+1" and "555 0100" become
        // "+15550100"; Firebase waits 60 seconds for automatic detection.
        val options =
            PhoneAuthOptions.newBuilder(auth).setPhoneNumber((viewModel.regBody.countryCode + viewModel.regBody.phone).replace("\\s".toRegex(), "")).setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity()).setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    override fun onCodeSent(
                        s: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken
                    ) {
                        super.onCodeSent(s, forceResendingToken)
                        // Later completed codes are checked against this id, and the loader
                        // started in sendVerificationCode is cleared here.
                        verificationId = s
                        Log.d("7ima", "onCodeSent: $s")
                        parent.hideLoading()
                    }

                    override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                        Log.d(TAG, "onVerificationCompleted: $phoneAuthCredential")


                    }

                    // Clears the loader and shows Firebase's message so the user can try again
                    // after the countdown.
                    override fun onVerificationFailed(e: FirebaseException) {

                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), e.message.toString())

                        Log.d("7ima", "onVerificationFailed: " + e.message)
                    }
                }).build()
        PhoneAuthProvider.verifyPhoneNumber(options)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from writing into a binding whose view has been destroyed.
        timer.cancel()
    }


    companion object {
        /**
         * Used only by the onVerificationCompleted log.
         */
        private const val TAG = "OtpFragment"
    }

}
