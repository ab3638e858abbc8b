/*
 * Injectable wrapper, called like a function, that takes no input and returns
 * MainRepo.getContacts' ContactResponse wrapper exactly as received.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.ContactResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetContactsUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<ContactResponse> {
        return repo.getContacts()
    }
}
