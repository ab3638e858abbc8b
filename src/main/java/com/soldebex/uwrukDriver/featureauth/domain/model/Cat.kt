/*
 * Holds one category entry parsed from JSON; each SerializedName annotation maps a snake_case key
 * to a camelCase property.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Both prices are BigDecimal, so decimal amounts stay exact. isSelected is the only mutable,
 * unannotated property, so it is keyed by its own name and starts false.
 */
data class Cat(
    @SerializedName("country")           val country: String,
    @SerializedName("country_id")        val countryId: Int,
    @SerializedName("currency")          val currency: String,
    @SerializedName("currency_id")       val currencyId: Int,
    @SerializedName("currency_obj")      val currencyObj: CurrencyObj,
    @SerializedName("id")                val id: Int,
    @SerializedName("image")             val image: String,
    @SerializedName("low_price")         val lowPrice: BigDecimal,
    @SerializedName("name")              val name: String,
    @SerializedName("price_for_kilo")    val priceForKilo: BigDecimal,
    @SerializedName("subtitle")          val subtitle: String,
    var isSelected: Boolean = false
)
