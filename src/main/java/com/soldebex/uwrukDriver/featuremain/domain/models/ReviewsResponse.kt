/*
 * Wraps the review list, which arrives under the JSON key "success".
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class ReviewsResponse(
    @SerializedName("success")
    val reviews: List<Review>
)
