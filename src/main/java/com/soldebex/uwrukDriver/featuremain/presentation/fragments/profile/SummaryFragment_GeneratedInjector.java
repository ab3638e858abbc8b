/*
 * Lets the dependency graph inject members into a SummaryFragment instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile;

public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
