/*
 * Checks the app's plain helper functions directly. It covers the mapping of form bodies to
 * multipart parts, the date helpers and the phone and email checks, and it runs under Robolectric
 * because the phone check takes an application Context.
 */
package com.soldebex.uwrukDriver

import org.robolectric.RuntimeEnvironment
import com.soldebex.uwrukDriver.core.getCustomDate
import com.soldebex.uwrukDriver.core.getDurationFromNow2PastDate
import com.soldebex.uwrukDriver.core.isPhoneNumberValid
import com.soldebex.uwrukDriver.core.isValidEmail
import com.soldebex.uwrukDriver.featureauth.domain.model.RegBody
import com.soldebex.uwrukDriver.featureauth.domain.model.toMap
import com.soldebex.uwrukDriver.featuremain.domain.models.UpdateBody
import com.soldebex.uwrukDriver.featuremain.domain.models.toMap
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    /**
     * Writes a request body into an okio buffer and reads it back as UTF-8, so each part's value
     * can be compared as text.
     */
    private fun text(body: okhttp3.RequestBody) = Buffer().also { body.writeTo(it) }.readUtf8()

    @Test
    fun formPartsCarryTheServersNames() {
        // Fields that are not given still appear as parts, with defaults. For example, mobile_id
        // is sent as "0".
        val reg = RegBody(username = "Ali", countryCode = "+966", phone = "501", catId = 2).toMap()
        assertEquals(
            setOf("first_name", "country_code", "phone", "email", "password", "cat_id", "car_brand",
                "car_number", "manufacturing_year", "car_color", "car_name", "mobile_id"), reg.keys
        )
        assertEquals("Ali", text(reg.getValue("first_name")))
        assertEquals("2", text(reg.getValue("cat_id")))
        assertEquals("0", text(reg.getValue("mobile_id")))

        // userId is sent under the driver_id key, and an update carries only these four parts.
        val update = UpdateBody(firstName = "Omar", phone = "5", email = "o@x.io", userId = 7).toMap()
        assertEquals(setOf("driver_id", "first_name", "phone", "email"), update.keys)
        assertEquals("7", text(update.getValue("driver_id")))
    }

    @Test
    fun datesConvertAndBadOnesGiveEmptyText() {
        // Parses with the first pattern and formats with the second, so 2024-03-05T14:20:00
        // becomes 05/03/2024.
        assertEquals("05/03/2024", getCustomDate("2024-03-05T14:20:00", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"))
        // Text that cannot be parsed gives an empty string instead of an exception.
        assertEquals("", getCustomDate("yesterday", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"))

        val past = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            .format(Date(System.currentTimeMillis() - 90_000))
        val minutes = getDurationFromNow2PastDate(past)
        assertTrue("$minutes", minutes in 1.4f..1.6f)
    }

    @Test
    fun phoneAndEmailValidation() {
        val context = RuntimeEnvironment.getApplication()
        // A nine-digit local number is valid with +966, and a two-digit one is not.
        assertTrue(isPhoneNumberValid(WeakReference(context), "501234567", "+966"))
        assertFalse(isPhoneNumberValid(WeakReference(context), "12", "+966"))
        assertTrue(isValidEmail("driver@example.com"))
        assertFalse(isValidEmail("driver@"))
        assertFalse(isValidEmail(""))
    }
}
