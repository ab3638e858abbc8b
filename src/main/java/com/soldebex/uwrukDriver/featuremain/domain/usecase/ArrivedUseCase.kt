/*
 * Injectable wrapper, called like a function, that reports arrival for a trip id through
 * MainRepo.arrived and returns the repository's response directly.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class ArrivedUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(tripId: Int): MainResponse<Any> {
        return repo.arrived(tripId)
    }
}
