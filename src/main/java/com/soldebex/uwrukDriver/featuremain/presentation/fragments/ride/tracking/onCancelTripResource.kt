/*
 * Extension on the ride tracking fragment that turns cancel-trip states into UI. Loading shows the
 * spinner, and an error hides it and toasts. Success marks the driver document as cancelled before
 * leaving for home.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService

internal suspend fun RideTrackingFragment.onCancelTripResource(event: Resource<Any?>) {
    // Only the Error branch hides the spinner; the Success path leaves the screen instead.
    if (event is Resource.Error) {
        parent.hideLoading()
        ToastUtils.showToast(requireContext(), event.message.toString())
    } else if (event is Resource.Loading) {
        parent.showLoading()
    } else if (event is Resource.Success) {
        // The trip is removed locally and the screen returns home only after the driver document
        // write succeeds.
        FirebaseDriverService.updateDriverDocument(
            hashMapOf("cancelled" to true)
        ).addOnSuccessListener {
            viewModel.removeCurrentTrip()
            // false keeps homeFragment itself on the back stack.
            parent.navController.popBackStack(R.id.homeFragment, false)
        }
    }

}
