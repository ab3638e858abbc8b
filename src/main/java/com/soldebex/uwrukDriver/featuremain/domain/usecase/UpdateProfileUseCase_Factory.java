/*
 * Creates UpdateProfileUseCase objects on demand. The repo is fetched from the provider inside
 * get(), not in the constructor, so building the factory never touches MainRepo. Each get() call
 * returns a fresh use case wired to whatever repo the provider yields at that moment.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase;

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<MainRepo> repoProvider;

  public UpdateProfileUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new UpdateProfileUseCase_Factory(repoProvider);
  }

  public static UpdateProfileUseCase newInstance(MainRepo repo) {
    return new UpdateProfileUseCase(repo);
  }
}
