/*
 * Forwards a country code and phone number to AuthRepo.checkPhone and returns its Exist response
 * unchanged; the invoke operator lets callers write checkPhoneUseCase(code, phone).
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.Exist
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class CheckPhoneUseCase @Inject constructor(
    private val repo: AuthRepo
) {
    suspend operator fun invoke(countryCode: String, phone: String): MainResponse<Exist> {
        return repo.checkPhone(countryCode, phone)
    }
}
