/*
 * Starts the trip with the given id by delegating to MainRepo.startTrip and returning its result.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class StartTripUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(tripId: Int) = repo.startTrip(tripId)
}
