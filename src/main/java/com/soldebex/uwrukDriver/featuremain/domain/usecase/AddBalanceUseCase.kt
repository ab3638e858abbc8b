/*
 * Injectable wrapper, called like a function, that passes a balance code string to
 * MainRepo.addBalance and returns its response as is.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class AddBalanceUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(code: String): MainResponse<Any> {
        return repo.addBalance(code)
    }
}
