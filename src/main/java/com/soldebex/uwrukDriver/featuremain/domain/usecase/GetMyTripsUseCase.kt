/*
 * Injectable wrapper, called like a function, that takes no input and returns MainRepo.getMyTrips'
 * TripsResponse wrapper exactly as the repository provides it.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.TripsResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetMyTripsUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<TripsResponse> {
        return repo.getMyTrips()
    }
}
