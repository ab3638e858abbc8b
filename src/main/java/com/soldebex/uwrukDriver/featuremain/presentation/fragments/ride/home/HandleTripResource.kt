package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import android.util.Log
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip

internal fun HomeFragment.handleTripResource(resource: Resource<Trip?>) {
    // Loading is hidden for every outcome; non-success results do nothing else.
    parent.hideLoading()
    if (resource is Resource.Success) {
        val data = resource.data
        Log.d("HomeFragment", "observeData: $data")
        // A non-null trip means a ride is under way: the ride screen is opened from home only,
        // not again over itself on each refresh.
        if (data != null) {
            if (parent.navController.currentDestination?.id == R.id.homeFragment)
                parent.navController.navigate(R.id.rideTrackingFragment)
        } else {
            // No trip, so reset every trip status flag on the driver document.
            FirebaseDriverService.updateDriverDocument(hashMapOf<String, Any>(Pair("hasTrip", false), Pair("cancelled", false), Pair("accepted", false), Pair("arrived", false), Pair("refused", false), Pair("finished", false), Pair("started", false)))
        }
    }
}
