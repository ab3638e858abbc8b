/*
 * Reacts to the start-trip request's states: the spinner follows Loading, errors are toasted, and
 * success marks the driver document as started and switches the fragment to its started layout and
 * flags.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService

internal class StartTripHandler(
    private val fragment: RideTrackingFragment
) {
    suspend operator fun invoke(resource: Resource<Any?>) {
        fragment.parent.hideLoading()
        if (resource is Resource.Error) {
            ToastUtils.showToast(fragment.requireContext(), resource.message.toString())
        } else if (resource is Resource.Loading) {
            fragment.parent.showLoading()
        } else if (resource is Resource.Success) {
            // Sends only the started flag; this map leaves the earlier arrived field untouched.
            val updatedDriverMap = HashMap<String, Any>()
            updatedDriverMap.put("started", true)
            // The write is started and not awaited, so the UI below changes at once whatever its
            // outcome.
            FirebaseDriverService.updateDriverDocument(updatedDriverMap)

            // applyStartedUI runs while isArrived and isStarted still hold their earlier values.
            fragment.applyStartedUI()
            // Starting the ride supersedes arrival, so the arrived flag is cleared here.
            fragment.isArrived = false
            fragment.isStarted = true
        }
    }
}
