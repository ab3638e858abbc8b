/*
 * Creates AboutViewModel objects for Dagger from a provider of GetAboutUseCase. The use case is
 * resolved inside get(), so each call builds a new view model around whatever the provider returns
 * at that moment.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.about;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetAboutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<GetAboutUseCase> getAboutUseCaseProvider;

  public AboutViewModel_Factory(Provider<GetAboutUseCase> getAboutUseCaseProvider) {
    this.getAboutUseCaseProvider = getAboutUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // Resolving here rather than in the constructor means creating the factory never constructs a
    // use case.
    return newInstance(getAboutUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<GetAboutUseCase> getAboutUseCaseProvider) {
    return new AboutViewModel_Factory(getAboutUseCaseProvider);
  }

  public static AboutViewModel newInstance(GetAboutUseCase getAboutUseCase) {
    return new AboutViewModel(getAboutUseCase);
  }
}
