/*
 * Declares one method through which an implementing component injects dependencies into an
 * AuthActivity.
 */
package com.soldebex.uwrukDriver.featureauth.presentation;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
