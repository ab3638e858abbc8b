/*
 * Drives the registration screens by calling three use cases in viewModelScope and turning each
 * reply into a Resource state. register() and checkPhone() first emit Loading, then Success with
 * the reply data or Error with the reply message. Both publish on shared flows with no replay, so
 * a collector must already be subscribed or it misses those emissions. Category results go to a
 * state flow that always holds the latest value, and screens fill regBody before calling
 * register().
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featureauth.domain.model.Cat
import com.soldebex.uwrukDriver.featureauth.domain.model.Exist
import com.soldebex.uwrukDriver.featureauth.domain.model.RegBody
import com.soldebex.uwrukDriver.featureauth.domain.usecase.CheckPhoneUseCase
import com.soldebex.uwrukDriver.featureauth.domain.usecase.GetCatsUseCase
import com.soldebex.uwrukDriver.featureauth.domain.usecase.RegisterUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val checkPhoneUseCase: CheckPhoneUseCase,
    private val getCatsUseCase: GetCatsUseCase
) : ViewModel() {
    private val _registerFlow = MutableSharedFlow<Resource<Any>>()
    val registerFlow: SharedFlow<Resource<Any>> = _registerFlow.asSharedFlow()
    private val _checkPhoneFlow = MutableSharedFlow<Resource<Exist>>()
    val checkPhoneFlow: SharedFlow<Resource<Exist>> = _checkPhoneFlow.asSharedFlow()
    /**
     * Starts as Loading because loadCats() never emits Loading itself; later calls go straight to
     * Success or Error.
     */
    private val _cats = MutableStateFlow<Resource<List<Cat>>>(Resource.Loading())
    val cats: StateFlow<Resource<List<Cat>>> = _cats.asStateFlow()

    /**
     * One RegBody lives as long as the ViewModel, so fields set on one screen are still present
     * when register() later sends it.
     */
    val regBody = RegBody()

    fun register(): Job = viewModelScope.launch {
        _registerFlow.emit(Resource.Loading())

        try {
            // Any exception thrown by the use case lands in the catch below and is turned into an
            // Error instead of ending the coroutine unhandled.
            val response = registerUseCase(regBody)

            if (response.status)
                _registerFlow.emit(Resource.Success(response.data))
            else
                _registerFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString(), so the Error
            // always carries a non-null string.
            _registerFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    fun checkPhone(countryCode: String, phone: String): Job = viewModelScope.launch {
        _checkPhoneFlow.emit(Resource.Loading())

        try {
            val response = checkPhoneUseCase(countryCode, phone)

            if (response.status)
                _checkPhoneFlow.emit(Resource.Success(response.data))
            else
                _checkPhoneFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _checkPhoneFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    /**
     * Returns the Job so a caller can cancel or await the load, and each call overwrites whatever
     * cats held before.
     */
    fun loadCats(): Job = viewModelScope.launch {
        try {
            val response = getCatsUseCase()

            if (response.status)
                // Only the cats list from the reply data is kept, and the rest of that payload is
                // not stored.
                _cats.emit(Resource.Success(response.data.cats))
            else
                _cats.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _cats.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
