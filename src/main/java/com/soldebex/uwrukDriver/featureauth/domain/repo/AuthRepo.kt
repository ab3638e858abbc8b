/*
 * Declares the suspend operations of the auth feature, each returning a MainResponse typed by its
 * payload; each use case in this package forwards to exactly one of them, so one implementation
 * bound to this interface serves them all.
 */
package com.soldebex.uwrukDriver.featureauth.domain.repo

import com.soldebex.uwrukDriver.featureauth.domain.model.CatsResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.DriverResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.Exist
import com.soldebex.uwrukDriver.featureauth.domain.model.MainResponse
import com.soldebex.uwrukDriver.featureauth.domain.model.Terms
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface AuthRepo {
    suspend fun login(
        countryCode: String,
        phone: String,
        password: String
    ): MainResponse<DriverResponse>


    /**
     * Text fields arrive already converted to RequestBody values keyed by field name, and uploads
     * as ready-made multipart parts; RegisterUseCase builds both.
     */
    suspend fun register(
        regMap: Map<String, RequestBody>,
        images: List<MultipartBody.Part>
    ): MainResponse<Any>


    suspend fun getCats(): MainResponse<CatsResponse>
    suspend fun checkPhone(countryCode: String, phone: String): MainResponse<Exist>
    suspend fun resetPassword(
        countryCode: String,
        phone: String,
        newPassword: String
    ): MainResponse<Any>

    suspend fun getTerms(): MainResponse<Terms>

}
