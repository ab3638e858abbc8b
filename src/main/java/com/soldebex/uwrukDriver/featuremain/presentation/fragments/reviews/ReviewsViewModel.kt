/*
 * Loads one customer's reviews once, when the view model is built, and publishes the outcome as a
 * StateFlow that starts in Loading. The use case's reply maps to Error with its message when
 * status is false, and otherwise to Success with its review list. Thrown exceptions become Error
 * too.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Review
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetReviewsByUserIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    private val getReviewsByUserIdUseCase: GetReviewsByUserIdUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _reviewsFlow = MutableStateFlow<Resource<List<Review>>>(Resource.Loading())
    val reviewsFlow: StateFlow<Resource<List<Review>>> = _reviewsFlow.asStateFlow()

    /**
     * The customer whose reviews are shown, from the "user_id" argument; read as Number the same
     * way ChatRoomViewModel reads it, so a missing argument throws here.
     */
    private val customerId = savedStateHandle.get<Number>("user_id")!!.toInt()

    init {
        getReviews()
    }

    private fun getReviews(): Job {
        return viewModelScope.launch {
            try {
                val result = getReviewsByUserIdUseCase(customerId)
                // Only an explicit false counts as failure; any other status goes on to read
                // result.data.reviews.
                if (result.status == false) _reviewsFlow.emit(Resource.Error(message = result.msg))
                else _reviewsFlow.emit(Resource.Success(result.data.reviews))
            } catch (e: Exception) {
                // A null message becomes the text "null", since toString is called on it.
                _reviewsFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
