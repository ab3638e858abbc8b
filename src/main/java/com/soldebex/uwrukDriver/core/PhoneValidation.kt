/*
 * Validates a phone number with libphonenumber by parsing countryCode joined to phoneNumber, and
 * returns false if parsing fails.
 */
package com.soldebex.uwrukDriver.core

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.lang.ref.WeakReference

fun isPhoneNumberValid(
    weakReference: WeakReference<Context>,
    phoneNumber: String,
    countryCode: String,
): Boolean {
    val phoneUtil = PhoneNumberUtil.createInstance(weakReference.get())
    try {
        // With a null region, the joined string must start with a plus sign, so countryCode has to
        // include it.
        val phone = phoneUtil.parse(countryCode + phoneNumber, null)
        weakReference.clear()
        return phoneUtil.isValidNumber(phone)
    } catch (e: NumberParseException) {
        System.err.println("NumberParseException was thrown: $e")
    }
    weakReference.clear()
    return false

}
