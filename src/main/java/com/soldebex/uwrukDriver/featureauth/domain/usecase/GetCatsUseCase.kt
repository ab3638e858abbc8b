/*
 * Fetches a CatsResponse through AuthRepo.getCats, with no arguments, and returns it as is; the
 * repository comes by constructor injection.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.CatsResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class GetCatsUseCase @Inject constructor(
    private val repo: AuthRepo
) {
    suspend operator fun invoke(): MainResponse<CatsResponse> {
        return repo.getCats()
    }
}
