/*
 * Wraps a list of trips under the property name; the list is non-null.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class TripsResponse(
    val trips: List<Trip>
)
