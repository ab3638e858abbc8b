/*
 * Injectable wrapper, called like a function, that takes no trip id and returns
 * MainRepo.getCurrentTrip's TripResponse wrapper exactly as received.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.TripResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetCurrentTripUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<TripResponse> {
        return repo.getCurrentTrip()
    }
}
