package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import com.soldebex.uwrukDriver.core.PrefsHelper

import java.io.File

/**
 * userId defaults to PrefsHelper.userId, read again whenever an instance is built.
 */
data class UpdateBody(
    @SerializedName("first_name")
    var firstName: String="",
    var phone: String="",
    var email: String="",
    var image: File? = null,
    @SerializedName("driver_id")
    val userId: Int = PrefsHelper.userId
)
