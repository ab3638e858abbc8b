/*
 * Callback that starts the view model's location updates, then has the fragment observe data and
 * check the driver, in that order.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

internal class StartUpdatesAction(
    private val fragment: HomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.startLocationUpdates(); fragment.observeData(); fragment.checkDriver()
    }
}
