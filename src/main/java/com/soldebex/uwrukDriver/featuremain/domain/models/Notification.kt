/*
 * One notification row: title, body, date text and an optional image.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class Notification(
    val title: String,
    val body: String,
    val date: String,
    val image: String?
)
