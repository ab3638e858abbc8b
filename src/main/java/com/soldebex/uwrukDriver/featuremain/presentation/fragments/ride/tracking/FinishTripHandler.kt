/*
 * Handles the finish-trip result on the tracking screen. Loading shows the indicator, and Error
 * hides it and toasts the message. Success hides it, marks the driver document finished and
 * removes the fragment's ride-changes listener.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService

internal class FinishTripHandler(
    private val fragment: RideTrackingFragment
) {
    suspend operator fun invoke(resource: Resource<Any?>) {
        // Unlike the arrived and started handlers, loading is hidden in the error and success
        // branches, not before every state.
        if (resource is Resource.Error) {
            fragment.parent.hideLoading()
            ToastUtils.showToast(fragment.requireContext(), resource.message.toString())
        } else if (resource is Resource.Loading) {
            fragment.parent.showLoading()
        } else if (resource is Resource.Success) {
            fragment.parent.hideLoading()
            val updatedDriverMap = HashMap<String, Any>()
            // Only the finished flag goes into the driver document update.
            updatedDriverMap.put("finished", true)
            // The update is requested before the listener is removed; once the listener is
            // removed, ride document changes no longer reach the fragment.
            FirebaseDriverService.updateDriverDocument(updatedDriverMap)

            // stop listening for ride changes once the ride is finished
            fragment.rideChangesListener.remove()
        }
    }
}
