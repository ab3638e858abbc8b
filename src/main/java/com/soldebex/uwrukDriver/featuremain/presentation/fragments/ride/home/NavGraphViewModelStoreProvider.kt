package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class NavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Function0<ViewModelStore> {
    /**
     * The first read of the Lazy resolves the back stack entry.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
