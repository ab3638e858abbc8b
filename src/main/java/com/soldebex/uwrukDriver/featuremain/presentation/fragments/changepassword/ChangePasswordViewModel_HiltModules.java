/*
 * Registers ChangePasswordViewModel with Hilt's view-model lookup. BindsModule maps the class-name
 * string to the view model as a ViewModel, and KeyModule adds that same string to the key set.
 * Neither module can be instantiated because each has a private constructor.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel";
    }
  }
}
