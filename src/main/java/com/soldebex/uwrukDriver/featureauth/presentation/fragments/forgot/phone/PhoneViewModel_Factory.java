/*
 * Builds PhoneViewModel instances for Dagger. The factory keeps a Provider of CheckPhoneUseCase.
 * On each get it asks that provider for a use case and passes it to newInstance, which calls the
 * constructor.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone;

import com.soldebex.uwrukDriver.featureauth.domain.usecase.CheckPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  /**
   * The provider is stored rather than its value, so the use case is fetched again at each get.
   */
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  public PhoneViewModel_Factory(Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider) {
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
  }

  @Override
  public PhoneViewModel get() {
    // Each call constructs a fresh PhoneViewModel, and nothing is cached in this factory.
    return newInstance(checkPhoneUseCaseProvider.get());
  }

  public static PhoneViewModel_Factory create(
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider) {
    return new PhoneViewModel_Factory(checkPhoneUseCaseProvider);
  }

  /**
   * This static path builds the view model directly when the caller already holds a
   * CheckPhoneUseCase.
   */
  public static PhoneViewModel newInstance(CheckPhoneUseCase checkPhoneUseCase) {
    return new PhoneViewModel(checkPhoneUseCase);
  }
}
