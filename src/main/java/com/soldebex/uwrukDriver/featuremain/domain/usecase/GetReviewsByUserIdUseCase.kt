/*
 * Injectable wrapper, called like a function, whose parameter is a customer id passed straight to
 * MainRepo.getReviewsByCustomerId, returning the reviews response unchanged.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.ReviewsResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetReviewsByUserIdUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(customerId: Int): MainResponse<ReviewsResponse> {
        return repo.getReviewsByCustomerId(customerId)
    }
}
