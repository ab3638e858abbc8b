/*
 * ViewModel behind the driver's ride screen. Each trip action launches a coroutine in
 * viewModelScope that emits Loading, calls its use case, and then emits Success with the response
 * data, or Error with the response msg or the exception message. Pending and current trips live in
 * StateFlows that keep their latest value. One-off action results go through MutableSharedFlows
 * with no replay, so an emission with no active collector is lost. Successful accept, finish and
 * payment confirmation re-fetch the current trip, while cancel and rating clear it to
 * Success(null). Location tracking lives in LocationLiveData: the UI starts it, and onCleared
 * stops it.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.LocationLiveData
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.FinishRideBody
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.domain.usecase.AcceptTripUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.ArrivedUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.CancelTripUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.ConfirmPaymentUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.FinishTripUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetCurrentTripUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetTripByIdUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.RateCustomerUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.StartTripUseCase
import com.soldebex.uwrukDriver.featuremain.domain.usecase.UpdateFcmTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Takes all of its collaborators through the constructor, and the Application for the
 * AndroidViewModel base and the location source.
 */
class RideViewModel @Inject constructor(
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val getTripByIdUseCase: GetTripByIdUseCase,
    private val acceptTripUseCase: AcceptTripUseCase,
    private val getCurrentTripUseCase: GetCurrentTripUseCase,
    private val cancelTripUseCase: CancelTripUseCase,
    private val arrivedUseCase: ArrivedUseCase,
    private val startTripUseCase: StartTripUseCase,
    private val finishTripUseCase: FinishTripUseCase,
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val rateCustomerUseCase: RateCustomerUseCase,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Built with the Application context. Nothing in this class starts it, so it stays idle until
     * startLocationUpdates is called, and removeLocationUpdates runs only from onCleared.
     */
    val locationLiveData = LocationLiveData(app)

    fun startLocationUpdates() {
        locationLiveData.startLocationUpdates()
    }

    private fun removeLocationUpdates() {
        locationLiveData.removeUpdates()
    }

    /**
     * The flag passed to PrefsHelper.shouldUpdateFCMToken is set to false only when the response
     * status is true. A false status or any exception leaves it true.
     */
    private fun updateFcmToken() = viewModelScope.launch {
        try {
            val fcmUpdateResponse = updateFcmTokenUseCase.invoke()
            if (fcmUpdateResponse.status) {
                PrefsHelper.shouldUpdateFCMToken(false)
            } else {
                PrefsHelper.shouldUpdateFCMToken(true)
            }
        } catch (e: Exception) {
            PrefsHelper.shouldUpdateFCMToken(true)
        }
    }

    /**
     * Starts as Success(null) rather than Loading, meaning no pending trip is shown until
     * getTripById runs. removePendingTrip returns it to this state.
     */
    private val _pendingTripFlow = MutableStateFlow<Resource<Trip?>>(Resource.Success(null))
    val pendingTripFlow = _pendingTripFlow.asStateFlow()

    /**
     * The Loading emission replaces whatever trip was held before, so collectors see the old trip
     * vanish before the new result arrives.
     */
    fun getTripById(tripId: Int) = viewModelScope.launch {
        _pendingTripFlow.emit(Resource.Loading())
        try {
            val tripByIdResponse = getTripByIdUseCase.invoke(tripId)
            if (tripByIdResponse.status) {
                val trip = tripByIdResponse.data.trip
                // A null trip throws here, and the catch below reports it as an Error.
                _pendingTripFlow.emit(Resource.Success(trip!!))
            } else {
                // Error carries null data, so a failed lookup also drops any previously shown
                // pending trip.
                _pendingTripFlow.emit(Resource.Error(null, tripByIdResponse.msg))
            }
        } catch (e: Exception) {
            _pendingTripFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }


    /**
     * Has no replay, so a collector that subscribes after acceptTrip finishes never sees its
     * result.
     */
    private val _acceptTripFlow = MutableSharedFlow<Resource<Any?>>()
    val acceptTripFlow = _acceptTripFlow.asSharedFlow()
    fun acceptTrip(tripId: Int) = viewModelScope.launch {
        _acceptTripFlow.emit(Resource.Loading())
        try {
            val acceptTripResponse = acceptTripUseCase.invoke(tripId)
            if (!acceptTripResponse.status) {
                _acceptTripFlow.emit(Resource.Error(null, acceptTripResponse.msg))
            } else {
                _acceptTripFlow.emit(Resource.Success(acceptTripResponse.data))
                // getCurrentTrip launches its own coroutine and is not awaited, so currentTrip
                // updates after this Success has already been emitted.
                getCurrentTrip()
            }
        } catch (e: Exception) {
            _acceptTripFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }

    /**
     * Starts as Loading because init calls getCurrentTrip straight away.
     */
    private val _currentTrip = MutableStateFlow<Resource<Trip?>>(Resource.Loading())
    val currentTrip = _currentTrip.asStateFlow()
    fun getCurrentTrip() = viewModelScope.launch {
        _currentTrip.emit(Resource.Loading())
        try {
            val getCurrentTripResponse = getCurrentTripUseCase.invoke()
            if (getCurrentTripResponse.status) {
                // Unlike getTripById, a null trip is accepted here. Success(null) then means there
                // is no active trip, the same state that removeCurrentTrip sets.
                _currentTrip.emit(Resource.Success(getCurrentTripResponse.data.trip))
            } else {
                _currentTrip.emit(Resource.Error(null, getCurrentTripResponse.msg))
            }
        } catch (e: Exception) {
            // If the exception has no message, toString on the null message yields the text "null"
            // as the error message.
            _currentTrip.emit(Resource.Error(null, e.message.toString()))
        }
    }

    /**
     * Only resets the local state and makes no server call.
     */
    fun removeCurrentTrip() = viewModelScope.launch {
        _currentTrip.emit(Resource.Success(null))
    }

    private val _cancelTripFlow = MutableSharedFlow<Resource<Any?>>()
    val cancelTripFlow = _cancelTripFlow.asSharedFlow()
    fun cancelTrip(tripId: Int) = viewModelScope.launch {
        _cancelTripFlow.emit(Resource.Loading())
        try {
            val cancelTripResponse = cancelTripUseCase.invoke(tripId)
            if (!cancelTripResponse.status) {
                _cancelTripFlow.emit(Resource.Error(null, cancelTripResponse.msg))
            } else {
                _cancelTripFlow.emit(Resource.Success(cancelTripResponse.data))
                // A successful cancel clears the trip locally instead of re-fetching it from the
                // server.
                removeCurrentTrip()
            }
        } catch (e: Exception) {
            _cancelTripFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }


    private val _arrivedFlow = MutableSharedFlow<Resource<Any?>>()
    val arrivedFlow = _arrivedFlow.asSharedFlow()
    fun arrived(tripId: Int) = viewModelScope.launch {
        _arrivedFlow.emit(Resource.Loading())
        try {
            val arrivedResponse = arrivedUseCase.invoke(tripId)
            if (arrivedResponse.status) {
                // arrived and startTrip do not refresh currentTrip, so a caller that needs the new
                // trip state must call getCurrentTrip itself.
                _arrivedFlow.emit(Resource.Success(arrivedResponse.data))
            } else {
                _arrivedFlow.emit(Resource.Error(null, arrivedResponse.msg))
            }
        } catch (e: Exception) {
            _arrivedFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }

    private val _startTripFlow = MutableSharedFlow<Resource<Any?>>()
    val startTripFlow = _startTripFlow.asSharedFlow()
    fun startTrip(tripId: Int) = viewModelScope.launch {
        _startTripFlow.emit(Resource.Loading())
        try {
            val startTripResponse = startTripUseCase.invoke(tripId)
            if (startTripResponse.status) {
                _startTripFlow.emit(Resource.Success(startTripResponse.data))
            } else {
                _startTripFlow.emit(Resource.Error(null, startTripResponse.msg))
            }
        } catch (e: Exception) {
            _startTripFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }

    private val _finishTripFlow = MutableSharedFlow<Resource<Any?>>()
    val finishTripFlow = _finishTripFlow.asSharedFlow()
    /**
     * The whole FinishRideBody goes to the use case unchanged. This is the only action here that
     * takes a body instead of a trip id.
     */
    fun finishTrip(finishRideBody: FinishRideBody) = viewModelScope.launch {
        _finishTripFlow.emit(Resource.Loading())
        try {
            val finishTripResponse = finishTripUseCase.invoke(finishRideBody)
            if (!finishTripResponse.status) {
                _finishTripFlow.emit(Resource.Error(null, finishTripResponse.msg))
            } else {
                _finishTripFlow.emit(Resource.Success(finishTripResponse.data))
                getCurrentTrip()
            }
        } catch (e: Exception) {
            _finishTripFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }

    private val _confirmPaymentFlow = MutableSharedFlow<Resource<Any?>>()
    val confirmPaymentFlow = _confirmPaymentFlow.asSharedFlow()
    fun confirmPayment(tripId: Int) = viewModelScope.launch {
        _confirmPaymentFlow.emit(Resource.Loading())
        try {
            val confirmPaymentResponse = confirmPaymentUseCase.invoke(tripId)
            if (!confirmPaymentResponse.status) {
                _confirmPaymentFlow.emit(Resource.Error(null, confirmPaymentResponse.msg))
            } else {
                _confirmPaymentFlow.emit(Resource.Success(confirmPaymentResponse.data))
                // Re-fetching after payment lets currentTrip pick up whatever trip state the
                // server now reports.
                getCurrentTrip()
            }
        } catch (e: Exception) {
            _confirmPaymentFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }

    private val _rateFlow = MutableSharedFlow<Resource<Any?>>()
    val rateFlow = _rateFlow.asSharedFlow()
    /**
     * Arguments pass straight to the use case with no range check on rating or emptiness check on
     * comment.
     */
    fun rateCustomer(customerId: Int, rating: Float, comment: String) = viewModelScope.launch {
        _rateFlow.emit(Resource.Loading())
        try {
            val rateResponse = rateCustomerUseCase.invoke(customerId, rating, comment)
            if (!rateResponse.status) {
                _rateFlow.emit(Resource.Error(null, rateResponse.msg))
            } else {
                _rateFlow.emit(Resource.Success(rateResponse.data))
                // Along with cancelTrip, this is one of two actions that end the trip locally by
                // setting currentTrip to Success(null).
                removeCurrentTrip()
            }
        } catch (e: Exception) {
            _rateFlow.emit(Resource.Error(null, e.message.toString()))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Called after super.onCleared, while viewModelScope is already cancelled. It is a plain
        // call and does not depend on that scope.
        removeLocationUpdates()
    }

    fun removePendingTrip() = viewModelScope.launch {
        // Launched on viewModelScope, so the reset is applied asynchronously rather than before
        // this function returns.
        _pendingTripFlow.emit(Resource.Success(null))
    }

    // Runs after all flows above are initialized, since the launched work emits into them.
    init {
        // The FCM token is sent only when PrefsHelper reports it as changed and getToken returns a
        // non-empty value. Otherwise no update is attempted.
        if (PrefsHelper.isFCMTokenChanged() && PrefsHelper.getToken().isNotEmpty()) {
            updateFcmToken()
        }
        // Runs on every construction, so the current trip is loaded as soon as the view model
        // exists, without any call from the UI.
        getCurrentTrip()
    }
}
