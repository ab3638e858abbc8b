/*
 * Builds GetTermsUseCase objects from an AuthRepo taken from the stored provider. Each get call
 * fetches the repo and constructs a new use case, so this factory never returns the same instance
 * twice.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase;

import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsUseCase_Factory implements Factory<GetTermsUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public GetTermsUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTermsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetTermsUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new GetTermsUseCase_Factory(repoProvider);
  }

  /**
   * Builds the use case directly from an existing repo, without a provider.
   */
  public static GetTermsUseCase newInstance(AuthRepo repo) {
    return new GetTermsUseCase(repo);
  }
}
