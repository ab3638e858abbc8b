/*
 * Handles the result of confirming payment on the tracking screen. Loading shows the activity's
 * indicator and Error shows a toast. Success replaces the bill panel with the rating panel and
 * loads the customer's image from currentTrip into it.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import android.view.View
import coil.load
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils

internal class ConfirmPaymentHandler(
    private val fragment: RideTrackingFragment
) {
    suspend operator fun invoke(resource: Resource<Any?>) {
        // The error and success branches hide the loader.
        if (resource is Resource.Error) {
            fragment.parent.hideLoading()
            ToastUtils.showToast(fragment.requireContext(), resource.message.toString())
        } else if (resource is Resource.Loading) {
            fragment.parent.showLoading()
        } else if (resource is Resource.Success) {
            // The success payload is not read; the image comes from the fragment's currentTrip.
            fragment.parent.hideLoading()
            // The bill panel is swapped for the rating panel; both are toggled so just one is
            // visible.
            fragment.binding.billLayout.root.visibility = View.GONE
            fragment.binding.rateLayout.root.visibility = View.VISIBLE
            // set user info
            fragment.binding.rateLayout.driverImg.load(fragment.currentTrip.customerImage)

        }
    }
}
