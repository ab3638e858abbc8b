/*
 * Supplies AuthRepo by fetching an AuthApiService from its provider and passing it to RepoModule's
 * provideAuthRepo. Nothing is resolved at create time; each get call asks the provider for the
 * service again.
 */
package com.soldebex.uwrukDriver.di;

import com.soldebex.uwrukDriver.featureauth.data.remote.AuthApiService;
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AuthRepo}.
 */
public final class RepoModule_ProvideAuthRepoFactory implements Factory<AuthRepo> {
  private final Provider<AuthApiService> apiProvider;

  public RepoModule_ProvideAuthRepoFactory(Provider<AuthApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepo get() {
    return provideAuthRepo(apiProvider.get());
  }

  public static RepoModule_ProvideAuthRepoFactory create(Provider<AuthApiService> apiProvider) {
    return new RepoModule_ProvideAuthRepoFactory(apiProvider);
  }

  public static AuthRepo provideAuthRepo(AuthApiService api) {
    // Throws if provideAuthRepo returns null, so get never returns a null repo.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideAuthRepo(api));
  }
}
