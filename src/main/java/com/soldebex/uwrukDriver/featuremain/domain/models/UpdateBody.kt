/*
 * Collects editable profile fields for a multipart update. UpdateBody holds the values, and toMap
 * turns the four text fields into RequestBody parts keyed like its @SerializedName names.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import com.soldebex.uwrukDriver.core.PrefsHelper

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The userId default is read from PrefsHelper.userId each time an instance is built without it.
 */
data class UpdateBody(
    @SerializedName("first_name")
    var firstName: String="",
    var phone: String="",
    var email: String="",
    var image: File? = null,
    @SerializedName("driver_id")
    val userId: Int = PrefsHelper.userId
)

/**
 * The image field is left out of the map, and empty defaults still produce parts with empty
 * bodies.
 */
fun UpdateBody.toMap(): Map<String, RequestBody> = HashMap<String, RequestBody>().apply {
    this["driver_id"] = userId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
    this["first_name"] = firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    this["phone"] = phone.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    this["email"] = email.toRequestBody("multipart/form-data".toMediaTypeOrNull())
}
