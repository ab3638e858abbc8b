/*
 * Checks an email string against Android's Patterns.EMAIL_ADDRESS and treats an empty string as
 * invalid.
 */
package com.soldebex.uwrukDriver.core

import android.text.TextUtils
import android.util.Patterns

fun isValidEmail(target: String): Boolean {
    return if (TextUtils.isEmpty(target)) {
        false
    } else {
        Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }
}
