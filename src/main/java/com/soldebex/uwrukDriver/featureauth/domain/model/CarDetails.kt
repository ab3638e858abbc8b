/*
 * Holds a driver's vehicle and category details as Gson deserializes them from the API, with each
 * property bound to its snake_case JSON key by @SerializedName.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Prices use BigDecimal so amounts keep their decimal digits exactly. Only carFormImage is
 * declared nullable, but Gson fills fields by reflection and does not enforce Kotlin nullability,
 * so a missing key can still leave another property null.
 */
data class CarDetails(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("car")
    val car: String,
    @SerializedName("car_form_image")
    val carFormImage: String?,
    @SerializedName("car_image")
    val carImage: String,
    @SerializedName("car_number")
    val carNumber: String,
    @SerializedName("cat")
    val cat: String,
    @SerializedName("cat_id")
    val catId: Int,
    @SerializedName("cat_image")
    val catImage: String,
    @SerializedName("cat_low_price")
    val catLowPrice: BigDecimal,
    @SerializedName("cat_price_for_kilo")
    val catPriceForKilo: BigDecimal,
    @SerializedName("cat_subtitle")
    val catSubtitle: String,
    @SerializedName("cat_waiting_cost")
    val catWaitingCost: BigDecimal,
    @SerializedName("color")
    val color: String,
    @SerializedName("driving_license")
    val drivingLicense: String,
    @SerializedName("full_insurance")
    val fullInsurance: String,
    @SerializedName("identity")
    val identity: String,
    @SerializedName("manufacturing_year")
    val manufacturingYear: String
)
