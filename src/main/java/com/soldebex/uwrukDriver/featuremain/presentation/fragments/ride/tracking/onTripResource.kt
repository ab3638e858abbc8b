/*
 * Handles a trip load result by storing a successful, non-null trip and building its ride UI; for
 * unfinished trips it then adds waypoints and markers, requests directions, listens for changes
 * and reapplies the arrived or started state.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import android.util.Log
import com.google.maps.model.LatLng
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip

internal suspend fun RideTrackingFragment.onTripResource(event: Resource<Trip?>) {
    // The loading indicator is hidden for every result, including failures and null data.
    parent.hideLoading()
    if (event is Resource.Success && event.data != null) {
        Log.d("RideTrackingFragment", "observeData: HERE")
        currentTrip = event.data
        setupRideUI()
        Log.d("RideTrackingFragment", "observeData: $currentTrip")
        // Only a finished value of 0 sets up map routing.
        if (currentTrip.finished == 0) {
            for (address in currentTrip.locations) {
                wayPoints.add(LatLng(address.destLat, address.destLng))
            }
            addMarkers()
            calculateSrcDestDirections()
            listenToRideChanges()
            if (isArrived) {
                applyArrivedUI()
            }
            if (isStarted) {
                applyStartedUI()
            }
        }
    }

}
