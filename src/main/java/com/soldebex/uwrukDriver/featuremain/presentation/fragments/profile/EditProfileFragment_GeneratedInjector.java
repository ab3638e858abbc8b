/*
 * Lets the dependency graph inject members into an EditProfileFragment instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
