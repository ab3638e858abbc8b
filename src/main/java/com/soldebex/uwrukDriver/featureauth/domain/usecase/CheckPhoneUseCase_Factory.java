/*
 * Builds CheckPhoneUseCase objects around an AuthRepo taken from the stored provider. Each get
 * call fetches the repo and constructs a new use case, so this factory never returns the same
 * instance twice.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase;

import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPhoneUseCase_Factory implements Factory<CheckPhoneUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public CheckPhoneUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckPhoneUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CheckPhoneUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new CheckPhoneUseCase_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold a repo build the use case without a provider.
   */
  public static CheckPhoneUseCase newInstance(AuthRepo repo) {
    return new CheckPhoneUseCase(repo);
  }
}
