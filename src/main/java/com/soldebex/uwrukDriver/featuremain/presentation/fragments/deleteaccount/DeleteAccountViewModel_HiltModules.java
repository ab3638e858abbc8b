/*
 * Registers DeleteAccountViewModel with Hilt's ViewModel lookup. BindsModule binds the instance
 * into a map keyed by its fully qualified class name, and KeyModule adds that identical name to a
 * key set. Keeping both literals the same lets each key find its map entry.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountViewModel_HiltModules {
  /**
   * The private constructor makes this class serve only as a container for the nested modules.
   */
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel";
    }
  }
}
