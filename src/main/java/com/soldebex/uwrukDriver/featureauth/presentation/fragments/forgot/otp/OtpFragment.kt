/*
 * Runs the code step of password recovery on Firebase phone authentication. onViewCreated reads
 * the verification id, country code and phone from the arguments, wires the listeners and starts
 * the countdown. A completed OTP view turns the typed code and the current verification id into a
 * credential for loginWithCredential; success moves on with the country code and phone, and
 * failure shows the Firebase message. Resending calls sendVerificationCode, whose onCodeSent swaps
 * in a fresh verification id, and restarts the countdown. AuthActivity, cast from the host,
 * supplies the loading overlay, the navigation controller and the transition options.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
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
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * The forgot-password code screen: the same screen as RegOtpFragment, but a verified code leads
 * to the new password screen for the phone it was sent to.
 */
class OtpFragment : Fragment(R.layout.fragment_otp) {
    private lateinit var binding: FragmentOtpBinding
    private lateinit var parent: AuthActivity
    /**
     * Starts as the "ver_code" argument; each later onCodeSent overwrites it, so a credential is
     * built against the latest id received.
     */
    private lateinit var verificationId: String
    private lateinit var countryCode: String
    private lateinit var phone: String
    private val auth = FirebaseAuth.getInstance()

    /**
     * Reassigned by every startCountDown call, so onDestroyView cancels the timer that was started
     * last.
     */
    private lateinit var timer: CountDownTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOtpBinding.bind(requireView())
        parent = requireActivity() as AuthActivity
        binding.toolbar.titleTv.text = getString(R.string.verification_code)
        val bundle = requireArguments()
        // A missing argument becomes an empty string here rather than an error.
        verificationId = bundle.getString("ver_code", "")
        countryCode = bundle.getString("country_code", "")
        phone = bundle.getString("phone", "")
        binding.resendTv.underline()
        onEvents()
        startCountDown()
    }

    // Two-minute countdown; resending becomes possible once it finishes.
    private fun startCountDown() {
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formatter = DecimalFormat("00")
                // Example: with 95000 ms left, 95000 / 60000 gives 1 minute and 95000 / 1000 % 60
                // gives 35 seconds, which the "00" pattern pads to "01:35".
                val minutes = millisUntilFinished / (1000 * 60) % 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.timerTv.text = "${formatter.format(minutes)}:${formatter.format(seconds)}"
            }

            override fun onFinish() {
                // Turns the resend link back on and colours it green; the resend click handler
                // reverses both before it sends again.
                binding.resendTv.isEnabled = true
                binding.resendTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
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
            // Disabling the link first blocks further taps until the new countdown's onFinish
            // enables it again.
            binding.resendTv.isEnabled = false
            binding.resendTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            sendVerificationCode()
            startCountDown()
        }
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {

            }

            override fun onOTPComplete(otp: String) {
                // Pairs the typed code with whichever verification id is current: the argument, or
                // the one from the last onCodeSent.
                val creds = PhoneAuthProvider.getCredential(verificationId, binding.otpView.otp.toString())
                loginWithCredential(creds)
            }
        }
    }

    private fun loginWithCredential(creds: PhoneAuthCredential) {
        parent.showLoading()
        // The listener runs on success and on failure alike, so the overlay is hidden before
        // branching.
        auth.signInWithCredential(creds).addOnCompleteListener {
            parent.hideLoading()
            if (it.isSuccessful) {
                // Only the country code and phone travel on; the verification id stays in this
                // screen.
                parent.navController.navigate(
                    R.id.newPasswordFragment,
                    bundleOf("country_code" to countryCode, "phone" to phone),
                    parent.generalAnimationOptions
                )
            } else {
                // If the exception has no message, the toast shows the text "null".
                ToastUtils.showToast(requireContext(), it.exception?.message.toString())
            }
        }
    }

    private fun sendVerificationCode() {
        parent.showLoading()
        // Example: "+1" and "555 0100" are joined and stripped of all whitespace to give
        // "+15550100". The 60-second timeout limits Firebase's wait for automatic code retrieval,
        // which is half the on-screen countdown.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber((countryCode + phone).replace("\\s".toRegex(), ""))
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onCodeSent(s: String, token: PhoneAuthProvider.ForceResendingToken) {
                    super.onCodeSent(s, token)
                    // Later completions of the OTP view use this new id.
                    verificationId = s
                    parent.hideLoading()
                }

                // A credential delivered here is only logged; sign-in still waits for the user to
                // fill in the OTP view.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    Log.d(TAG, "onVerificationCompleted: $phoneAuthCredential")
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), e.message.toString())
                }
            }).build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the latest countdown so that it no longer writes to this screen's views once they
        // are gone.
        timer.cancel()
    }

    companion object {
        private const val TAG = "OtpFragment"
    }
}
