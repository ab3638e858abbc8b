/*
 * Reports a failed directions request by showing the throwable's message as a toast on the main
 * thread.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import com.soldebex.uwrukDriver.core.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RideTrackingFragment.calculateSrcDestDirectionsOnFailure(e: Throwable) {
    withContext(Dispatchers.Main) {
        // A null message is shown as the text "null" because of toString on a nullable value.
        ToastUtils.showToast(requireContext(), e.message.toString())
    }
}
