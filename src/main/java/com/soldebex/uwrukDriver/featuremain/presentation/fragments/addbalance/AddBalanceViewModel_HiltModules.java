/*
 * Makes AddBalanceViewModel available to Hilt's view-model map. BindsModule binds the concrete
 * view model as a ViewModel under a string key equal to its fully qualified class name, and
 * KeyModule contributes the same string to the key set.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddBalanceViewModel_HiltModules {
  private AddBalanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance.AddBalanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddBalanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns exactly the StringKey used in BindsModule, so the two strings have to change
     * together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance.AddBalanceViewModel";
    }
  }
}
