/*
 * Injectable wrapper, called like a function, that loads the message thread for one customer id
 * via MainRepo.getMessageByCustomerId and returns that response directly.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.MessagesResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetMessageByCustomerIdUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(customerId: Int): MainResponse<MessagesResponse> {
        return repo.getMessageByCustomerId(customerId)
    }
}
