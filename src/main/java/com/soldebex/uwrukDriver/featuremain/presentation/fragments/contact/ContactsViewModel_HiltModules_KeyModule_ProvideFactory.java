/*
 * Exposes the ContactsViewModel key string from KeyModule to Dagger as a Factory of String.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the nested holder class builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module method, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(ContactsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
