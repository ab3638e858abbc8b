package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Reading value resolves the lazy entry, so the graph lookup waits until first use.
 */
class HiltNavGraphCreationExtrasProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
