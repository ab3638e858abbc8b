/*
 * Holds the profile screen's three request streams: the profile, profile updates and an account
 * summary for a from–to range. The profile lives in a StateFlow that starts as Loading and is
 * fetched at creation. Updates and summaries go through SharedFlows without replay, so only
 * collectors active at emission time see their Loading, Error or Success values. A successful
 * update or summary re-runs getProfile, which refreshes profileFlow in its own coroutine without
 * first resetting it to Loading.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Profile
import com.soldebex.uwrukDriver.featuremain.domain.models.Summary
import com.soldebex.uwrukDriver.featuremain.domain.models.UpdateBody
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetAccountSummaryUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetProfileUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.UpdateProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getAccountSummaryUseCase: GetAccountSummaryUseCase
) : ViewModel() {
    private val _profileFlow = MutableStateFlow<Resource<Profile>>(Resource.Loading())
    val profileFlow: StateFlow<Resource<Profile>> = _profileFlow.asStateFlow()
    /**
     * With no replay and no buffer, emit suspends until current collectors take each value, and a
     * value emitted with no collector is lost, so the screen has to be collecting before it calls
     * updateProfile.
     */
    private val _updateFlow = MutableSharedFlow<Resource<Any>>()
    val updateFlow: SharedFlow<Resource<Any>> = _updateFlow.asSharedFlow()
    private val _summaryFlow = MutableSharedFlow<Resource<Summary>>()
    val summaryFlow: SharedFlow<Resource<Summary>> = _summaryFlow.asSharedFlow()

    init {
        getProfile()
    }

    fun getProfile(): Job {
        return viewModelScope.launch {
            try {
                val result = getProfileUseCase()
                if (result.status == false) _profileFlow.emit(Resource.Error(message = result.msg))
                else {
                    _profileFlow.emit(Resource.Success(result.data.profile))
                }
            } catch (e: Exception) {
                _profileFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }

    fun updateProfile(updateBody: UpdateBody): Job {
        return viewModelScope.launch {
            _updateFlow.emit(Resource.Loading())
            try {
                val result = updateProfileUseCase(updateBody)
                if (result.status == false) _updateFlow.emit(Resource.Error(message = result.msg))
                else {
                    _updateFlow.emit(Resource.Success(result.data))
                    // This runs as a separate job, so updateFlow's Success is emitted before the
                    // refreshed profile arrives, and a failing refresh reports only through
                    // profileFlow.
                    getProfile()
                }
            } catch (e: Exception) {
                _updateFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }

    fun getAccountSummary(from: String, to: String): Job {
        return viewModelScope.launch {
            _summaryFlow.emit(Resource.Loading())
            try {
                val result = getAccountSummaryUseCase(from, to)
                if (result.status == false) _summaryFlow.emit(Resource.Error(message = result.msg))
                else {
                    _summaryFlow.emit(Resource.Success(result.data.accountSummary))
                    // The profile is also reloaded after each successful summary, again as an
                    // independent job that does not delay the summary emission.
                    getProfile()
                }
            } catch (e: Exception) {
                _summaryFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
