/*
 * Wraps KeyModule.provide() as a Factory of String. get() and the static provide() both return the
 * same class-name constant after Dagger's not-null check. create() always returns the single
 * instance built when InstanceHolder is first loaded.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddBalanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
