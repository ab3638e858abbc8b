/*
 * Builds StartTripUseCase objects for Dagger. get() asks the stored provider for a MainRepo and
 * hands it to newInstance, so each get() call constructs a new use case. Whether the repo itself
 * is shared is left to the provider.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase;

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTripUseCase_Factory implements Factory<StartTripUseCase> {
  private final Provider<MainRepo> repoProvider;

  public StartTripUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StartTripUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static StartTripUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new StartTripUseCase_Factory(repoProvider);
  }

  public static StartTripUseCase newInstance(MainRepo repo) {
    return new StartTripUseCase(repo);
  }
}
