/*
 * Date helpers built on SimpleDateFormat with a fixed English locale, so results do not depend on
 * the device locale.
 */
package com.soldebex.uwrukDriver.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Gives an empty string when parsing or formatting fails.
 */
fun getCustomDate(date: String, srcPattern: String, targetPattern: String): String {
    return try {
        val srcFormat = SimpleDateFormat(srcPattern, Locale.ENGLISH)
        val destFormat = SimpleDateFormat(targetPattern, Locale.ENGLISH)
        destFormat.format(srcFormat.parse(date)!!)

    } catch (ea: Exception) {
        ""
    }
}

fun getDurationFromNow2PastDate(mPastDate: String): Float {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    // Formatting now and parsing it back drops the milliseconds.
    val nowDate = formatter.format(Calendar.getInstance().time)

    val date1 = formatter.parse(nowDate)!!
    val date2 = formatter.parse(mPastDate)!!

    val difference = date1.time - date2.time
    // Minutes as a fraction: a gap of 90000 ms gives 1.5.
    return difference.toFloat() / (60 * 1000)
}
