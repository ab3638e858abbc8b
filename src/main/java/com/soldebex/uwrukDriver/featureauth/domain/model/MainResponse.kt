/*
 * Generic response wrapper: a status flag, a message and a typed payload.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

data class MainResponse<T>(
    val status: Boolean,
    val msg: String,
    val data: T
)
