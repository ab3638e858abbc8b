/*
 * Forwards country code, phone and new password to AuthRepo.resetPassword and returns its
 * MainResponse<Any> unchanged; the new password itself is not checked here.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val authRepo: AuthRepo
) {
    suspend operator fun invoke(countryCode: String, phone: String, newPassword: String): MainResponse<Any> {
        return authRepo.resetPassword(countryCode, phone, newPassword)
    }
}
