/*
 * Injectable wrapper, called like a function, that looks up one trip by id via
 * MainRepo.getTripById and returns the TripResponse wrapper as received.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.TripResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetTripByIdUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(tripId: Int): MainResponse<TripResponse> {
        return repo.getTripById(tripId)
    }
}
