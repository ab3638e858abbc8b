/*
 * Injectable wrapper, called like a function, that accepts a trip by passing the trip id to
 * MainRepo.acceptTrip and returning that exact response.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class AcceptTripUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(tripId: Int): MainResponse<Any> {
        return repo.acceptTrip(tripId)
    }
}
