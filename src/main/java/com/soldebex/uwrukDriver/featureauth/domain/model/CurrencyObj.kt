/*
 * Currency record parsed by Gson, with SerializedName keys mapping the JSON id, name and symbol
 * fields.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

import com.google.gson.annotations.SerializedName

data class CurrencyObj(
    @SerializedName("id")     val id: Int,
    @SerializedName("name")   val name: String,
    @SerializedName("symbol") val symbol: String
)
