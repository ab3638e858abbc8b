/*
 * One chat message between a driver and a user, with its JSON keys mapped through Gson's
 * SerializedName; MessagesAdapter picks its side from userIsSender.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("driver_id")
    val driverId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_is_sender")
    val userIsSender: Int
)
