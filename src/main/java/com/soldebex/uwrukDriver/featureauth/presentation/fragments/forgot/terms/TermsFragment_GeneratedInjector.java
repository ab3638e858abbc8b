/*
 * Declares one method through which an implementing component injects dependencies into a
 * TermsFragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.terms;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
