/*
 * Fetches the terms once when created and holds the outcome in a StateFlow that starts as Loading.
 * The state moves to Success with the response data when the status is true, and to Error with the
 * response or exception message otherwise.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featureauth.domain.model.Terms
import com.soldebex.uwrukDriver.featureauth.domain.usecase.GetTermsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TermsViewModel @Inject constructor(
    private val getTermsUseCase: GetTermsUseCase
) : ViewModel() {
    private val _termsFlow = MutableStateFlow<Resource<Terms>>(Resource.Loading())
    val termsFlow: StateFlow<Resource<Terms>> = _termsFlow.asStateFlow()

    init {
        getTerms()
    }

    /**
     * Public so that the request can be repeated; each call first resets the state to Loading.
     */
    fun getTerms(): Job = viewModelScope.launch {
        _termsFlow.emit(Resource.Loading())
        try {
            val response = getTermsUseCase()
            if (response.status)
                _termsFlow.emit(Resource.Success(response.data))
            else
                _termsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // An exception with no message yields the text "null".
            _termsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
