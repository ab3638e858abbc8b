/*
 * Wrapper whose profile is read from the JSON "success" key.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class ProfileResponse(

    @SerializedName("success")
    val profile: Profile
)
