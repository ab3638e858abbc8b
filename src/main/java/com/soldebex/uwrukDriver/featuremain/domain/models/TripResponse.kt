/*
 * Wraps a single Trip, which is null when the response carries none.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class TripResponse(
    val trip: Trip?,
)
