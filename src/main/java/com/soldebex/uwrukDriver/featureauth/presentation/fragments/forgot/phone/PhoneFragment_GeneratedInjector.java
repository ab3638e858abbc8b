/*
 * Declares one method through which an implementing component injects dependencies into a
 * PhoneFragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone;

public interface PhoneFragment_GeneratedInjector {
  void injectPhoneFragment(PhoneFragment phoneFragment);
}
