/*
 * Declares the Hilt member-injection entry point that fills a RideTrackingFragment's injected
 * fields.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking;

public interface RideTrackingFragment_GeneratedInjector {
  void injectRideTrackingFragment(RideTrackingFragment rideTrackingFragment);
}
