/*
 * Reacts to the result of accepting a trip. Loading shows the parent's spinner. An error hides the
 * spinner and shows its message as a toast. Success clears the new-trip flag and the pending trip,
 * then marks the driver document as accepted.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService

internal fun HomeFragment.handleAcceptResource(resource: Resource<Any?>) {
    when (resource) {
        is Resource.Error -> {
            parent.hideLoading()
            ToastUtils.showToast(requireContext(), resource.message.toString())
        }
        is Resource.Loading -> {
            parent.showLoading()
        }
        is Resource.Success -> {
            hasNewTrip = false
            viewModel.removePendingTrip()
            FirebaseDriverService.updateDriverDocument(hashMapOf<String, Any>(Pair("accepted", true)))
        }
    }
}
