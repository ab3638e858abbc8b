/*
 * Declares the one method that injects dependencies into a ChangePasswordFragment.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
