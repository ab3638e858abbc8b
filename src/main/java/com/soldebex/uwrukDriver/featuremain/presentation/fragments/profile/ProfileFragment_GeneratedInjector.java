/*
 * Lets the dependency graph inject members into a ProfileFragment instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
