/*
 * Declares the hook through which the dependency graph fills a TechSupportFragment's injected
 * fields.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.techsupport;

public interface TechSupportFragment_GeneratedInjector {
  void injectTechSupportFragment(TechSupportFragment techSupportFragment);
}
