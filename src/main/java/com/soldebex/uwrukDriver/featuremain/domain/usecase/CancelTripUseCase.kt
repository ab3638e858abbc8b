/*
 * Injectable wrapper, called like a function, that cancels a trip by id through
 * MainRepo.cancelTrip and returns the repository's response directly.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class CancelTripUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(tripId: Int): MainResponse<Any> {
        return repo.cancelTrip(tripId)
    }
}
