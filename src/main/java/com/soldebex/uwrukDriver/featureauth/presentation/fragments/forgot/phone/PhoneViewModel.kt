/*
 * Asks CheckPhoneUseCase whether a phone number exists and reports each stage on a shared flow.
 * Loading comes first, then Success with the returned data when the response status is true, or
 * otherwise Error with the response message or the exception message.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featureauth.domain.model.Exist
import com.soldebex.uwrukDriver.featureauth.domain.usecase.CheckPhoneUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneViewModel @Inject constructor(
    private val checkPhoneUseCase: CheckPhoneUseCase
) : ViewModel() {
    /**
     * Has no replay and no buffer, so anything emitted while nobody collects is dropped; the
     * screen must already be collecting when checkPhone runs.
     */
    private val _checkPhoneFlow = MutableSharedFlow<Resource<Exist>>()
    val checkPhoneFlow: SharedFlow<Resource<Exist>> = _checkPhoneFlow.asSharedFlow()

    fun checkPhone(countryCode: String, phone: String): Job = viewModelScope.launch {
        _checkPhoneFlow.emit(Resource.Loading())

        try {
            val response = checkPhoneUseCase(countryCode, phone)

            if (response.status)
                _checkPhoneFlow.emit(Resource.Success(response.data))
            else
                _checkPhoneFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // An exception without a message reports the text "null".
            _checkPhoneFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
