/*
 * Handles a Resource from the tracking screen: errors become a toast, Loading shows the activity's
 * indicator, and Success flags the driver document as arrived, switches the fragment to its
 * arrived layout and sets isArrived.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService

internal class ArrivedHandler(
    private val fragment: RideTrackingFragment
) {
    suspend operator fun invoke(resource: Resource<Any?>) {
        // Runs before every branch, so a Loading state hides the spinner and then shows it again.
        fragment.parent.hideLoading()
        if (resource is Resource.Error) {
            ToastUtils.showToast(fragment.requireContext(), resource.message.toString())
        } else if (resource is Resource.Loading) {
            fragment.parent.showLoading()
        } else if (resource is Resource.Success) {
            // Only the arrived flag goes into this driver document update.
            val updatedDriverMap = HashMap<String, Any>()
            updatedDriverMap.put("arrived", true)
            FirebaseDriverService.updateDriverDocument(updatedDriverMap)
            // The success payload is never read; reaching Success alone triggers the update and
            // the UI switch.
            fragment.applyArrivedUI()
            fragment.isArrived = true
        }
    }
}
