/*
 * Holds the driver's trip list as a state flow. The list is fetched once, when the view model is
 * created. The flow starts at Loading and then holds one Success with the trips or one Error, and
 * it keeps that value for every later collector, including the fragment's after it is recreated.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetMyTripsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MyRidesViewModel @Inject constructor(
    private val getMyTripsUseCase: GetMyTripsUseCase
) : ViewModel() {
    /**
     * Starting at Loading means the first collector shows progress before any result arrives.
     */
    private val _tripsFlow = MutableStateFlow<Resource<List<Trip>>>(Resource.Loading())
    val tripsFlow: StateFlow<Resource<List<Trip>>> = _tripsFlow.asStateFlow()

    init {
        getMyTrips()
    }

    /**
     * Private and called only from init, so the trips are fetched once for the life of the view
     * model.
     */
    private fun getMyTrips(): Job {
        return viewModelScope.launch {
            try {
                val result = getMyTripsUseCase()
                // Only a status equal to false counts as failure and carries the server's msg. Any
                // other status takes the success branch and reads data.trips.
                if (result.status == false) _tripsFlow.emit(Resource.Error(message = result.msg))
                else _tripsFlow.emit(Resource.Success(result.data.trips))
            } catch (e: Exception) {
                // Exceptions such as network failures become an Error. When the exception has no
                // message, the text is "null".
                _tripsFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
