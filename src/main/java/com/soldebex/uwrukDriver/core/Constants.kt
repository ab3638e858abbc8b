/*
 * Holds the compile-time string constants shared across the app: the API base URL, the language
 * tags, and the key and status strings that other code matches by exact value.
 */
package com.soldebex.uwrukDriver.core

object Constants {

    /**
     * Ends with a slash, so relative paths appended to it stay under api/.
     */
    const val BASE_URL = "https://admin.backend.example/api/"

    /**
     * Two-letter language tags, in the form LocaleListCompat.forLanguageTags accepts.
     */
    const val EN = "en"
    const val AR = "ar"

    const val DRIVER = "driver"

    const val DRIVERS = "drivers"
    const val SENDER_ID = "sender_id"
    const val NOTIFY_ACTION = "com.soldebex.uwrukDriver.Notify"
    const val REMOTE_MSG = "remote_msg"
    const val USER_ID = "user_id"
    const val DRIVER_ID = "driver_id"
    const val TRIP_ID = "trip_id"
    const val LAT = "lat"
    const val LNG = "lng"
    const val BEARING = "bearing"
    const val NEW_TRIP = "new_trip"
    const val CAT_ID = "cat_id"
    const val ACCEPTED = "accepted"
    const val REFUSED = "refused"
    /**
     * The name is spelled CANCELED but the value is "cancelled", so compare against the value and
     * not the name.
     */
    const val CANCELED = "cancelled"
    const val STARTED = "started"
    const val ARRIVED = "arrived"
    const val FINISHED = "finished"
    const val HAS_TRIP = "hasTrip"
    const val TRIP = "trip"
    const val MONEY_WITHDRAWN = "money_withdrawn"
    const val BALANCE_ADDED = "balance_added"

    const val STATUS = "status"
    const val PHONE = "phone"
    const val TOKEN = "token"
    const val MOBILE_ID = "mobile_id"
    const val COUNTRY_CODE = "country_code"
    const val LANG = "lang"
    const val IS_FIRST = "is_first"
    const val IS_NOTIFICATIONS_ENABLED = "is_notifications_enabled"
    const val IS_MESSAGE_SENT = "is_message_sent"
    const val USERNAME = "username"
    const val VER_CODE = "ver_code"
    const val FCM_TOKEN = "fcm_token"
    const val FCM_TOKEN_CHANGED = "fcm_token_changed"
}
