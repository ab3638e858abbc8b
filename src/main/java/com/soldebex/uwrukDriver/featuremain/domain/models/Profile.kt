/*
 * Driver profile read from JSON with Gson: fields annotated with SerializedName take their
 * snake_case keys, and every other field must match its JSON key exactly by property name.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * balance, profit and finalTotalTrips use BigDecimal so decimal JSON numbers keep their exact
 * digits, and address is Any, so its runtime type follows whatever JSON value arrives.
 */
data class Profile(

    val active: Int,

    val address: Any,

    val balance: BigDecimal,

    @SerializedName("car_details")
    val carDetails: CarDetails,

    @SerializedName("count_trips")
    val tripsCount: Int,

    @SerializedName("country_code")
    val countryCode: String,

    val currency: Currency,

    val email: String,

    @SerializedName("fcm_token")
    val fcmToken: String,

    @SerializedName("final_total_trips")
    val finalTotalTrips: BigDecimal,

    @SerializedName("first_name")
    val firstName: String,

    val id: Int,

    val image: String,

    val lat: Double?,

    val lng: String?,

    val locale: String,

    @SerializedName("mobile_id")
    val mobileId: Int,

    val notifiable: Int,

    val phone: String,

    val profit: BigDecimal,

    val rate: Float,

    val status: Int,

    val token: String?
)
