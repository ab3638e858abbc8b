/*
 * Declares one method through which an implementing component injects dependencies into a
 * Register2Fragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register;

public interface Register2Fragment_GeneratedInjector {
  void injectRegister2Fragment(Register2Fragment register2Fragment);
}
