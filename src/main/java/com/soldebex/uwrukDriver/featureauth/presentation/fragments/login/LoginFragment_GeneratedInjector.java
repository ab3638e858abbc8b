/*
 * Declares one method through which an implementing component injects dependencies into a
 * LoginFragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
