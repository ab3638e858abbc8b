/*
 * Produces WithDrawMoneyUseCase objects from a MainRepo provider held in a final field. get()
 * resolves the repo and then delegates to newInstance. A null provider passed to create() is not
 * checked here and would only fail at the first get() call.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase;

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawMoneyUseCase_Factory implements Factory<WithDrawMoneyUseCase> {
  private final Provider<MainRepo> repoProvider;

  public WithDrawMoneyUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WithDrawMoneyUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static WithDrawMoneyUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new WithDrawMoneyUseCase_Factory(repoProvider);
  }

  public static WithDrawMoneyUseCase newInstance(MainRepo repo) {
    return new WithDrawMoneyUseCase(repo);
  }
}
