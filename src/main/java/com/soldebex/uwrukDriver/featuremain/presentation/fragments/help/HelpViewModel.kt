/*
 * Fetches the help questions once and exposes them as a StateFlow that starts at Loading. A false
 * status becomes an Error with the server message, a normal reply becomes Success with the
 * question list, and any thrown exception becomes an Error with its message.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Question
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetQuestionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val getQuestionsUseCase: GetQuestionsUseCase
) : ViewModel() {
    /**
     * The questions keep their isExpand state here, so a recreated view shows the same rows open.
     */
    private val _questionsFlow = MutableStateFlow<Resource<List<Question>>>(Resource.Loading())
    val questionsFlow: StateFlow<Resource<List<Question>>> = _questionsFlow.asStateFlow()

    init {
        // Called from init, so the request runs once per view model and a recreated fragment view
        // reuses the result.
        getQuestions()
    }

    private fun getQuestions(): Job {
        return viewModelScope.launch {
            try {
                val result = getQuestionsUseCase()
                if (result.status == false) _questionsFlow.emit(Resource.Error(message = result.msg))
                else _questionsFlow.emit(Resource.Success(result.data.questions))
            } catch (e: Exception) {
                // If the exception has no message, the Error text is "null".
                _questionsFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
