/*
 * Creates RegisterViewModel instances for Dagger from three providers, for RegisterUseCase,
 * CheckPhoneUseCase and GetCatsUseCase. get pulls one value from each provider and hands them to
 * newInstance. newInstance passes them to the RegisterViewModel constructor in that same order.
 * create and the constructor only store the providers, so no use case is obtained until get runs.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register;

import com.soldebex.uwrukDriver.featureauth.domain.usecase.CheckPhoneUseCase;
import com.soldebex.uwrukDriver.featureauth.domain.usecase.GetCatsUseCase;
import com.soldebex.uwrukDriver.featureauth.domain.usecase.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Providers are kept instead of values, so every get asks each of the three providers again.
   */
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<GetCatsUseCase> getCatsUseCaseProvider;

  public RegisterViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<GetCatsUseCase> getCatsUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
    this.getCatsUseCaseProvider = getCatsUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Java evaluates the arguments left to right, so RegisterUseCase is fetched first, then
    // CheckPhoneUseCase, then GetCatsUseCase. If any provider throws, the later ones are not
    // called and no view model is built.
    return newInstance(registerUseCaseProvider.get(), checkPhoneUseCaseProvider.get(), getCatsUseCaseProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<GetCatsUseCase> getCatsUseCaseProvider) {
    // create adds no caching: each call returns a new factory that wraps the given providers.
    return new RegisterViewModel_Factory(registerUseCaseProvider, checkPhoneUseCaseProvider, getCatsUseCaseProvider);
  }

  /**
   * This static path builds the view model from use cases the caller already holds, bypassing the
   * providers entirely.
   */
  public static RegisterViewModel newInstance(RegisterUseCase registerUseCase,
      CheckPhoneUseCase checkPhoneUseCase, GetCatsUseCase getCatsUseCase) {
    return new RegisterViewModel(registerUseCase, checkPhoneUseCase, getCatsUseCase);
  }
}
