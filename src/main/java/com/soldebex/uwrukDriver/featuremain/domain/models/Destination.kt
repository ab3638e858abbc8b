/*
 * Holds latitude, longitude and address read from dest_-prefixed JSON keys; the properties are
 * var, and the class is Serializable.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Destination(
    @SerializedName("dest_lat")
    var lat: Double,
    @SerializedName("dest_lng")
    var lng: Double,
    @SerializedName("dest_address")
    var address: String
):Serializable
