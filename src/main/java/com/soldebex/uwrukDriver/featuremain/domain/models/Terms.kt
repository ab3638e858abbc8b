/*
 * Holds the terms text, which is read from the JSON key "term".
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("term")
    val terms: String
)
