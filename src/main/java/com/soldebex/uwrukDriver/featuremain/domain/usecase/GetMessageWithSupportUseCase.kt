/*
 * Injectable wrapper, called like a function, that loads the support conversation via
 * MainRepo.getMessagesWithSupport, needing no id, and returns that response directly.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.MessagesResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetMessageWithSupportUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<MessagesResponse> {
        return repo.getMessagesWithSupport()
    }
}
