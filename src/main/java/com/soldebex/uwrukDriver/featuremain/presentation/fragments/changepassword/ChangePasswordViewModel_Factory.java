/*
 * Produces ChangePasswordViewModel objects for Dagger. The constructor only stores the
 * ChangePasswordUseCase provider, and get() resolves it on every call before passing the result to
 * newInstance. Each call therefore yields a new view model, and a null provider only surfaces when
 * get() runs.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case the caller already has.
   */
  public static ChangePasswordViewModel newInstance(
      ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
