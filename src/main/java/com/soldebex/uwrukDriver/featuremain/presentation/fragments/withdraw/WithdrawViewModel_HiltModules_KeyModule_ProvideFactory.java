/*
 * Wraps KeyModule.provide in a stateless Factory that returns the withdraw view-model key string,
 * checking that it is non-null.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create() call, which builds the single shared
   * factory instance lazily.
   */
  private static final class InstanceHolder {
    private static final WithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
