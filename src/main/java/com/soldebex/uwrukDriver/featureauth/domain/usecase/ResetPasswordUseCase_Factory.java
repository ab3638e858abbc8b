/*
 * Builds ResetPasswordUseCase objects from an AuthRepo taken from the stored provider. create only
 * stores the provider; each get call fetches the repo and constructs a new use case, so this
 * factory never returns the same instance twice.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase;

import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public ResetPasswordUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return newInstance(authRepoProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new ResetPasswordUseCase_Factory(authRepoProvider);
  }

  /**
   * Builds the use case directly from an existing repo, without a provider.
   */
  public static ResetPasswordUseCase newInstance(AuthRepo authRepo) {
    return new ResetPasswordUseCase(authRepo);
  }
}
