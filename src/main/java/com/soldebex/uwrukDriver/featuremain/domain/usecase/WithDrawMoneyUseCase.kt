/*
 * Requests a withdrawal of the given BigDecimal amount via MainRepo.withdrawMoney, passing the
 * value on without validation.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import java.math.BigDecimal
import javax.inject.Inject

class WithDrawMoneyUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(value: BigDecimal) = repo.withdrawMoney(value)
}
