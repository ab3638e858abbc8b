/*
 * Draws the route summary on the main thread only while a pending trip exists, because the summary
 * reads that trip's fields.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import com.google.maps.model.DirectionsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.showRouteSummaryIfTripPending(
    result: DirectionsResult,
    distanceSum: Float,
    durationSum: Float
) {
    if (pendingTrip == null) return

    withContext(Dispatchers.Main) {
        updateRouteSummary(result, distanceSum, durationSum)
    }
}
