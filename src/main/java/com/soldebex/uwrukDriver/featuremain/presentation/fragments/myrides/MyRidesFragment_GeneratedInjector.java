/*
 * Lets the dependency graph inject members into a MyRidesFragment instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides;

public interface MyRidesFragment_GeneratedInjector {
  void injectMyRidesFragment(MyRidesFragment myRidesFragment);
}
