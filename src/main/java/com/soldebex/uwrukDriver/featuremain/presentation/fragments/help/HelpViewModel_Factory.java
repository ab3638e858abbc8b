/*
 * Creates HelpViewModel objects for Dagger. get() pulls a question-fetching use case from the
 * stored provider and passes it to newInstance(), which calls the constructor. create() wraps a
 * provider in a new factory.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.help;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetQuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  public HelpViewModel_Factory(Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider) {
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
  }

  @Override
  public HelpViewModel get() {
    // The provider is resolved on every call, so each get() yields a new HelpViewModel.
    return newInstance(getQuestionsUseCaseProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider) {
    return new HelpViewModel_Factory(getQuestionsUseCaseProvider);
  }

  public static HelpViewModel newInstance(GetQuestionsUseCase getQuestionsUseCase) {
    // Lets callers that already hold the use case build the ViewModel directly.
    return new HelpViewModel(getQuestionsUseCase);
  }
}
