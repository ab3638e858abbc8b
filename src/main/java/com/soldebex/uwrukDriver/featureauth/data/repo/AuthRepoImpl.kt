/*
 * Implements AuthRepo by forwarding every call straight to AuthApiService, with no caching,
 * mapping or error handling, so any exception thrown by a network call reaches the caller
 * unchanged.
 */
package com.soldebex.uwrukDriver.featureauth.data.repo

import com.soldebex.uwrukDriver.featureauth.data.remote.AuthApiService
import com.soldebex.uwrukDriver.featureauth.domain.model.CatsResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.DriverResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.Exist
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.Terms
import com.soldebex.uwrukDriver.featureauth.domain.repo.AuthRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AuthRepoImpl(private val api: AuthApiService) : AuthRepo {
    /**
     * No lang argument is passed, so the service's default header from PrefsHelper applies; the
     * same holds for every method here.
     */
    override suspend fun login(
        countryCode: String,
        phone: String,
        password: String
    ): MainResponse<DriverResponse> = api.login(countryCode, phone, password)

    override suspend fun checkPhone(
        countryCode: String,
        phone: String
    ): MainResponse<Exist> = api.checkPhone(countryCode, phone)

    /**
     * newPassword is sent to the server as the new_password form field.
     */
    override suspend fun resetPassword(
        countryCode: String,
        phone: String,
        newPassword: String
    ): MainResponse<Any> = api.resetPassword(countryCode, phone, newPassword)

    override suspend fun getTerms(): MainResponse<Terms> = api.getTerms()

    /**
     * The map and image parts are passed through exactly as the caller built them.
     */
    override suspend fun register(
        regMap: Map<String, RequestBody>,
        images: List<MultipartBody.Part>
    ): MainResponse<Any> = api.register(regMap, images)

    override suspend fun getCats(): MainResponse<CatsResponse> = api.getCats()
}
