/*
 * Wraps a single Driver read from a driver key.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

data class DriverResponse(
    val driver: Driver
)
