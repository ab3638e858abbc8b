/*
 * Runs one withdrawal through the use case and publishes its progress on a hot stream: first
 * Loading, then Success with the response data or Error with a message. The stream keeps no
 * replay, so only collectors that are active at emission time receive these events.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.usecase.WithDrawMoneyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    private val withDrawMoneyUseCase: WithDrawMoneyUseCase,
) : ViewModel() {
    private val _withdrawFlow = MutableSharedFlow<Resource<Any?>>()
    val withdrawFlow: SharedFlow<Resource<Any?>> = _withdrawFlow.asSharedFlow()
    /**
     * Each call launches its own coroutine, so overlapping calls emit interleaved Loading and
     * result events on the same stream.
     */
    fun withDrawMoney(price:BigDecimal): Job = viewModelScope.launch {
        _withdrawFlow.emit(Resource.Loading())
        try {
            val response : MainResponse<Any> = withDrawMoneyUseCase(price)
            // A false status is a rejection from the server, and its msg is passed on as the error
            // text.
            if (response.status) {
                _withdrawFlow.emit(Resource.Success(response.data))
            } else {
                _withdrawFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            // Any exception from the use case becomes an Error, and a null message becomes "null".
            _withdrawFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
