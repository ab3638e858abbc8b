/*
 * Loads one customer's chat messages and sends new messages, exposing each outcome as Resource
 * states. The customer id comes from saved navigation state, and the first load starts when the
 * view model is created. getMessageByCustomerId can be called again to reload. Messages sit in a
 * StateFlow that keeps the latest state, while send results go through a SharedFlow that keeps
 * none, so only current collectors see them.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.chatroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Message
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetMessageByCustomerIdUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.SendMessageUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatRoomViewModel @Inject constructor(
    private val getMessageByCustomerIdUseCase: GetMessageByCustomerIdUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starts in Loading so a collector that arrives before the first load sees a waiting state
     * instead of nothing.
     */
    private val _messagesFlow =
        MutableStateFlow<Resource<List<Message>>>(Resource.Loading())

    val messagesFlow = _messagesFlow.asStateFlow()

    private val _send = MutableSharedFlow<Resource<Any>>()

    val send = _send.asSharedFlow()

    /**
     * Read once at construction. The !! throws if "user_id" is missing, and toInt truncates a
     * non-Int Number, so 3.0 becomes 3.
     */
    private val customerId = savedStateHandle.get<Number>("user_id")!!.toInt()

    init {
        getMessageByCustomerId()
    }

    fun getMessageByCustomerId() = viewModelScope.launch {

        _messagesFlow.emit(Resource.Loading())

        try {

            val userResponse = getMessageByCustomerIdUseCase.invoke(customerId)

            // On success only the messages list of the response data is published, not the whole
            // payload.
            if (userResponse.status) {
                _messagesFlow.emit(
                    Resource.Success(userResponse.data.messages)
                )
            } else {
                _messagesFlow.emit(
                    Resource.Error(
                        message = userResponse.msg
                    )
                )


            }

        } catch (e: Exception) {

            _messagesFlow.emit(

                Resource.Error(
                    message = e.message.toString()
                )
            )
        }
    }

     /**
      * The caller supplies receiverId; it is not taken from customerId.
      */
     fun sendMessage(receiverId : Int, message :String) = viewModelScope.launch {

        try {

            _send.emit(Resource.Loading())

            val userResponse = sendMessageUseCase.invoke(receiverId,message)

            if (userResponse.status) {
                _send.emit(
                    Resource.Success(userResponse.data)
                )
            } else {
                _send.emit(
                    Resource.Error(
                        message = userResponse.msg
                    )
                )


            }

        } catch (e: Exception) {

            _send.emit(

                Resource.Error(
                    message = e.message.toString()
                )
            )
        }
    }
}
