/*
 * Fetches notifications once, when the view model is created, and publishes the outcome through a
 * state flow that starts as Loading. getNotifications runs the use case in viewModelScope, so the
 * request is cancelled with the view model, and moves the state to Error or Success. It is private
 * and only init calls it, so there is no reload.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Notification
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetNotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase
) : ViewModel() {
    private val _notificationsFlow =
        MutableStateFlow<Resource<List<Notification>>>(Resource.Loading())
    val notificationsFlow: StateFlow<Resource<List<Notification>>> = _notificationsFlow.asStateFlow()

    init {
        getNotifications()
    }

    private fun getNotifications(): Job {
        return viewModelScope.launch {
            try {
                val result = getNotificationsUseCase()
                // Only a status of false counts as a failure, and the response's msg becomes the
                // error text.
                if (result.status == false) _notificationsFlow.emit(
                    Resource.Error(
                        message = result.msg
                    )
                )
                else {
                    // asReversed returns a reversed view backed by the response list, not a copy.
                    _notificationsFlow.emit(
                        Resource.Success(
                            result.data.notifications.asReversed()
                        )
                    )
                }
            } catch (e: Exception) {
                // A missing exception message becomes the literal text "null" because toString is
                // called on the nullable String.
                _notificationsFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
