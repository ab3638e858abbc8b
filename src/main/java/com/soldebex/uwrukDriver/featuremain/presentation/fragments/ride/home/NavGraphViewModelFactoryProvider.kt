package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class NavGraphViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Hilt wraps the entry's default factory using the activity as context; requireActivity throws
     * if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory
        .create(
            fragment.requireActivity(),
            backStackEntry.value.defaultViewModelProviderFactory,
        )
}
