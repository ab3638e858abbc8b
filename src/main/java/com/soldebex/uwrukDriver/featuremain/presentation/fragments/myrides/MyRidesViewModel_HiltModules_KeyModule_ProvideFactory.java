/*
 * Hands the MyRidesViewModel key string to the graph. get() delegates to the static provide(),
 * which calls KeyModule.provide() and fails through Preconditions if the result is null. create()
 * always returns the same instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRidesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyRidesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyRidesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because the holder is initialized only on first access, INSTANCE is built lazily, and class
   * loading makes it built exactly once.
   */
  private static final class InstanceHolder {
    private static final MyRidesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRidesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
