/*
 * A shared callback object for when an action with no arguments should do nothing.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
