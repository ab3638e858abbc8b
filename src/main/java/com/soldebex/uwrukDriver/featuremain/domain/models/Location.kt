package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One stop of a trip; the same dest_* keys as Destination.
 */
data class Location(
    @SerializedName("dest_lat")
    val destLat: Double,
    @SerializedName("dest_lng")
    val destLng: Double,
    @SerializedName("dest_address")
    val destAddress: String
) : Serializable
