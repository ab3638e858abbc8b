// Stand-in for OtpTextView (in.aabhasjindal.otptextview), a library no registry serves: a plain
// numeric text field that holds up to six digits and tells its OTPListener of every change
// (onInteractionListener) and of each time all six are typed (onOTPComplete). Only the members
// the app calls; no custom XML attributes.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}

/**
 * Here one AppCompatEditText; the library's OtpTextView is a FrameLayout with a box per digit, so
 * EditText members used on it exist only in this stub.
 */
class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var otpListener: OTPListener? = null

    /** The digits typed so far. */
    var otp: String?
        get() = text?.toString()
        set(value) = setText(value)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val listener = otpListener ?: return
                listener.onInteractionListener()
                if (s.length == OTP_LENGTH) listener.onOTPComplete(s.toString())
            }
        })
    }

    private companion object {
        const val OTP_LENGTH = 6
    }
}
