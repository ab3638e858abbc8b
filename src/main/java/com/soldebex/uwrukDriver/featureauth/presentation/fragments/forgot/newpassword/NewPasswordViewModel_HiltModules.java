/*
 * Registers NewPasswordViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by its full class name. KeyModule
 * adds that same name to a key set. Both modules use the identical string, so the map entry and
 * the key line up.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewPasswordViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only groups
   * the two modules.
   */
  private NewPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With Binds, Dagger reuses the existing NewPasswordViewModel binding as the map value under
     * this key, without a factory method.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordViewModel";
    }
  }
}
