/*
 * Holds one trip record as it arrives in JSON, mapping each snake_case key to a Kotlin property
 * through Gson's SerializedName annotations. Money amounts (price, tax, discount, waiting and
 * total costs) are BigDecimal, which keeps decimal values such as 0.10 exact instead of rounding
 * them as Float or Double would. Ratings are Float and coordinates are Double. Dates, times and
 * durations stay as raw strings, so any parsing or formatting is left to the code that reads them.
 * Status flags such as arrived, started, finished and canceled stay as nullable integers, as
 * received.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the locations list. Two trips compare equal only when all fields match, not just id.
 * Implementing Serializable lets the object go through Java serialization. That succeeds only if
 * the nested CarDetails and every Location are Serializable as well; otherwise writing a Trip
 * throws NotSerializableException.
 */
data class Trip(
    @SerializedName("additional_cost")
    val additionalCost: BigDecimal?,
    @SerializedName("arrived")
    val arrived: Int?,
    @SerializedName("canceled")
    val canceled: Int?,
    @SerializedName("car_details")
    val carDetails: CarDetails?,

    @SerializedName("cat")
    val cat: String?,
    @SerializedName("cat_id")
    val catId: String?,
    @SerializedName("cat_image")
    val catImage: String?,
    @SerializedName("cat_low_price")
    val catLowPrice: BigDecimal? ,
    @SerializedName("cat_waiting_cost")
    val catWaitingCost: BigDecimal?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_country_code")
    val customerCountryCode: String ,
    @SerializedName("customer_first_name")
    val customerFirstName: String,

    @SerializedName("customer_image")
    val customerImage: String,
    @SerializedName("customer_last_name")
    val customerLastName: String?,
    @SerializedName("customer_phone")
    val customerPhone: String,

    @SerializedName("customer_rate")
    val customerRate: Float?,
    @SerializedName("date_trip")
    val dateTrip: String?,
    @SerializedName("dest_address")
    val destAddress: String,
    @SerializedName("dest_lat")
    val destLat: Double,
    @SerializedName("dest_lng")
    val destLng: Double,
    @SerializedName("discount")
    val discount: BigDecimal?,
    @SerializedName("distance")
    val distance: BigDecimal ,

    @SerializedName("driver_country_code")
    val driverCountryCode: String?,
    @SerializedName("driver_first_name")
    val driverFirstName: String?,

    @SerializedName("driver_id")
    val driverId: String?,
    @SerializedName("driver_image")
    val driverImage: String?,
    @SerializedName("driver_last_name")
    val driverLastName: String?,
    @SerializedName("driver_phone")
    val driverPhone: String?,
    @SerializedName("driver_rate")
    val driverRate: Float?,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("final_total")
    val finalTotal: BigDecimal?,
    @SerializedName("finished")
    val finished: Int?,
    @SerializedName("going_comingback")
    val goingComingback: String,
    @SerializedName("has_bags")
    val hasBags: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("locations")
    val locations: List<Location>,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("price")
    val price: BigDecimal? ,
    @SerializedName("src_address")
    val srcAddress: String,
    @SerializedName("src_lat")
    val srcLat: Double,
    @SerializedName("src_lng")
    val srcLng: Double,
    @SerializedName("started")
    val started: Int?,
    @SerializedName("tax")
    val tax: BigDecimal?,
    @SerializedName("time_trip")
    val timeTrip: String?,
    @SerializedName("trip_end_time")
    val tripEndTime: String?,
    @SerializedName("trip_start_time")
    val tripStartTime: String?,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("waiting_cost")
    val waitingCost: BigDecimal?,
    @SerializedName("waiting_time")
    val waitingTime: String?,
    @SerializedName("cat_price_for_kilo")
    val catPriceForKilo: BigDecimal?
): Serializable
