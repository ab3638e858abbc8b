/*
 * Passes a support message straight to MainRepo.sendMessageToSupport; the result is whatever that
 * repository call returns.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class SendMessageToSupportUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(message: String) = repo.sendMessageToSupport(message)
}
