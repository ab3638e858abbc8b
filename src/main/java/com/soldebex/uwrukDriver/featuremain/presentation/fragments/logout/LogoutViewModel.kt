/*
 * Runs the logout use case and reports each attempt as events on a shared flow. Each call emits
 * Loading, then exactly one Success or Error. Because the flow keeps no events and has no buffer,
 * whatever is emitted while nothing is collecting is dropped.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.usecase.LogoutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {
    /**
     * No replay: the dialog must be collecting before logout is called.
     */
    private val _logoutFlow = MutableSharedFlow<Resource<Any>>()
    val logoutFlow: SharedFlow<Resource<Any>> = _logoutFlow.asSharedFlow()

    /**
     * Every call launches a new coroutine, so two quick taps run the use case twice. The returned
     * Job lets a caller wait for the run or cancel it.
     */
    fun logout(): Job = viewModelScope.launch {
        // With a collector present, emit suspends until that collector has received the value;
        // with none, the value is simply dropped.
        _logoutFlow.emit(Resource.Loading())
        try {
            val response = logoutUseCase()
            // The server's own verdict decides the outcome: status false becomes an Error carrying
            // the server's msg, even though the call itself succeeded.
            if (response.status) {
                _logoutFlow.emit(Resource.Success(response.data))
            } else {
                _logoutFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            // Failures such as a network error become an Error. When the exception has no message,
            // the text shown is "null", because toString is called on a null String.
            _logoutFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
