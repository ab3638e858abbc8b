/*
 * Fetches the Terms through AuthRepo.getTerms, with no arguments, and returns the response as is;
 * the repository comes by constructor injection.
 */
package com.soldebex.uwrukDriver.featureauth.domain.usecase

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.Terms
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class GetTermsUseCase @Inject constructor(
    private val repo: AuthRepo
) {
    suspend operator fun invoke():MainResponse<Terms> {
        return repo.getTerms()
    }
}
