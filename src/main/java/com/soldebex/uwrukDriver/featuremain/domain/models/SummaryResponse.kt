/*
 * Wraps one Summary; with no @SerializedName, its JSON key matches the property name.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class SummaryResponse(
    val accountSummary: Summary
)
