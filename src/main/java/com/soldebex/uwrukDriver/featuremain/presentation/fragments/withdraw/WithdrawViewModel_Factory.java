/*
 * Builds a WithdrawViewModel from a provider of WithDrawMoneyUseCase. get() asks the provider for
 * the use case at call time and hands it to newInstance, so the dependency is resolved lazily
 * rather than at construction.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.WithDrawMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider;

  public WithdrawViewModel_Factory(
      Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider) {
    this.withDrawMoneyUseCaseProvider = withDrawMoneyUseCaseProvider;
  }

  @Override
  public WithdrawViewModel get() {
    return newInstance(withDrawMoneyUseCaseProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider) {
    return new WithdrawViewModel_Factory(withDrawMoneyUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so each call yields a separate view model that shares only
   * what the caller passes in.
   */
  public static WithdrawViewModel newInstance(WithDrawMoneyUseCase withDrawMoneyUseCase) {
    return new WithdrawViewModel(withDrawMoneyUseCase);
  }
}
