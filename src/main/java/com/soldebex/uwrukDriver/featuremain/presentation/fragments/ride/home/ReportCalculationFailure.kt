/*
 * Switches to the main dispatcher before showing the toast, so background coroutines can report
 * calculation errors.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.reportCalculationFailure(e: Throwable) {
    withContext(Dispatchers.Main) {
        showCalculationFailureToast(e)
    }
}
