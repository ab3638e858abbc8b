/*
 * Runs the add-balance use case for a code and reports progress as a stream of Resource values:
 * Loading first, then Success with the response data, or Error with the server or exception
 * message.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.domain.usecase.AddBalanceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddBalanceViewModel @Inject constructor(
    private val addBalanceUseCase: AddBalanceUseCase
) : ViewModel() {

    /**
     * With no replay and no buffer, emit suspends until current collectors take each value, and
     * values emitted while nothing collects are lost.
     */
    private val _addBalanceFlow = MutableSharedFlow<Resource<Any>>()
    val addBalanceFlow: SharedFlow<Resource<Any>> = _addBalanceFlow.asSharedFlow()

    fun addBalance(code: String): Job = viewModelScope.launch {
        _addBalanceFlow.emit(Resource.Loading())
        try {
            val response: MainResponse<Any> = addBalanceUseCase(
               code
            )
            // A response whose status is false still becomes an Error carrying the server's msg.
            if (response.status) {
                _addBalanceFlow.emit(Resource.Success(response.data))
            } else {
                _addBalanceFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            _addBalanceFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

}
