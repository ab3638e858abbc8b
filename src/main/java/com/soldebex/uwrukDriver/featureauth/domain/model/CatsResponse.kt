/*
 * Wraps the list of Cat entries read from a cats key.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

data class CatsResponse(
    val cats: List<Cat>
)
