/*
 * Supplies MainRepo by fetching a MainApiService from its provider and passing it to RepoModule's
 * provideMainRepo. create only stores the provider, and each get call resolves the service again.
 */
package com.soldebex.uwrukDriver.di;

import com.soldebex.uwrukDriver.featuremain.data.remote.MainApiService;
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MainRepo}.
 */
public final class RepoModule_ProvideMainRepoFactory implements Factory<MainRepo> {
  private final Provider<MainApiService> apiProvider;

  public RepoModule_ProvideMainRepoFactory(Provider<MainApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MainRepo get() {
    return provideMainRepo(apiProvider.get());
  }

  public static RepoModule_ProvideMainRepoFactory create(Provider<MainApiService> apiProvider) {
    return new RepoModule_ProvideMainRepoFactory(apiProvider);
  }

  public static MainRepo provideMainRepo(MainApiService api) {
    // Throws if provideMainRepo returns null, so get never returns a null repo.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideMainRepo(api));
  }
}
