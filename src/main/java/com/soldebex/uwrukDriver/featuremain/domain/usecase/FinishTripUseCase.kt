/*
 * Injectable wrapper, called like a function, that hands a prepared FinishRideBody to
 * MainRepo.finishTrip and returns the response, so callers build the whole body beforehand.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.FinishRideBody
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class FinishTripUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(finishRideBody: FinishRideBody): MainResponse<Any> {
        return repo.finishTrip(finishRideBody)
    }
}
