/*
 * Declares the Hilt member-injection entry point that fills a HomeFragment's injected fields.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
