/*
 * Produces MyRidesViewModel objects that need a GetMyTripsUseCase. Each get() call pulls a use
 * case from the held Provider and hands it to newInstance(), which calls the constructor, so
 * repeated calls return separate view models. create() is a static shortcut for the constructor.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetMyTripsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRidesViewModel_Factory implements Factory<MyRidesViewModel> {
  private final Provider<GetMyTripsUseCase> getMyTripsUseCaseProvider;

  public MyRidesViewModel_Factory(Provider<GetMyTripsUseCase> getMyTripsUseCaseProvider) {
    this.getMyTripsUseCaseProvider = getMyTripsUseCaseProvider;
  }

  @Override
  public MyRidesViewModel get() {
    // The provider is queried at this point, not when the factory is built, so the use case
    // resolves lazily.
    return newInstance(getMyTripsUseCaseProvider.get());
  }

  public static MyRidesViewModel_Factory create(Provider<GetMyTripsUseCase> getMyTripsUseCaseProvider) {
    return new MyRidesViewModel_Factory(getMyTripsUseCaseProvider);
  }

  public static MyRidesViewModel newInstance(GetMyTripsUseCase getMyTripsUseCase) {
    return new MyRidesViewModel(getMyTripsUseCase);
  }
}
