/*
 * Declares the method Hilt calls to inject dependencies into HelpFragment.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
