/*
 * Supplies the ReviewsViewModel key string to Dagger by delegating to KeyModule.provide().
 * checkNotNullFromProvides throws if that method returns null.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single shared factory is created only when create() first touches this
   * class, and JVM class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final ReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
