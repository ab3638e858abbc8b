/*
 * Calls MainRepo.updateFcmToken to update the token; it takes no input and returns the
 * repository's result.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class UpdateFcmTokenUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.updateFcmToken()
}
