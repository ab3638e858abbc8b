/*
 * Holds one review as Gson parses it, with each property bound to its snake_case JSON key; only
 * comment may be null.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("driver_first_name")
    val driverFirstName: String,
    @SerializedName("driver_id")
    val driverId: Int,
    @SerializedName("driver_image")
    val driverImage: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("rate")
    val rate: Float,
)
