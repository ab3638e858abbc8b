/*
 * Holds one text value, with no Gson annotations or Serializable.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class About(
    val about: String
)
