/*
 * Fills the route summary on the main thread with the distance in kilometres, the duration in
 * whole minutes and the fare, then draws the route as a green polyline.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import com.google.maps.model.DirectionsResult
import com.soldebex.uwrukDriver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.TimeUnit

internal suspend fun RideTrackingFragment.showRouteSummary(
    result: DirectionsResult,
    distanceSum: Float,
    durationSum: Float
) {
    withContext(Dispatchers.Main) {
        // distanceSum is divided by 1000 for kilometres, so 12345 is shown as "12.3".
        binding.distanceTv.text = "${
            String.format(Locale.ENGLISH, "%.1f", distanceSum / 1000)
        } ${getString(R.string.km)}"
        binding.durationTv.text =
            "${TimeUnit.SECONDS.toMinutes(durationSum.toLong())} ${getString(R.string.mins)}"
        // Base fare plus the trip distance at the per-kilometre rate
        val price =
            (currentTrip.catLowPrice!! + (currentTrip.distance * currentTrip.catPriceForKilo!!))
        binding.priceTv.text = "${
            String.format(
                Locale.ENGLISH,
                "%.1f",
                price
            )
        } ${getString(R.string.currency)}"
        addPolyLinesToMap(result, R.color.green)
    }
}
