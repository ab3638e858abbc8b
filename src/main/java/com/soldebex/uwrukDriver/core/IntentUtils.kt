/*
 * Hands phone calls and map navigation to other apps. Each map helper builds a VIEW intent pinned
 * to one package and passes it, with a fallback URI, to startOrFallback. When no activity matches
 * the pinned intent, startOrFallback relaunches without a package on the fallback URI. Coordinates
 * are written with Kotlin's Double formatting, so 30.5 appears as 30.5 and 31.0 as 31.0.
 */
package com.soldebex.uwrukDriver.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

/**
 * Opens the dialer with the number filled in; the user still places the call.
 */
fun makePhoneCall(context: Context, phone: String) {
    // A missing dialer is not caught here, so ActivityNotFoundException reaches the caller.
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * Navigation to one point in Google Maps, or in any app that takes a geo link when Maps is absent.
 */
fun openGoogleMaps(context: Context, lat: Double, lng: Double) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$lat,$lng"))
        .setPackage("com.google.android.apps.maps")
    // The fallback names the point twice, e.g. geo:30.5,31.2?q=30.5,31.2.
    startOrFallback(context, intent, Uri.parse("geo:$lat,$lng?q=$lat,$lng"))
}

/**
 * Directions from one point to another in Google Maps.
 */
fun openGoogleMapsForTwoPoints(context: Context, src: LatLng, dest: LatLng) {
    val uri = Uri.parse(
        "https://www.google.com/maps/dir/?api=1&origin=${src.latitude},${src.longitude}" +
                "&destination=${dest.latitude},${dest.longitude}&travelmode=driving"
    )
    startOrFallback(context, Intent(Intent.ACTION_VIEW, uri).setPackage("com.google.android.apps.maps"), uri)
}

/**
 * Navigation to a point in Waze, or Waze's web link when the app is absent.
 */
fun openWaze(context: Context, dest: LatLng) {
    val uri = Uri.parse("https://waze.com/ul?ll=${dest.latitude},${dest.longitude}&navigate=yes")
    startOrFallback(context, Intent(Intent.ACTION_VIEW, uri).setPackage("com.waze"), uri)
}

private fun startOrFallback(context: Context, intent: Intent, fallback: Uri) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // If this second launch finds no handler either, its exception propagates to the caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, fallback))
    }
}
