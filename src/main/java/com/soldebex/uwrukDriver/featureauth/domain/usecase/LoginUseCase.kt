/*
 * Passes country code, phone and password straight to AuthRepo.login and returns the
 * DriverResponse result unchanged; no input is checked here, so any validation must happen before
 * invoking.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.DriverResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authRepo: AuthRepo
) {
    suspend operator fun invoke(
        countryCode: String,
        phone: String,
        password: String
    ): MainResponse<DriverResponse> {
        return authRepo.login(countryCode, phone, password)
    }

}
