/*
 * Serves the key string from TermsViewModel's KeyModule as a Dagger Factory. get and the static
 * provide share one null-checked path, and create returns a single shared instance.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(TermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialized on the first access to this holder, which is the first call to create.
   */
  private static final class InstanceHolder {
    private static final TermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
