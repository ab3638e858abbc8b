/*
 * Shows the throwable's message as a toast, and a null message appears as the text "null".
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import com.soldebex.uwrukDriver.core.ToastUtils

internal fun HomeFragment.showCalculationFailureToast(e: Throwable) {
    ToastUtils.showToast(requireContext(), e.message.toString())
}
