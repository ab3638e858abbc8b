/*
 * Holds one currency's numeric id, its name and its display symbol.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class Currency(
    val id: Int,
    val name: String,
    val symbol: String
)
