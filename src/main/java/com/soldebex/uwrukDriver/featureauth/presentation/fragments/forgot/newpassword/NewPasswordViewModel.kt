/*
 * Runs the password reset and reports its progress as a stream. resetPassword emits Loading, calls
 * ResetPasswordUseCase, then emits Success with the response data or Error with a message. The
 * returned Job lets a caller cancel the attempt.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featureauth.domain.usecase.ResetPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {
    /**
     * There is no replay or buffer, so emit waits for active collectors, and an emission made
     * while there are none is dropped.
     */
    private val _resetPasswordFlow = MutableSharedFlow<Resource<Any>>()
    val resetPasswordFlow: SharedFlow<Resource<Any>> = _resetPasswordFlow.asSharedFlow()

    fun resetPassword(countryCode: String, phone: String, newPassword: String): Job =
        viewModelScope.launch {
            _resetPasswordFlow.emit(Resource.Loading())
            try {
                val response = resetPasswordUseCase(countryCode, phone, newPassword)
                // A response whose status is false becomes an Error carrying its msg. A thrown
                // exception becomes an Error carrying the exception's message.
                if (response.status)
                    _resetPasswordFlow.emit(Resource.Success(response.data))
                else
                    _resetPasswordFlow.emit(Resource.Error(message = response.msg))
            } catch (e: Exception) {
                _resetPasswordFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
}
