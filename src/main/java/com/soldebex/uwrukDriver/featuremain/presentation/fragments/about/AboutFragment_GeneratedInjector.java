/*
 * Declares the one method that injects dependencies into an AboutFragment.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
