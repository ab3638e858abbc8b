/*
 * Asks the system LocationManager whether its GPS provider is switched on; network-based location
 * is not considered.
 */
package com.soldebex.uwrukDriver.core

import android.content.Context
import android.location.LocationManager

/**
 * True when the GPS provider is switched on.
 */
fun checkGps(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}
