/*
 * Supplies UpdateFcmTokenUseCase objects. The constructor keeps a MainRepo provider, and get()
 * resolves it at call time before passing the repo to newInstance. create() and the public
 * constructor do the same thing, while newInstance lets code that already holds a repo skip the
 * provider.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase;

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFcmTokenUseCase_Factory implements Factory<UpdateFcmTokenUseCase> {
  private final Provider<MainRepo> repoProvider;

  public UpdateFcmTokenUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateFcmTokenUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateFcmTokenUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new UpdateFcmTokenUseCase_Factory(repoProvider);
  }

  public static UpdateFcmTokenUseCase newInstance(MainRepo repo) {
    return new UpdateFcmTokenUseCase(repo);
  }
}
