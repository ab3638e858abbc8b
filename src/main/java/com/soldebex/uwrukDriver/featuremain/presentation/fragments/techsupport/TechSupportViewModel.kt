/*
 * Holds the support chat state for TechSupportFragment: a StateFlow of the message history and a
 * SharedFlow of send results. The history loads once when the view model is created and again on
 * each refresh. Each load emits Loading, then either Success with the messages or Error with the
 * server's or the exception's message. Sending emits Loading and then Success or Error in the same
 * way, but it never reloads the history.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.techsupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Message
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetMessageWithSupportUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.SendMessageToSupportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TechSupportViewModel @Inject constructor(
    private val getMessageWithSupportUseCase: GetMessageWithSupportUseCase,
    private val sendMessageToSupportUseCase: SendMessageToSupportUseCase
) : ViewModel() {
    /**
     * Starts as Loading, so a collector that subscribes before the first load finishes gets the
     * loading state.
     */
    private val _messagesFlow = MutableStateFlow<Resource<List<Message>>>(Resource.Loading())
    val messagesFlow: StateFlow<Resource<List<Message>>> = _messagesFlow.asStateFlow()

    /**
     * No replay: send results emitted while nothing is collecting are lost.
     */
    private val _send = MutableSharedFlow<Resource<Any>>()
    val send: SharedFlow<Resource<Any>> = _send.asSharedFlow()

    init {
        getMessagesWithSupport()
    }

    fun getMessagesWithSupport(): Job = viewModelScope.launch {
        _messagesFlow.emit(Resource.Loading())
        try {
            val result = getMessageWithSupportUseCase()
            // A false status is a server-side refusal and carries result.msg; a thrown exception
            // is reported by the catch below instead.
            if (result.status) _messagesFlow.emit(Resource.Success(result.data.messages))
            else _messagesFlow.emit(Resource.Error(message = result.msg))
        } catch (e: Exception) {
            _messagesFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    fun sendMessage(message: String): Job = viewModelScope.launch {
        _send.emit(Resource.Loading())
        try {
            val result = sendMessageToSupportUseCase(message)
            if (result.status) _send.emit(Resource.Success(result.data))
            else _send.emit(Resource.Error(message = result.msg))
        } catch (e: Exception) {
            _send.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
