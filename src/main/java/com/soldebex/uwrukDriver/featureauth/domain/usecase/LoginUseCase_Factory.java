/*
 * Builds LoginUseCase objects from an AuthRepo taken from the stored provider. Each get call
 * fetches the repo and constructs a new use case, so this factory never returns the same instance
 * twice.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase;

import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public LoginUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(authRepoProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new LoginUseCase_Factory(authRepoProvider);
  }

  /**
   * Builds the use case directly from an existing repo, without a provider.
   */
  public static LoginUseCase newInstance(AuthRepo authRepo) {
    return new LoginUseCase(authRepo);
  }
}
