/*
 * Holds a trip count and a total, kept as BigDecimal for exact decimal amounts.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class Summary(
    @SerializedName("count_trips")
    val tripsCount: Int,
    @SerializedName("final_total_trips")
    val total: BigDecimal,
)
