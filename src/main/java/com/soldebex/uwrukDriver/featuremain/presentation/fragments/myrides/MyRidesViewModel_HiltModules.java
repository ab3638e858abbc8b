/*
 * Makes MyRidesViewModel available through Hilt's view-model lookup. BindsModule puts the instance
 * into a string-keyed map under its fully qualified class name. KeyModule contributes the
 * identical name to a key set, and the two entries are matched by that string.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyRidesViewModel_HiltModules {
  private MyRidesViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the string that KeyModule.provide() below also returns, so any rename must
     * change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides.MyRidesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyRidesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay character-for-character equal to the map key in BindsModule.
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides.MyRidesViewModel";
    }
  }
}
