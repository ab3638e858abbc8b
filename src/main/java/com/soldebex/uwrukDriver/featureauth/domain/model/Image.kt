/*
 * Holds a named image with an optional local file, a url and a flag.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

import java.io.File

data class Image(
    val name: String,
    var file: File? = null,
    var url: String = "",
    var isPp: Boolean = false
)
