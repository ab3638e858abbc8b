/*
 * Creates DeleteAccountViewModel objects for Dagger from a single use case provider. get()
 * resolves the provider and hands the value to newInstance(), which calls the constructor.
 * create() builds the factory around a given provider.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The provider is queried on each call, so repeated get() calls yield separate ViewModels.
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    // Callers that already hold the use case can build the ViewModel here without going through a
    // provider.
    return new DeleteAccountViewModel(deleteAccountUseCase);
  }
}
