/*
 * Declares the driver-side data contract, and every member is a suspend function that returns a
 * MainResponse wrapper, so callers must run it from a coroutine and read the outcome from that
 * wrapper. Commands such as trip actions, messaging and account changes return MainResponse<Any>,
 * while reads are typed with their own response model. Each use case class holds this interface
 * and forwards to it with a single call, so a new implementation reaches every caller without
 * changing them.
 */
package com.soldebex.uwrukDriver.featuremain.domain.repo

import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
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

import java.math.BigDecimal

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Nothing in this interface enforces an order between trip actions such as arrived, startTrip and
 * finishTrip, so any sequencing is left to the implementation.
 */
interface MainRepo {
    // -------------------------
    // Accept
    // -------------------------
    suspend fun acceptTrip(tripId: Int): MainResponse<Any>

    // -------------------------
    // Trips
    // -------------------------
    suspend fun arrived(tripId: Int): MainResponse<Any>
    suspend fun cancelTrip(tripId: Int): MainResponse<Any>
    suspend fun startTrip(tripId: Int): MainResponse<Any>
    /**
     * Unlike the other trip actions, finishing takes a whole FinishRideBody instead of a bare trip
     * id.
     */
    suspend fun finishTrip(finishBody: FinishRideBody): MainResponse<Any>
    suspend fun confirmPayment(tripId: Int): MainResponse<Any>
    /**
     * Takes a user id, not a trip id, along with a Float rating and a free-text comment.
     */
    suspend fun rateCustomer(userId: Int, rating: Float, comment: String): MainResponse<Any>

    // -------------------------
    // Trip queries
    // -------------------------
    suspend fun getCurrentTrip(): MainResponse<TripResponse>
    suspend fun getMyTrips(): MainResponse<TripsResponse>
    suspend fun getTripById(tripId: Int): MainResponse<TripResponse>

    // -------------------------
    // Profile
    // -------------------------
    suspend fun getProfile(): MainResponse<ProfileResponse>
    /**
     * This overload sends multipart form parts keyed by field name plus a photo part, which may be
     * null when no picture is sent, while the overload below sends a single UpdateBody.
     */
    suspend fun updateProfile(updateMap: Map<String, RequestBody>, photo: MultipartBody.Part?): MainResponse<Any>
    suspend fun updateProfile(updateBody: UpdateBody): MainResponse<Any>
    suspend fun changePassword(oldPassword: String, newPassword: String): MainResponse<Any>
    suspend fun deleteAccount(): MainResponse<Any>
    suspend fun logout(): MainResponse<Any>
    suspend fun addBalance(code: String): MainResponse<Any>
    /**
     * The amount is a BigDecimal, so no binary floating-point rounding creeps in before it reaches
     * the implementation.
     */
    suspend fun withdrawMoney(value: BigDecimal): MainResponse<Any>
    /**
     * The range bounds are plain strings, and this interface neither parses nor checks them.
     */
    suspend fun getAccountSummary(from: String, to: String): MainResponse<SummaryResponse>

    // -------------------------
    // Messages / Support
    // -------------------------
    suspend fun getMessageByCustomerId(customerId: Int): MainResponse<MessagesResponse>
    suspend fun getMessagesWithSupport(): MainResponse<MessagesResponse>
    /**
     * Customer chats and support chats have separate methods, and only the customer variant needs
     * an id.
     */
    suspend fun sendMessage(customerId: Int, message: String): MainResponse<Any>
    suspend fun sendMessageToSupport(message: String): MainResponse<Any>

    // -------------------------
    // Reviews
    // -------------------------
    suspend fun getReviewsByCustomerId(customerId: Int): MainResponse<ReviewsResponse>

    // -------------------------
    // FCM
    // -------------------------
    suspend fun updateFcmToken(): MainResponse<Any>

    // -------------------------
    // Contacts
    // -------------------------
    suspend fun getContacts(): MainResponse<ContactResponse>

    // -------------------------
    // Legal / Content
    // -------------------------
    suspend fun getTerms(): MainResponse<Terms>
    suspend fun getAbout(): MainResponse<About>
    suspend fun getQuestions(): MainResponse<QuestionsResponse>

    // -------------------------
    // Notifications
    // -------------------------
    suspend fun getNotifications(): MainResponse<NotificationsResponse>


}
