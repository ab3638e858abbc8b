/*
 * Injectable wrapper, called like a function, that forwards the from and to strings in the same
 * order to MainRepo.getAccountSummary, without parsing them, and returns the summary response.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.SummaryResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetAccountSummaryUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(from: String, to: String): MainResponse<SummaryResponse> {
        return repo.getAccountSummary(from, to)
    }
}
