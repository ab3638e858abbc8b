/*
 * Handles each state of the rate-customer request for the ride tracking screen. Loading shows the
 * parent's spinner and an error is toasted. Success toasts the rated message, drops the current
 * trip and pops back to home.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils

internal class RateCustomerHandler(
    private val fragment: RideTrackingFragment
) {
    suspend operator fun invoke(resource: Resource<Any?>) {
        // hideLoading runs first on every state, so a result that follows Loading never leaves the
        // spinner showing; only Loading turns it back on.
        fragment.parent.hideLoading()
        if (resource is Resource.Error) {
            ToastUtils.showToast(fragment.requireContext(), resource.message.toString())
        } else if (resource is Resource.Loading) {
            fragment.parent.showLoading()
        } else if (resource is Resource.Success) {
            // Posts an empty result under the finished key before leaving, so a listener for that
            // key learns the ride ended.
            fragment.setFragmentResult("finished", bundleOf())
            ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.rated))
            // The current trip is cleared before popping back to home.
            fragment.viewModel.removeCurrentTrip()
            // navigate to home fragment
            fragment.parent.navController.popBackStack(R.id.homeFragment, false)
        }
    }
}
