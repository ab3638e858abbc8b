/*
 * Gson maps a contact record from JSON, renaming only the two timestamp keys; the other properties
 * match their keys directly.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("created_at")
    val createdAt: String,
    val email: String,
    val id: Int,
    val phone: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val website: String
)
