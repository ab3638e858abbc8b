/*
 * Declares one method through which an implementing component injects dependencies into a
 * Register1Fragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register;

public interface Register1Fragment_GeneratedInjector {
  void injectRegister1Fragment(Register1Fragment register1Fragment);
}
