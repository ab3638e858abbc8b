/*
 * Registers RegisterViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a ViewModel map, and KeyModule adds its name to a key set.
 * Both rely on the same full class name string as the key.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, since the outer class only groups the modules.
   */
  private RegisterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds turns the existing RegisterViewModel binding into the map value for this key, so no
     * factory method is needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featureauth.presentation.fragments.register.RegisterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featureauth.presentation.fragments.register.RegisterViewModel";
    }
  }
}
