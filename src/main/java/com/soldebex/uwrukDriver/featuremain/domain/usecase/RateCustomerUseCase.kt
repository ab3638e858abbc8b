/*
 * Forwards a customer rating with its comment to MainRepo.rateCustomer unchanged, returning
 * whatever that suspend call returns.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class RateCustomerUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(customerId: Int, rating: Float, comment: String) = repo.rateCustomer(customerId, rating, comment)
}
