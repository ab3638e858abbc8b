/*
 * Declares the HTTP endpoints the driver app calls for its profile, trips, balance, customer and
 * support messages, reviews and settings, each a suspend function returning the server's
 * MainResponse wrapper around a typed payload. Most methods fill the lang and token headers, and
 * often driver_id, from PrefsHelper through Kotlin default arguments. Those defaults are evaluated
 * again on every call, so a caller that omits them sends whatever PrefsHelper holds at that
 * moment. Arguments are encoded in three ways: as form fields, as one serialized body object, or
 * as multipart parts.
 */
package com.soldebex.uwrukDriver.featuremain.data.remote

import com.soldebex.uwrukDriver.core.PrefsHelper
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit builds an implementation of this interface at runtime; each method's annotations decide
 * the HTTP verb, the path relative to the base URL and how every argument is encoded.
 */
interface MainApiService {
    /**
     * The request has no driver id field, so the token header is the only thing that ties it to a
     * driver.
     */
    @GET("driver/profile")
    suspend fun getProfile(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()
    ) : MainResponse<ProfileResponse>

    @Multipart
    @POST("driver/update-profile")
    suspend fun updateProfile(
        @PartMap updateMap : Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photo: MultipartBody.Part?,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken(),
    ) : MainResponse<Any>

    /**
     * Same path as the multipart overload, but updateBody is sent whole as the request body,
     * serialized by the converter Retrofit was built with. Kotlin picks between the two overloads
     * by the type of the first argument.
     */
    @POST("driver/update-profile")
    suspend fun updateProfile ( // without photo
        @Body updateBody: UpdateBody,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()
    ): MainResponse<Any>

    @FormUrlEncoded
    @POST("driver/my-trips")
    suspend fun getMyTrips(
        @Field("driver_id") userId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()
    ) : MainResponse<TripsResponse>

    @FormUrlEncoded
    @POST("driver/notifications")
    suspend fun getNotifications(
        @Field("driver_id") userId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()
    ) : MainResponse<NotificationsResponse>

    /**
     * tripId has no default, so every caller must pass it; getCurrentTrip returns the same
     * TripResponse type but finds the trip from the token alone.
     */
    @FormUrlEncoded
    @POST("driver/trip-by-id")
    suspend fun getTripById(
        @Field("trip_id") tripId: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()
    ) : MainResponse<TripResponse>

    /**
     * from and to have no defaults and are sent exactly as the caller formats them; nothing here
     * checks their form or order.
     */
    @FormUrlEncoded
    @POST("driver/account-summary")
    suspend fun getAccountSummary(
        @Field("from") from: String,
        @Field("to") to: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<SummaryResponse>

    /**
     * driver_id defaults to the stored user id, so the code is credited to whichever driver is
     * stored when the call runs.
     */
    @FormUrlEncoded
    @POST("driver/add-balance-by-code")
    suspend fun addBalance(
        @Field("code") code: String,
        @Field("driver_id") userId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * With only customerId and message given, the form still carries four fields: user_id,
     * message, user_is_sender as 0 and driver_id as the stored user id.
     */
    @FormUrlEncoded
    @POST("driver/send-message")
    suspend fun sendMessage(
        @Field("user_id") customerId: Int,
        @Field("message") message: String,
        @Field("user_is_sender") userIsSender: Int = 0,
        @Field("driver_id") senderId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * Uses the same user_id and driver_id field names as sendMessage, so both calls address the
     * same customer and driver pair.
     */
    @FormUrlEncoded
    @POST("driver/get-messages-by-sender-and-receiver")
    suspend fun getMessageByCustomerId(
        @Field("user_id") customerId: Int,
        @Field("driver_id") senderId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<MessagesResponse>

    @GET("driver/logout")
    suspend fun logout(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * A POST with no body fields and no form encoding; only the headers identify the account.
     */
    @POST("driver/delete-account-driver")
    suspend fun deleteAccount(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    @GET("driver/current-trip-by-driver")
    suspend fun getCurrentTrip(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<TripResponse>

    /**
     * Of the trip calls in this interface, only this one sends driver_id; arrived, startTrip,
     * cancelTrip and confirmPayment send trip_id alone.
     */
    @FormUrlEncoded
    @POST("driver/accept-trip")
    suspend fun acceptTrip(
        @Field("trip_id") tripId: Int,
        @Field("driver_id") driverId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    @FormUrlEncoded
    @POST("driver/on_site_trip")
    suspend fun arrived(
        @Field("trip_id") tripId: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * finishRideBody is serialized whole, so the wire field names are its property names as the
     * converter maps them.
     */
    @POST("driver/finish-trip")
    suspend fun finishTrip(
        @Body finishRideBody: FinishRideBody,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>


    @FormUrlEncoded
    @POST("driver/cancel-trip")
    suspend fun cancelTrip(
        @Field("trip_id") tripId: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    @FormUrlEncoded
    @POST("driver/confirm-payment-trip")
    suspend fun confirmPayment(
        @Field("trip_id") tripId: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * rate is sent as the Float's text, e.g. 4.5f goes as 4.5. comment has no default and is
     * non-null, so a caller must always pass a string.
     */
    @FormUrlEncoded
    @POST("driver/rate-customer")
    suspend fun rateCustomer(
        @Field("user_id") customerId: Int,
        @Field("rate") rating: Float,
        @Field("comment") comment: String,
        @Field("driver_id") driverId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * Every field has a default, so calling updateFcmToken() with no arguments sends the stored
     * FCM token and user id with mobile_id 0. PrefsHelper should already hold both values, since
     * the form carries whatever they return at call time.
     */
    @FormUrlEncoded
    @POST("driver/update-fcm-token")
    suspend fun updateFcmToken(
        @Field("fcm_token") fcmToken: String = PrefsHelper.getFCMToken(),
        @Field("driver_id") userId: Int = PrefsHelper.getUserId(),
        @Field("mobile_id") mobileId: Int = 0,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()
    ) : MainResponse<Any>

    /**
     * value goes through Retrofit's string conversion, which keeps a BigDecimal's scale, e.g.
     * 12.50 is sent as 12.50. No driver_id is sent; the token header alone names the driver.
     */
    @FormUrlEncoded
    @POST("driver/withdraw-Money-driver")
    suspend fun withdrawMoney(
        @Field("value") value: BigDecimal,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()
    ) : MainResponse<Any>


    /**
     * A POST whose only form field is driver_id; it returns the same MessagesResponse type as the
     * customer thread in getMessageByCustomerId.
     */
    @FormUrlEncoded
    @POST("driver/chat-with-support")
    suspend fun getMessagesFromSupport(
        @Field("driver_id") senderId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<MessagesResponse>

    /**
     * Unlike sendMessage, this form has no user_id or user_is_sender field, only the message and
     * the stored driver id.
     */
    @FormUrlEncoded
    @POST("driver/send-message-to-support")
    suspend fun sendMessageToSupport(
        @Field("message") message: String,
        @Field("driver_id") senderId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * customerId is the only form field, so any driver's token can request reviews for any
     * customer id it passes.
     */
    @FormUrlEncoded
    @POST("driver/reviews_user_id")
    suspend fun getReviewsByCustomerId(
        @Field("user_id") customerId: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<ReviewsResponse>

    /**
     * old_password and new_password have no defaults and are sent as given; this interface applies
     * no length or match rules to them.
     */
    @FormUrlEncoded
    @POST("driver/auth-change-password")
    suspend fun changePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("driver_id") userId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>

    /**
     * Sends only trip_id plus the headers.
     */
    @FormUrlEncoded
    @POST("driver/start-trip")
    suspend fun startTrip(
        @Field("trip_id") tripId: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String = PrefsHelper.getToken()) : MainResponse<Any>


    /**
     * The setting and help calls send only the lang header and no token, so nothing in these
     * requests depends on a stored login.
     */
    @GET("setting/about-us")
    suspend fun getAbout(
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ) : MainResponse<About>

    @GET("setting/terms")
    suspend fun getTerms(
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ) : MainResponse<Terms>

    @GET("setting/contact-us")
    suspend fun getContacts(
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ) : MainResponse<ContactResponse>

    /**
     * This path sits outside setting/ and driver/ but is still resolved against the same base URL.
     */
    @GET("help-questions")
    suspend fun getQuestions(
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ) : MainResponse<QuestionsResponse>
}
