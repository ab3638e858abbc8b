/*
 * Supplies the RideViewModel key string to Dagger by delegating to KeyModule.provide().
 * checkNotNullFromProvides throws if that method returns null.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory is created once, the first time create() reads this holder, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final RideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
