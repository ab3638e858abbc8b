/*
 * Callback that ignores its nullable Void argument, puts the fragment online, then starts the
 * parent's location service.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

internal class GoOnlineAndStartLocation(
    private val fragment: HomeFragment,
) : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        fragment.goOnline(); fragment.parent.startLocationService()
    }
}
