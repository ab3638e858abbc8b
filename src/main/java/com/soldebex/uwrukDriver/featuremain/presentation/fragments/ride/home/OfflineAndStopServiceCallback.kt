/*
 * A callback that ignores its argument, takes the fragment offline and then stops the parent's
 * location service.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

internal class OfflineAndStopServiceCallback(private val fragment: HomeFragment) : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        fragment.goOffline()
        fragment.parent.stopLocationService()
    }
}
