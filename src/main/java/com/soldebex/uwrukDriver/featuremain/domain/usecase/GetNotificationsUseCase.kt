/*
 * Injectable wrapper, called like a function, that takes no input and returns
 * MainRepo.getNotifications' NotificationsResponse wrapper exactly as the repository provides it.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.NotificationsResponse
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<NotificationsResponse> {
        return repo.getNotifications()
    }
}
