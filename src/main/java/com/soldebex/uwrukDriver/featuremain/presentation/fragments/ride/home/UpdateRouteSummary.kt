/*
 * Fills in the distance, duration and price labels for the pending trip. It then draws the route
 * in green and fits the camera to the trip's source and destination.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult
import com.soldebex.uwrukDriver.R
import java.util.Locale
import java.util.concurrent.TimeUnit

internal fun HomeFragment.updateRouteSummary(
    result: DirectionsResult,
    distanceSum: Float,
    durationSum: Float
) {
    // The distance is in metres, so 12345 is shown as "12.3 km", and the English locale keeps the
    // decimal point as a dot.
    binding.distanceTv.text =
        "${String.format(Locale.ENGLISH, "%.1f", distanceSum / 1000)} ${getString(R.string.km)}"
    // The duration is in seconds and is cut down to whole minutes, so 150 is shown as 2.
    binding.durationTv.text =
        "${TimeUnit.SECONDS.toMinutes(durationSum.toLong())} ${getString(R.string.mins)}"

    // Base fare plus distance times the per-kilometre rate
    val price = pendingTrip!!.catLowPrice!! + (pendingTrip!!.distance * pendingTrip!!.catPriceForKilo!!)

    binding.priceTv.text = "${String.format(Locale.ENGLISH, "%.1f", price)} ${getString(R.string.currency)}"

    addPolyLinesToMap(result, R.color.green)
    val first = LatLng(pendingTrip!!.srcLat, pendingTrip!!.srcLng)
    val second = LatLng(pendingTrip!!.destLat, pendingTrip!!.destLng)
    animateCameraWithBounds(first, second)
}
