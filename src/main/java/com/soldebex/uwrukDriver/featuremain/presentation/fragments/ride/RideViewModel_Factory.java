/*
 * Builds RideViewModel instances for Dagger from eleven providers. Ten of them supply
 * trip-lifecycle use cases, covering accept, arrival, start, finish, cancel, payment confirmation,
 * customer rating, trip lookup and FCM token update, and the last supplies the Application. The
 * factory stores the providers when it is constructed and resolves them only in get(), which
 * passes the results to newInstance(). The static create() builds a factory from the same
 * providers, and newInstance() builds the ViewModel directly from ready values. All three methods
 * take their arguments in one fixed order, matching RideViewModel's constructor.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride;

import android.app.Application;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.AcceptTripUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.ArrivedUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.CancelTripUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.ConfirmPaymentUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.FinishTripUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetCurrentTripUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetTripByIdUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.RateCustomerUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.StartTripUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.UpdateFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideViewModel_Factory implements Factory<RideViewModel> {
  /**
   * Each provider field matches one RideViewModel constructor argument and is read only inside
   * get(), so building the factory resolves nothing.
   */
  private final Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider;

  private final Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider;

  private final Provider<AcceptTripUseCase> acceptTripUseCaseProvider;

  private final Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider;

  private final Provider<CancelTripUseCase> cancelTripUseCaseProvider;

  private final Provider<ArrivedUseCase> arrivedUseCaseProvider;

  private final Provider<StartTripUseCase> startTripUseCaseProvider;

  private final Provider<FinishTripUseCase> finishTripUseCaseProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<RateCustomerUseCase> rateCustomerUseCaseProvider;

  private final Provider<Application> appProvider;

  /**
   * Only stores the providers and calls none of them, so a failing dependency surfaces at get(),
   * not here.
   */
  public RideViewModel_Factory(Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider,
      Provider<AcceptTripUseCase> acceptTripUseCaseProvider,
      Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider,
      Provider<CancelTripUseCase> cancelTripUseCaseProvider,
      Provider<ArrivedUseCase> arrivedUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider,
      Provider<FinishTripUseCase> finishTripUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<RateCustomerUseCase> rateCustomerUseCaseProvider, Provider<Application> appProvider) {
    this.updateFcmTokenUseCaseProvider = updateFcmTokenUseCaseProvider;
    this.getTripByIdUseCaseProvider = getTripByIdUseCaseProvider;
    this.acceptTripUseCaseProvider = acceptTripUseCaseProvider;
    this.getCurrentTripUseCaseProvider = getCurrentTripUseCaseProvider;
    this.cancelTripUseCaseProvider = cancelTripUseCaseProvider;
    this.arrivedUseCaseProvider = arrivedUseCaseProvider;
    this.startTripUseCaseProvider = startTripUseCaseProvider;
    this.finishTripUseCaseProvider = finishTripUseCaseProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.rateCustomerUseCaseProvider = rateCustomerUseCaseProvider;
    this.appProvider = appProvider;
  }

  @Override
  public RideViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the FCM token use case to the Application. If any provider throws, the call stops before
    // RideViewModel's constructor runs, and each call yields a new ViewModel.
    return newInstance(updateFcmTokenUseCaseProvider.get(), getTripByIdUseCaseProvider.get(), acceptTripUseCaseProvider.get(), getCurrentTripUseCaseProvider.get(), cancelTripUseCaseProvider.get(), arrivedUseCaseProvider.get(), startTripUseCaseProvider.get(), finishTripUseCaseProvider.get(), confirmPaymentUseCaseProvider.get(), rateCustomerUseCaseProvider.get(), appProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the eleven providers in the same order.
   */
  public static RideViewModel_Factory create(
      Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<GetTripByIdUseCase> getTripByIdUseCaseProvider,
      Provider<AcceptTripUseCase> acceptTripUseCaseProvider,
      Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider,
      Provider<CancelTripUseCase> cancelTripUseCaseProvider,
      Provider<ArrivedUseCase> arrivedUseCaseProvider,
      Provider<StartTripUseCase> startTripUseCaseProvider,
      Provider<FinishTripUseCase> finishTripUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<RateCustomerUseCase> rateCustomerUseCaseProvider,
      Provider<Application> appProvider) {
    return new RideViewModel_Factory(updateFcmTokenUseCaseProvider, getTripByIdUseCaseProvider, acceptTripUseCaseProvider, getCurrentTripUseCaseProvider, cancelTripUseCaseProvider, arrivedUseCaseProvider, startTripUseCaseProvider, finishTripUseCaseProvider, confirmPaymentUseCaseProvider, rateCustomerUseCaseProvider, appProvider);
  }

  /**
   * Every parameter has a distinct type, so a mismatch with RideViewModel's constructor fails to
   * compile. Any change to that constructor has to be mirrored here and in get().
   */
  public static RideViewModel newInstance(UpdateFcmTokenUseCase updateFcmTokenUseCase,
      GetTripByIdUseCase getTripByIdUseCase, AcceptTripUseCase acceptTripUseCase,
      GetCurrentTripUseCase getCurrentTripUseCase, CancelTripUseCase cancelTripUseCase,
      ArrivedUseCase arrivedUseCase, StartTripUseCase startTripUseCase,
      FinishTripUseCase finishTripUseCase, ConfirmPaymentUseCase confirmPaymentUseCase,
      RateCustomerUseCase rateCustomerUseCase, Application app) {
    return new RideViewModel(updateFcmTokenUseCase, getTripByIdUseCase, acceptTripUseCase, getCurrentTripUseCase, cancelTripUseCase, arrivedUseCase, startTripUseCase, finishTripUseCase, confirmPaymentUseCase, rateCustomerUseCase, app);
  }
}
