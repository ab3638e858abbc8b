/*
 * Injectable wrapper, called like a function, that confirms payment for a trip id through
 * MainRepo.confirmPayment and returns the repository's response directly.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class ConfirmPaymentUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(tripId: Int): MainResponse<Any> {
        return repo.confirmPayment(tripId)
    }
}
