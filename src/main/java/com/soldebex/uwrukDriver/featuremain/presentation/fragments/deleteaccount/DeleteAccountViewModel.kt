/*
 * Deletes the account on demand and streams the outcome as Loading followed by Success or Error.
 * Each call launches its own coroutine in viewModelScope, so the request survives a configuration
 * change of the dialog and ends when the view model is cleared.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.usecase.DeleteAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase
) : ViewModel() {
    /**
     * No replay: the dialog must be collecting before deleteAccount is called.
     */
    private val _deleteAccountFlow = MutableSharedFlow<Resource<Any>>()
    val deleteAccountFlow: SharedFlow<Resource<Any>> = _deleteAccountFlow.asSharedFlow()

    fun deleteAccount(): Job = viewModelScope.launch {
        // With no replay or buffer, emit waits until current collectors take each value, and the
        // value is dropped if there are none.
        _deleteAccountFlow.emit(Resource.Loading())
        try {
            val response = deleteAccountUseCase()
            if (response.status) {
                _deleteAccountFlow.emit(Resource.Success(response.data))
            } else {
                _deleteAccountFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            // An exception without a message produces the text "null".
            _deleteAccountFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
