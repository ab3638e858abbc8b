package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Resolves the navGraphId entry on each call; throws if that graph isn't on the back stack.
 */
class HiltNavBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
