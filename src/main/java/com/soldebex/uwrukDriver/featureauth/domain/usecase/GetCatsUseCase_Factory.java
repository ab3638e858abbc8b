/*
 * Builds GetCatsUseCase objects from an AuthRepo taken from the stored provider. Each get call
 * fetches the repo and constructs a new use case, so this factory never returns the same instance
 * twice.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase;

import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatsUseCase_Factory implements Factory<GetCatsUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public GetCatsUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCatsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetCatsUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new GetCatsUseCase_Factory(repoProvider);
  }

  /**
   * Builds the use case directly from an existing repo, without a provider.
   */
  public static GetCatsUseCase newInstance(AuthRepo repo) {
    return new GetCatsUseCase(repo);
  }
}
