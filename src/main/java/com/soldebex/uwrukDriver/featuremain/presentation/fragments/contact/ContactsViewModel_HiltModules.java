/*
 * Registers ContactsViewModel with Hilt's ViewModel lookup. BindsModule places the instance into a
 * string-keyed map under its fully qualified class name, and KeyModule contributes the same name
 * to a key set. The two literals must match exactly, or the key would point at no map entry.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructor keeps this holder of the two modules from being instantiated.
 */
public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact.ContactsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact.ContactsViewModel";
    }
  }
}
