/*
 * Supplies LogoutViewModel's key string to the graph. Both get() and the static provide() call
 * KeyModule.provide() and pass the result through Preconditions, which rejects a null value.
 * create() returns one shared instance rather than building a new factory each time.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the single
   * factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
