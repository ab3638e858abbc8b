/*
 * Declares the one method that injects dependencies into a MainActivity.
 */
package com.soldebex.uwrukDriver.featuremain.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
