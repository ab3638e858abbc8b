/*
 * Declares one method through which an implementing component injects dependencies into a
 * RegOtpFragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register;

public interface RegOtpFragment_GeneratedInjector {
  void injectRegOtpFragment(RegOtpFragment regOtpFragment);
}
