/*
 * Injectable wrapper, called like a function, that takes no arguments and returns
 * MainRepo.deleteAccount's response as is.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<Any> {
        return repo.deleteAccount()
    }
}
