/*
 * Gson maps the snake_case JSON keys onto these camelCase properties, and every property is a
 * nullable String, so a missing key leaves null instead of failing.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CarDetails(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("car")
    val car: String?,
    @SerializedName("car_number")
    val carNumber: String?,
    @SerializedName("cat")
    val cat: String?,
    @SerializedName("cat_image")
    val catImage: String?,
    @SerializedName("color")
    val color: String?,
   @SerializedName("manufacturing_year")
    val manufacturingYear: String?,
   @SerializedName("driving_license")
    val drivingLicense: String?,
    val identity: String?,
    @SerializedName("car_form_image")
    val carFormImage: String?,
    @SerializedName("car_image")
    val carImage: String?,
    @SerializedName("full_insurance")
    val fullInsurance: String?
):Serializable
