/*
 * Stores the driver's session and app settings in one private SharedPreferences file, with a
 * setter and getter pair per key plus Kotlin property forms that delegate to them. init must run
 * with a Context before any other call, because every accessor reads the lateinit preferences
 * field and throws UninitializedPropertyAccessException until it is set. Writes use apply, so the
 * in-memory values change at once while saving to disk happens in the background.
 */
package com.soldebex.uwrukDriver.core

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {

    private const val PREFS_NAME = "shared_prefs"
    private lateinit var preferences: SharedPreferences

    /**
     * Calling this again is harmless, since getSharedPreferences returns the same instance for the
     * same name.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setUserId(id: Int) {
        preferences.edit().putInt("user_id", id).apply()
    }

    /**
     * Returns -1 when no id has been stored.
     */
    fun getUserId(): Int {
        return preferences.getInt("user_id", -1)
    }

    fun setToken(token: String) {
        preferences.edit().putString("token", token).apply()
    }

    fun getToken(): String {
        // getString returns a nullable value and toString turns it into a String; a missing key
        // gives the empty default.
        return preferences.getString("token", "").toString()
    }

    fun setFCMToken(token: String) {
        preferences.edit().putString("fcm_token", token).apply()
    }

    fun getFCMToken(): String {
        return preferences.getString("fcm_token", "").toString()
    }

    fun shouldUpdateFCMToken(isChanged: Boolean) {
        preferences.edit().putBoolean("fcm_token_changed", isChanged).apply()
    }

    fun isFCMTokenChanged(): Boolean {
        // Defaults to true, so a fresh install reports the FCM token as changed until
        // shouldUpdateFCMToken(false) is stored.
        return preferences.getBoolean("fcm_token_changed", true)
    }

    fun setLanguage(lang: String) {
        preferences.edit().putString("lang", lang).apply()
    }

    fun getLanguage(): String {
        // Falls back to "ar" when no language has been saved.
        return preferences.getString("lang", "ar").toString()
    }

    fun setFirst(isFirst: Boolean) {
        preferences.edit().putBoolean("is_first", isFirst).apply()
    }

    fun isFirst(): Boolean {
        // Stays true until setFirst(false) is stored.
        return preferences.getBoolean("is_first", true)
    }

    fun setUsername(name: String) {
        return preferences.edit().putString("username", name).apply()
    }

    fun getUsername(): String {
        return preferences.getString("username", "").toString()
    }

    fun setCurrentLat(lat: Double) {
        // Kept as a Float, so precision drops: near 32 degrees adjacent floats are about 0.000002
        // degrees apart, roughly 0.2 m.
        preferences.edit().putFloat("lat", lat.toFloat()).apply()
    }

    fun getCurrentLat(): Double {
        // Returns 0.0 when unset, which looks the same as a real zero coordinate.
        return preferences.getFloat("lat", 0.0f).toDouble()
    }

    fun setCurrentLng(lng: Double) {
        preferences.edit().putFloat("lng", lng.toFloat()).apply()
    }

    fun getCurrentLng(): Double {
        return preferences.getFloat("lng", 0.0f).toDouble()
    }

    fun setStatus(status: Int) {
        preferences.edit().putInt("status", status).apply()
    }

    fun getStatus(): Int {
        return preferences.getInt("status", 0)
    }

    fun setCarCatId(carCatId: Int) {
        preferences.edit().putInt("cat_id", carCatId).apply()
    }

    fun getCarCatId(): Int {
        // Returns -1 when no car category is stored, and getPendingTripId does the same for a
        // missing trip.
        return preferences.getInt("cat_id", -1)
    }

    fun setPendingTripId(tripId: Int) {
        preferences.edit().putInt("trip_id", tripId).apply()
    }

    fun getPendingTripId(): Int {
        return preferences.getInt("trip_id", -1)
    }

    fun setNotificationsEnabled(isEnabled: Boolean) {
        preferences.edit().putBoolean("is_notifications_enabled", isEnabled).apply()
    }

    fun isNotificationsEnabled(): Boolean {
        return preferences.getBoolean("is_notifications_enabled", true)
    }

    // Property forms of the accessors above, for callers that write PrefsHelper.token etc.
    var userId: Int
        /**
         * The JvmName annotations are needed because the default JVM accessors getUserId and
         * setUserId would clash with the explicit functions of the same signature; the same holds
         * for each property below.
         */
        @JvmName("userId") get() = getUserId()
        @JvmName("userId") set(value) = setUserId(value)
    var token: String
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)
    var language: String
        @JvmName("language") get() = getLanguage()
        @JvmName("language") set(value) = setLanguage(value)
    var first: Boolean
        @JvmName("first") get() = isFirst()
        @JvmName("first") set(value) = setFirst(value)
    var username: String
        @JvmName("username") get() = getUsername()
        @JvmName("username") set(value) = setUsername(value)
    var currentLat: Double
        @JvmName("currentLat") get() = getCurrentLat()
        @JvmName("currentLat") set(value) = setCurrentLat(value)
    var currentLng: Double
        @JvmName("currentLng") get() = getCurrentLng()
        @JvmName("currentLng") set(value) = setCurrentLng(value)
    var status: Int
        @JvmName("status") get() = getStatus()
        @JvmName("status") set(value) = setStatus(value)
    var carCatId: Int
        @JvmName("carCatId") get() = getCarCatId()
        @JvmName("carCatId") set(value) = setCarCatId(value)
    var pendingTripId: Int
        @JvmName("pendingTripId") get() = getPendingTripId()
        @JvmName("pendingTripId") set(value) = setPendingTripId(value)
}
