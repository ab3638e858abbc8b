/*
 * Exposes ProfileViewModel to Hilt's view-model lookup. BindsModule maps the instance under its
 * fully qualified class name. KeyModule adds that same name to a key set, and the two are linked
 * only through that shared string.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the value KeyModule.provide() returns, so a rename or package move needs both
     * strings updated.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the BindsModule map key.
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile.ProfileViewModel";
    }
  }
}
