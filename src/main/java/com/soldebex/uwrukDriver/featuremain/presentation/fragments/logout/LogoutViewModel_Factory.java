/*
 * Builds a LogoutViewModel from a LogoutUseCase. get() asks the stored Provider for the use case
 * and passes it to newInstance(), which calls the constructor, so each get() call returns a new
 * view model. create() only wraps a provider.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.logout;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LogoutViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Whether the use case object is shared between view models depends on how its own binding is
    // scoped.
    return newInstance(logoutUseCaseProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LogoutViewModel_Factory(logoutUseCaseProvider);
  }

  public static LogoutViewModel newInstance(LogoutUseCase logoutUseCase) {
    return new LogoutViewModel(logoutUseCase);
  }
}
