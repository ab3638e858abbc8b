/*
 * Holds the terms text, which Gson reads from the JSON key "term".
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("term")
    val terms: String
)
