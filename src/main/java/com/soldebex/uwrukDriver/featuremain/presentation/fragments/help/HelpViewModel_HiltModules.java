/*
 * Registers HelpViewModel with Hilt's ViewModel lookup. BindsModule puts the instance into a map
 * under its fully qualified class name, and KeyModule adds the same name to a key set. Both
 * literals must remain identical so that the key matches the map entry.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since only the nested modules are used.
   */
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.help.HelpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.help.HelpViewModel";
    }
  }
}
