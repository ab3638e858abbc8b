/*
 * Callback that ignores both its String and Bundle arguments and asks the fragment to dismiss the
 * trip.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import android.os.Bundle

internal class TripDismissListener(
    private val fragment: HomeFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.dismissTrip()
    }
}
