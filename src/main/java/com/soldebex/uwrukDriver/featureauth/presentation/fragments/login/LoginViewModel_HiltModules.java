/*
 * Registers LoginViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * places the view model in a ViewModel map, and KeyModule places its name in a key set. The same
 * full class name serves as both the map key and the set entry.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  /**
   * The private constructor means this class is only a container for the nested modules.
   */
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the LoginViewModel binding as this map entry's value, so no provider method is
     * written.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featureauth.presentation.fragments.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featureauth.presentation.fragments.login.LoginViewModel";
    }
  }
}
