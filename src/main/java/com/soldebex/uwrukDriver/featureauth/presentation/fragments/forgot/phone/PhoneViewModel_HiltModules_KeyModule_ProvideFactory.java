/*
 * Wraps the key string from PhoneViewModel's KeyModule as a Dagger Factory. get delegates to the
 * static provide, and create returns a single shared instance.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method ever returns null, which keeps a null out of the key set.
    return Preconditions.checkNotNullFromProvides(PhoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
