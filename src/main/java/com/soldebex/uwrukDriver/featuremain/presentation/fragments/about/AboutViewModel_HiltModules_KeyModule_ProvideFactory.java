/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. The factory is stateless, so create()
 * hands out one shared instance held in a lazily loaded holder class. provide() passes the
 * constant through Dagger's not-null check.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value is a string literal and never null, so this check cannot throw here.
    return Preconditions.checkNotNullFromProvides(AboutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
