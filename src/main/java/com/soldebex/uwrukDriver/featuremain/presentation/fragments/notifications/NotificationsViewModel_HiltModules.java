/*
 * Ties NotificationsViewModel into Hilt's view-model lookup. BindsModule contributes the instance
 * to a map keyed by the class's fully qualified name. KeyModule adds that same name to a key set.
 * Both modules must use one string, since the entries are matched by it.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key duplicates the string that KeyModule.provide() returns, so moving or renaming the
     * class requires editing both places.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications.NotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the map key declared in BindsModule.
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications.NotificationsViewModel";
    }
  }
}
