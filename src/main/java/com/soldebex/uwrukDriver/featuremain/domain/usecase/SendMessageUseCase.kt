/*
 * Sends a message to one customer, chosen by id, through MainRepo.sendMessage, checking neither
 * argument.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(customerId: Int, message: String) = repo.sendMessage(customerId, message)
}
