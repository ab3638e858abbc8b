/*
 * Registers PhoneViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * maps the view model under its full class name, and KeyModule adds that same name to a key set.
 * The two string literals are identical, so the key and the map entry correspond.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only groups the modules.
   */
  private PhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the PhoneViewModel binding as the ViewModel map value under this string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone.PhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone.PhoneViewModel";
    }
  }
}
