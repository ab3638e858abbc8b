// Stand-in for Firebase phone sign-in (com.google.firebase:firebase-auth), which needs Google's
// servers and a phone: verifyPhoneNumber makes a verification id and a random 6-digit code for a
// well-formed E.164 number and answers onCodeSent on the main Looper (a malformed number gets
// onVerificationFailed); signInWithCredential succeeds only when the typed code is the code of
// that verification id. Test hooks: PhoneAuthProvider.lastCode / codeFor(phone) / resetForTests().
// Only the members the app calls.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit

class FirebaseAuth private constructor() {
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val phone = try {
            PhoneAuthProvider.phoneFor(credential)
        } catch (e: FirebaseException) {
            return Tasks.forException(e)
        }
        return Tasks.forResult(object : AuthResult {
            // The uid is built from the phone number, so it is the same on every sign-in and
            // readable, whereas the SDK's uid is an opaque id made by the server; no signed-in
            // user is kept either.
            override val user = FirebaseUser("phone:$phone", phone)
        })
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseUser internal constructor(val uid: String, val phoneNumber: String)

class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    val smsCode: String?,
)

class PhoneAuthOptions private constructor(
    internal val phoneNumber: String,
    internal val timeoutMillis: Long,
    internal val activity: Activity?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    class Builder internal constructor(@Suppress("unused") private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var timeoutMillis: Long? = null
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(timeout) }
        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build(): PhoneAuthOptions {
            val timeout = requireNotNull(timeoutMillis) { "You must specify an auto-retrieval timeout" }
            require(timeout in 0..120_000) { "The timeout must be between 0 and 120 seconds" }
            return PhoneAuthOptions(
                requireNotNull(phoneNumber) { "You must specify a phone number" },
                timeout, activity,
                requireNotNull(callbacks) { "You must specify callbacks" },
            )
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth): Builder = Builder(auth)
    }
}

class PhoneAuthProvider private constructor() {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    private class Pending(val phoneNumber: String, val code: String)

    companion object {
        private val E164 = Regex("^\\+[1-9][0-9]{6,14}$")
        private val random = SecureRandom()
        private val pending = LinkedHashMap<String, Pending>()
        private val mainHandler = Handler(Looper.getMainLooper())

        /** Test hook: the code of the latest verifyPhoneNumber call. */
        @VisibleForTesting
        @JvmStatic
        @Volatile
        var lastCode: String? = null
            private set

        /** Test hook: the verification id of the latest verifyPhoneNumber call. */
        @VisibleForTesting
        @JvmStatic
        @Volatile
        var lastVerificationId: String? = null
            private set

        /** Test hook: the latest code sent to [phoneNumber] (E.164, as passed to the options). */
        @VisibleForTesting
        @JvmStatic
        fun codeFor(phoneNumber: String): String? = synchronized(pending) {
            pending.values.lastOrNull { it.phoneNumber == phoneNumber }?.code
        }

        @VisibleForTesting
        @JvmStatic
        fun resetForTests() {
            synchronized(pending) { pending.clear() }
            lastCode = null
            lastVerificationId = null
        }

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            if (!E164.matches(options.phoneNumber)) {
                mainHandler.post {
                    callbacks.onVerificationFailed(
                        FirebaseException(
                            "The format of the phone number provided is incorrect: " +
                                "use the E.164 form [+][country code][number]."
                        )
                    )
                }
                return
            }
            val verificationId = UUID.randomUUID().toString()
            // No SMS goes out; the code exists only here and in the test hooks, whereas the SDK
            // sends it by text.
            val code = String.format("%06d", random.nextInt(1_000_000))
            synchronized(pending) { pending[verificationId] = Pending(options.phoneNumber, code) }
            lastVerificationId = verificationId
            lastCode = code
            // Only onCodeSent follows; the timeout and activity are not used, and
            // onVerificationCompleted and onCodeAutoRetrievalTimeOut never come, unlike the SDK's
            // auto-retrieval.
            mainHandler.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, smsCode)

        /** The phone number the credential proves; throws when its id or code is wrong. */
        internal fun phoneFor(credential: PhoneAuthCredential): String {
            val entry = synchronized(pending) { pending[credential.verificationId] }
                ?: throw FirebaseException("The verification ID used to create the phone auth credential is invalid.")
            if (entry.code != credential.smsCode) {
                throw FirebaseException("The SMS verification code used to create the phone auth credential is invalid.")
            }
            return entry.phoneNumber
        }
    }
}
