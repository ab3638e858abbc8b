/*
 * Gathers a registration form's text fields and image files in one mutable object whose fields
 * default to empty strings or null. The toMap extension reads only the text fields and turns each
 * into a multipart RequestBody keyed by a form field name, so the six File fields have to be
 * attached by the caller in some other way.
 */
package com.soldebex.uwrukDriver.featureauth.domain.model

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every field is a var, so a form can fill it in step by step before toMap is called.
 */
data class RegBody(
    var username: String = "",
    var countryCode: String = "",
    var phone: String = "",
    var email: String = "",
    var password: String = "",
    var catId: Int? = null,
    var carBrand: String = "",
    var manufacturingYear: String = "",
    var carColor: String = "",
    var carName: String = "",
    var carNumber: String = "",
    var image: File? = null,
    var drivingLicense: File? = null,
    var identity: File? = null,
    var carFormImage: File? = null,
    var carImage: File? = null,
    var fullInsurance: File? = null,
)

/**
 * Sent as the value of mobile_id on every call to toMap.
 */
private const val NULL_VALUE = "0"
/**
 * The media type given to every text part that toMap builds.
 */
private const val FORM_DATA = "multipart/form-data"

// Text fields of the registration form as multipart parts; the files are sent separately.
fun RegBody.toMap(): Map<String, RequestBody> {
    // A hashMapOf gives no fixed order for the parts. Empty strings still become parts, but with
    // an empty body. username goes out under the key first_name, and a null catId becomes the text
    // "null", since toString is called on the nullable value.
    return hashMapOf(
        "first_name" to username.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "country_code" to countryCode.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "phone" to phone.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "email" to email.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "password" to password.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "cat_id" to catId.toString().toRequestBody(FORM_DATA.toMediaTypeOrNull()),

        "car_brand" to carBrand.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "car_number" to carNumber.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "manufacturing_year" to manufacturingYear.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "car_color" to carColor.toRequestBody(FORM_DATA.toMediaTypeOrNull()),
        "car_name" to carName.toRequestBody(FORM_DATA.toMediaTypeOrNull()),

        "mobile_id" to NULL_VALUE.toRequestBody(FORM_DATA.toMediaTypeOrNull())
    )
}
