/*
 * Application entry point under Hilt that, on startup, forces the light theme, initializes the
 * Places SDK once with a US locale, and sets up PrefsHelper.
 */
package com.soldebex.uwrukDriver

import androidx.appcompat.app.AppCompatDelegate
import com.google.android.libraries.places.api.Places
import com.soldebex.uwrukDriver.core.PrefsHelper
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp
class MyApp : Hilt_MyApp() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The guard skips a second initialize call if Places is already set up.
        if (!Places.isInitialized())
            Places.initialize(applicationContext, getString(R.string.google_key), Locale.US)

        PrefsHelper.init(applicationContext)
    }
}
