/*
 * Wrapper for a deserialized response body holding a list of notifications.
 */
package com.soldebex.uwrukDriver.featuremain.domain.models

data class NotificationsResponse(

    val notifications: List<Notification>
)
