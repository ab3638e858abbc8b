/*
 * Builds a TechSupportViewModel from two providers, one for each use case its constructor takes.
 * The providers are stored once at construction. Each get() call asks the message-fetching
 * provider first and the message-sending provider second, then passes both results to newInstance.
 * The static create and newInstance methods let wiring code build the factory or the view model
 * without holding an instance.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.techsupport;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetMessageWithSupportUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.SendMessageToSupportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechSupportViewModel_Factory implements Factory<TechSupportViewModel> {
  private final Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider;

  private final Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider;

  public TechSupportViewModel_Factory(
      Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider,
      Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider) {
    this.getMessageWithSupportUseCaseProvider = getMessageWithSupportUseCaseProvider;
    this.sendMessageToSupportUseCaseProvider = sendMessageToSupportUseCaseProvider;
  }

  @Override
  public TechSupportViewModel get() {
    // A new view model is constructed on every call; only the providers decide whether the use
    // cases passed in are shared or new.
    return newInstance(getMessageWithSupportUseCaseProvider.get(), sendMessageToSupportUseCaseProvider.get());
  }

  public static TechSupportViewModel_Factory create(
      Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider,
      Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider) {
    return new TechSupportViewModel_Factory(getMessageWithSupportUseCaseProvider, sendMessageToSupportUseCaseProvider);
  }

  public static TechSupportViewModel newInstance(GetMessageWithSupportUseCase getMessageWithSupportUseCase,
      SendMessageToSupportUseCase sendMessageToSupportUseCase) {
    return new TechSupportViewModel(getMessageWithSupportUseCase, sendMessageToSupportUseCase);
  }
}
