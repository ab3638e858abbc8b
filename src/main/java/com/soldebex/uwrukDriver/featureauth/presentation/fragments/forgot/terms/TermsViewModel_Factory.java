/*
 * Builds TermsViewModel instances for Dagger. Each get reads a GetTermsUseCase from the stored
 * provider and passes it through newInstance to the TermsViewModel constructor.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.terms;

import com.soldebex.uwrukDriver.featureauth.domain.usecase.GetTermsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  /**
   * Holding the provider instead of a use case defers the lookup until get is called.
   */
  private final Provider<GetTermsUseCase> getTermsUseCaseProvider;

  public TermsViewModel_Factory(Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    // Each call queries the provider again and returns a new TermsViewModel.
    return newInstance(getTermsUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    return new TermsViewModel_Factory(getTermsUseCaseProvider);
  }

  /**
   * This static path builds the view model directly from a use case the caller already holds.
   */
  public static TermsViewModel newInstance(GetTermsUseCase getTermsUseCase) {
    return new TermsViewModel(getTermsUseCase);
  }
}
