/*
 * Fetches the about text once and exposes the outcome as a StateFlow that starts in Loading, so
 * the first collector shows the loader.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.About
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetAboutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val getAboutUseCase: GetAboutUseCase
) : ViewModel() {
    private val _aboutFlow = MutableStateFlow<Resource<About>>(Resource.Loading())
    val aboutFlow: StateFlow<Resource<About>> = _aboutFlow.asStateFlow()

    /**
     * Loads once per ViewModel instance, so returning to the screen shows the text already loaded.
     */
    init {
        getAbout()
    }

    private fun getAbout(): Job {
        return viewModelScope.launch {
            try {
                val result = getAboutUseCase()
                // Only an explicit false status is an error, carrying the server's msg; any other
                // status publishes the data, even if it is null.
                if (result.status == false) _aboutFlow.emit(Resource.Error(message = result.msg))
                else _aboutFlow.emit(Resource.Success(result.data))
            } catch (e: Exception) {
                // A failed call ends in Error too; an exception with no message yields the text
                // "null".
                _aboutFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
