/*
 * Runs the login use case with country code, phone and password, and reports each attempt on a
 * shared flow as Loading followed by either Success with the driver or Error with a message.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featureauth.domain.model.Driver
import com.soldebex.uwrukDriver.featureauth.domain.usecase.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    /**
     * With no replay or buffer, states emitted while nothing collects are dropped, so the screen
     * must collect before calling login.
     */
    private val _loginFlow: MutableSharedFlow<Resource<Driver>> = MutableSharedFlow()
    val loginFlow: SharedFlow<Resource<Driver>> = _loginFlow.asSharedFlow()

    fun login(countryCode: String, phone: String, password: String) =
        viewModelScope.launch {
            _loginFlow.emit(Resource.Loading())
            try {
                val response = loginUseCase(countryCode, phone, password)

                // A false status becomes an Error carrying the response msg; a thrown exception
                // becomes an Error carrying its message.
                if (response.status) {
                    _loginFlow.emit(Resource.Success(response.data.driver))
                } else
                    _loginFlow.emit(Resource.Error(null, response.msg))
            } catch (e: Exception) {
                _loginFlow.emit(Resource.Error(null, e.message.toString()))
            }

        }

}
