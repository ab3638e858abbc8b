/*
 * Registers ReviewsViewModel with Hilt's ViewModel support through two Dagger modules. One module
 * puts the class into the @HiltViewModelMap map of ViewModels under its fully qualified name. The
 * other adds that same name to the map's key set, so both strings must stay identical.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only groups the nested
   * modules.
   */
  private ReviewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies this binding, exposing the ReviewsViewModel it can build as a plain
     * ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews.ReviewsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews.ReviewsViewModel";
    }
  }
}
