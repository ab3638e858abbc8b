/*
 * Declares the Hilt member-injection entry point that fills a ReviewsFragment's injected fields.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews;

public interface ReviewsFragment_GeneratedInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}
