/*
 * Declares one method through which an implementing component injects dependencies into a
 * NewPasswordFragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword;

public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment);
}
