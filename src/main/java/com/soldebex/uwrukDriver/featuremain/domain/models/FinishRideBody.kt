/*
 * Gson turns this into a JSON payload of trip id, destination point and address, distance,
 * duration and waiting time.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class FinishRideBody(
    @SerializedName("trip_id")
    val tripId: Int,
    @SerializedName("dest_lat")
    val destLat: Double,
    @SerializedName("dest_lng")
    val destLng: Double,
    @SerializedName("dest_address")
    val destAddress: String,
    val distance: Float,
    val duration: Float,
    @SerializedName("waiting_time")
    val waitingTime: Float = 0f
)
