/*
 * Nests a Contact under a top-level contact key in the JSON.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class ContactResponse(
    val contact: Contact
)
