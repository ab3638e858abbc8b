/*
 * Creates NotificationsViewModel instances backed by a GetNotificationsUseCase. The constructor
 * only stores the provider. Each get() call resolves the use case through it at call time and
 * passes it to newInstance(), which constructs a fresh view model. create() mirrors the
 * constructor for callers that prefer a static entry point.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Provider.get() runs on every call, so the use case instance each view model receives follows
    // that binding's scope.
    return newInstance(getNotificationsUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(GetNotificationsUseCase getNotificationsUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase);
  }
}
