/*
 * Builds AddBalanceViewModel objects from a provider of AddBalanceUseCase. get() resolves the use
 * case and forwards it to newInstance, which calls the view model's constructor directly, so each
 * get() returns a new view model.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.AddBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBalanceViewModel_Factory implements Factory<AddBalanceViewModel> {
  private final Provider<AddBalanceUseCase> addBalanceUseCaseProvider;

  public AddBalanceViewModel_Factory(Provider<AddBalanceUseCase> addBalanceUseCaseProvider) {
    this.addBalanceUseCaseProvider = addBalanceUseCaseProvider;
  }

  @Override
  public AddBalanceViewModel get() {
    return newInstance(addBalanceUseCaseProvider.get());
  }

  public static AddBalanceViewModel_Factory create(
      Provider<AddBalanceUseCase> addBalanceUseCaseProvider) {
    return new AddBalanceViewModel_Factory(addBalanceUseCaseProvider);
  }

  /**
   * Callers that already hold an AddBalanceUseCase can call this directly and skip the provider.
   */
  public static AddBalanceViewModel newInstance(AddBalanceUseCase addBalanceUseCase) {
    return new AddBalanceViewModel(addBalanceUseCase);
  }
}
