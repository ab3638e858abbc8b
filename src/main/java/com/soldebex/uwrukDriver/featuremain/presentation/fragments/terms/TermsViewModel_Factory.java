/*
 * Builds a TermsViewModel from a provider of GetTermsUseCase. get() fetches the use case from that
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.terms;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetTermsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<GetTermsUseCase> getTermsUseCaseProvider;

  public TermsViewModel_Factory(Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    // A new view model is built on each call; only the provider decides whether the use case is
    // shared.
    return newInstance(getTermsUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    return new TermsViewModel_Factory(getTermsUseCaseProvider);
  }

  public static TermsViewModel newInstance(GetTermsUseCase getTermsUseCase) {
    return new TermsViewModel(getTermsUseCase);
  }
}
