/*
 * Carries the boolean read from an exists key.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

data class Exist(
    val exists: Boolean
)
