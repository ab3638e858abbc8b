/*
 * Implements MainRepo as a thin pass-through: each suspend method calls the MainApiService method
 * of matching purpose with the same arguments and returns its MainResponse unchanged. No caching,
 * mapping, validation or error handling happens here. Anything the api call throws reaches the
 * caller, and the class holds no state beyond the injected api.
 */
package com.soldebex.uwrukDriver.featuremain.data.repo

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featuremain.data.remote.MainApiService
import com.soldebex.uwrukDriver.featuremain.domain.models.About
import com.soldebex.uwrukDriver.featuremain.domain.models.ContactResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.FinishRideBody
import com.soldebex.uwrukDriver.featuremain.domain.models.MessagesResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.NotificationsResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.ProfileResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.QuestionsResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.ReviewsResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.SummaryResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.Terms
import com.soldebex.uwrukDriver.featuremain.domain.models.TripResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.TripsResponse
import com.soldebex.uwrukDriver.featuremain.domain.models.UpdateBody
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.math.BigDecimal

/**
 * Every override below is a one-line delegation, so changing request behaviour means changing
 * MainApiService, not this class.
 */
class MainRepoImpl(private val api: MainApiService) : MainRepo {

    /**
     * No token is passed in, so whatever token gets sent is chosen inside the api layer.
     */
    override suspend fun updateFcmToken(): MainResponse<Any> {
        return api.updateFcmToken()
    }

    override suspend fun getTripById(tripId: Int): MainResponse<TripResponse> {
        return api.getTripById(tripId)
    }

    override suspend fun acceptTrip(tripId: Int): MainResponse<Any> {
        return api.acceptTrip(tripId)
    }

    /**
     * Unlike getTripById, this takes no id; which trip counts as current is decided behind the api
     * call, not here.
     */
    override suspend fun getCurrentTrip(): MainResponse<TripResponse> {
        return api.getCurrentTrip()
    }

    override suspend fun cancelTrip(tripId: Int): MainResponse<Any> {
        return api.cancelTrip(tripId)
    }

    override suspend fun arrived(tripId: Int): MainResponse<Any> {
        return api.arrived(tripId)
    }

    override suspend fun startTrip(tripId: Int): MainResponse<Any> {
        return api.startTrip(tripId)
    }

    /**
     * The whole FinishRideBody is forwarded as the caller built it; no fields are filled in or
     * checked here.
     */
    override suspend fun finishTrip(finishBody: FinishRideBody): MainResponse<Any> {
        return api.finishTrip(finishBody)
    }

    /**
     * rating is not range-checked here, so a value outside the expected scale goes to the api as
     * given.
     */
    override suspend fun rateCustomer(userId: Int, rating: Float, comment: String): MainResponse<Any> {
        return api.rateCustomer(userId, rating, comment)
    }

    override suspend fun getMessageByCustomerId(customerId: Int): MainResponse<MessagesResponse> {
        return api.getMessageByCustomerId(customerId)
    }

    override suspend fun sendMessage(customerId: Int, message: String): MainResponse<Any> {
        return api.sendMessage(customerId, message)
    }

    override suspend fun getReviewsByCustomerId(customerId: Int): MainResponse<ReviewsResponse> {
        return api.getReviewsByCustomerId(customerId)
    }

    override suspend fun getProfile(): MainResponse<ProfileResponse> {
        return api.getProfile()
    }

    override suspend fun updateProfile(updateBody: UpdateBody): MainResponse<Any> {
        return api.updateProfile(updateBody)
    }

    override suspend fun updateProfile(
        updateMap: Map<String, @JvmSuppressWildcards RequestBody>, photo: MultipartBody.Part?
    ): MainResponse<Any> {
        return api.updateProfile(updateMap, photo)
    }

    /**
     * The amount is sent as given, with no check against zero, negative values or the available
     * balance.
     */
    override suspend fun withdrawMoney(value: BigDecimal): MainResponse<Any> {
        return api.withdrawMoney(value)
    }

    override suspend fun logout(): MainResponse<Any> {
        return api.logout()
    }

    override suspend fun getMyTrips(): MainResponse<TripsResponse> {
        return api.getMyTrips()
    }

    override suspend fun deleteAccount(): MainResponse<Any> {
        return api.deleteAccount()
    }

    /**
     * Both passwords are forwarded as plain strings, with no local comparison or validation.
     */
    override suspend fun changePassword(
        oldPassword: String, newPassword: String
    ): MainResponse<Any> {
        return api.changePassword(oldPassword, newPassword)
    }

    override suspend fun getAbout(): MainResponse<About> {
        return api.getAbout()
    }

    override suspend fun getTerms(): MainResponse<Terms> {
        return api.getTerms()
    }

    override suspend fun getContacts(): MainResponse<ContactResponse> {
        return api.getContacts()
    }

    override suspend fun getQuestions(): MainResponse<QuestionsResponse> {
        return api.getQuestions()
    }

    override suspend fun getNotifications(): MainResponse<NotificationsResponse> {
        return api.getNotifications()
    }

    override suspend fun sendMessageToSupport(message: String): MainResponse<Any> {
        return api.sendMessageToSupport(message)
    }

    /**
     * Named getMessagesWithSupport here, but it delegates to getMessagesFromSupport on the api;
     * the two names refer to the same call.
     */
    override suspend fun getMessagesWithSupport(): MainResponse<MessagesResponse> {
        return api.getMessagesFromSupport()
    }

    /**
     * from and to are passed as raw strings; their format is not parsed or checked here, and an
     * empty range goes through as is.
     */
    override suspend fun getAccountSummary(
        from: String, to: String
    ): MainResponse<SummaryResponse> {
        return api.getAccountSummary(from, to)
    }

    override suspend fun confirmPayment(tripId: Int): MainResponse<Any> {
        return api.confirmPayment(tripId)
    }

    /**
     * code is forwarded untouched, and whether it is valid is left to the api response.
     */
    override suspend fun addBalance(code: String): MainResponse<Any> {
        return api.addBalance(code)
    }
}
