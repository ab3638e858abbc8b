/*
 * Holds a driver account parsed from JSON, with SerializedName annotations mapping snake_case keys
 * to properties and a nested CarDetails object.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only address, email and mobileId are nullable, so only those may be absent in Kotlin code. The
 * flags active, adminNotifiable, notifiable and status are Int, not Boolean, so callers compare
 * numbers. Balance is BigDecimal to keep decimal amounts exact.
 */
data class Driver(
    @SerializedName("active")           val active: Int,
    @SerializedName("address")          val address: String?,
    @SerializedName("admin_notifiable") val adminNotifiable: Int,
    @SerializedName("balance")          val balance: BigDecimal,
    @SerializedName("country_code")     val countryCode: String,
    @SerializedName("email")            val email: String?,
    @SerializedName("first_name")       val firstName: String,
    @SerializedName("id")               val id: Int,
    @SerializedName("image")            val image: String,
    @SerializedName("locale")           val locale: String,
    @SerializedName("mobile_id")        val mobileId: String?,
    @SerializedName("notifiable")       val notifiable: Int,
    @SerializedName("phone")            val phone: String,
    @SerializedName("status")           val status: Int,
    @SerializedName("token")            val token: String,
    @SerializedName("car_details")      val carDetails: CarDetails
)
