/*
 * Registers RideViewModel with Hilt's ViewModel support through two Dagger modules. One binds the
 * class into the @HiltViewModelMap ViewModel map, keyed by its fully qualified name, and the other
 * adds that same name to the key set.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RideViewModel_HiltModules {
  /**
   * The private constructor keeps this class a container for the nested modules only.
   */
  private RideViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.RideViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RideViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.RideViewModel";
    }
  }
}
