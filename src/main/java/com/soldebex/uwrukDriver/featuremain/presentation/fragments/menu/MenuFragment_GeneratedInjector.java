/*
 * Lets the dependency graph inject members into a MenuFragment instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
