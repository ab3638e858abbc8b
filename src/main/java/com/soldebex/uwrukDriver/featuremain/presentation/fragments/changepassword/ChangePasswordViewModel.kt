/*
 * Turns a password change into a stream of Resource states for the UI. changePassword launches a
 * coroutine that emits Loading, calls the use case, then emits Success with the response data or
 * Error with its message, and thrown exceptions also become Error. Observers read
 * changePasswordFlow, a read-only view, and must already be collecting to see the states.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.usecase.ChangePasswordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(private val changePasswordUseCase: ChangePasswordUseCase) :
    ViewModel() {
    /**
     * With no replay or buffer, a state emitted while nothing collects is dropped.
     */
    private val _changePasswordFlow =
        MutableSharedFlow<Resource<Any>>()

    val changePasswordFlow =
        _changePasswordFlow.asSharedFlow()


    fun changePassword(
        oldPassword: String,

        newPassword: String
    ) = viewModelScope.launch {
        _changePasswordFlow.emit(Resource.Loading())

        try {

            val userResponse = changePasswordUseCase.invoke(
                oldPassword,newPassword
            )

            if (userResponse.status){
                _changePasswordFlow.emit(
                    Resource.Success(userResponse.data)
                )
            }else{
                _changePasswordFlow.emit(
                    Resource.Error(
                        message = userResponse.msg
                    )
                )


            }

        } catch (e: Exception) {

            _changePasswordFlow.emit(

                Resource.Error(
                    message = e.message.toString()
                )
            )
        }
    }
}
