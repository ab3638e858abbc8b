package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class NavGraphCreationExtrasProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Function0<CreationExtras> {
    /**
     * Extras come from the back stack entry, not the fragment, matching its store.
     */
    override fun invoke(): CreationExtras = backStackEntry.value.defaultViewModelCreationExtras
}
