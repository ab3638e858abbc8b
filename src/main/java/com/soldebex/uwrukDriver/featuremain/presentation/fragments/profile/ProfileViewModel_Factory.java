/*
 * Assembles a ProfileViewModel from three use cases: profile fetch, profile update and account
 * summary. The factory keeps one Provider for each. get() resolves all three at call time and
 * passes them to newInstance(), which calls the view model constructor, so every get() yields a
 * new ProfileViewModel. create() is the static equivalent of the constructor.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetAccountSummaryUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetProfileUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Source of the first constructor argument.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * Source of the second constructor argument.
   */
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  /**
   * Source of the third constructor argument.
   */
  private final Provider<GetAccountSummaryUseCase> getAccountSummaryUseCaseProvider;

  public ProfileViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetAccountSummaryUseCase> getAccountSummaryUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getAccountSummaryUseCaseProvider = getAccountSummaryUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried left to right in constructor order. Each parameter has a distinct
    // type, so passing them in a different order would not compile. Adding a use case to
    // ProfileViewModel means adding a field, a constructor parameter and an argument here.
    return newInstance(getProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get(), getAccountSummaryUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetAccountSummaryUseCase> getAccountSummaryUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, updateProfileUseCaseProvider, getAccountSummaryUseCaseProvider);
  }

  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase,
      GetAccountSummaryUseCase getAccountSummaryUseCase) {
    // The argument order must match ProfileViewModel's constructor signature.
    return new ProfileViewModel(getProfileUseCase, updateProfileUseCase, getAccountSummaryUseCase);
  }
}
