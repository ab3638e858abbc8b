/*
 * Builds ReviewsViewModel instances for Dagger from two providers: a use case that fetches reviews
 * by user id, and a SavedStateHandle. A factory object holds the providers and resolves them
 * inside get(). The static create() and newInstance() cover the same two steps without an existing
 * factory.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews;

import androidx.lifecycle.SavedStateHandle;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetReviewsByUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<GetReviewsByUserIdUseCase> getReviewsByUserIdUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReviewsViewModel_Factory(
      Provider<GetReviewsByUserIdUseCase> getReviewsByUserIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getReviewsByUserIdUseCaseProvider = getReviewsByUserIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Both providers are asked again on every call, so each get() returns a new ViewModel. Whether
    // the use case object is shared depends on how its provider is bound.
    return newInstance(getReviewsByUserIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ReviewsViewModel_Factory create(
      Provider<GetReviewsByUserIdUseCase> getReviewsByUserIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReviewsViewModel_Factory(getReviewsByUserIdUseCaseProvider, savedStateHandleProvider);
  }

  public static ReviewsViewModel newInstance(
      GetReviewsByUserIdUseCase getReviewsByUserIdUseCase, SavedStateHandle savedStateHandle) {
    return new ReviewsViewModel(getReviewsByUserIdUseCase, savedStateHandle);
  }
}
