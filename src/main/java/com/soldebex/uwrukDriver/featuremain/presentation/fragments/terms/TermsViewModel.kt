/*
 * Fetches the terms once, when the view model is created, and exposes the outcome as a StateFlow
 * that starts at Loading and then holds either Success with the terms or Error with a message.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Terms
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetTermsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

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
     * No Loading is emitted here, because the flow already starts in that state and this runs only
     * once.
     */
    private fun getTerms(): Job {
        return viewModelScope.launch {
            try {
                val result = getTermsUseCase()
                // Only a status of false counts as a refusal; any other value publishes
                // result.data as Success.
                if (result.status == false) _termsFlow.emit(Resource.Error(message = result.msg))
                else _termsFlow.emit(Resource.Success(result.data))
            } catch (e: Exception) {
                _termsFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
