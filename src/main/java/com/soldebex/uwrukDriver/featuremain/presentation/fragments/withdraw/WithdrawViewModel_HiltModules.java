/*
 * Registers WithdrawViewModel for Hilt's view-model lookup in two halves. BindsModule maps the
 * view model under its fully qualified class name, and KeyModule puts that same name into the key
 * set; the two literals must match.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawViewModel_HiltModules {
  private WithdrawViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw.WithdrawViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to a set, separately from the map entry, so that the lookup can tell this view
     * model is registered.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw.WithdrawViewModel";
    }
  }
}
