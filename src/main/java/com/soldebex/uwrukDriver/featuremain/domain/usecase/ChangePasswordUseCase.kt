/*
 * Injectable wrapper, called like a function, that sends the old and new password, in that order,
 * to MainRepo.changePassword and returns its response directly.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(
        oldPassword: String,
        newPassword: String
    ): MainResponse<Any> {
        return repo.changePassword(oldPassword, newPassword)
    }
}
