/*
 * Declares the Retrofit endpoints for driver login, phone lookup, password reset, terms,
 * registration and category listing, each a suspend call that returns its payload wrapped in
 * MainResponse. Every method takes a lang header whose default is read from
 * PrefsHelper.getLanguage() at each call, so callers that omit it, such as the repository, send
 * whatever language is stored at that moment. Login, phone check and reset post form-encoded
 * fields, register posts a multipart body, and terms and categories are plain GETs.
 */
package com.soldebex.uwrukDriver.featureauth.data.remote

import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.featureauth.domain.model.CatsResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.DriverResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.Exist
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.Terms
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface AuthApiService {
    /**
     * Login the driver using country code, phone and password.
     */
    @FormUrlEncoded
    @POST("driver/login")
    suspend fun login(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<DriverResponse>

    /**
     * Check if the given phone number exists.
     */
    @FormUrlEncoded
    @POST("driver/check-phone")
    suspend fun checkPhone(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<Exist>

    /**
     * Reset password for the driver.
     */
    @FormUrlEncoded
    @POST("driver/rechangepass")
    suspend fun resetPassword(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Field("new_password") password: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<Any>

    /**
     * Get terms and conditions.
     */
    @GET("setting/terms")
    suspend fun getTerms(
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<Terms>

    /**
     * Register a new driver with multipart images.
     */
    @Multipart
    @POST("driver/register")
    suspend fun register(
        @PartMap regMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<Any>

    /**
     * Get list of categories.
     */
    @GET("categories")
    suspend fun getCats(
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<CatsResponse>
}
