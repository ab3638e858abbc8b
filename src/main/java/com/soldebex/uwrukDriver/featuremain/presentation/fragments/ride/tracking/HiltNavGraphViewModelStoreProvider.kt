package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * ViewModels scoped here outlive the fragment, lasting as long as the graph entry.
 */
class HiltNavGraphViewModelStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
