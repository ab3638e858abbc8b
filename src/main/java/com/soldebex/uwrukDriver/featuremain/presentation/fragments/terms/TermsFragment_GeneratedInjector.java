/*
 * Declares the hook through which the dependency graph fills a TermsFragment's injected fields.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.terms;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
