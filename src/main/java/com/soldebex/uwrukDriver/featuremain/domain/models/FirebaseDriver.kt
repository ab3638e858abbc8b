package com.soldebex.uwrukDriver.featuremain.domain.models

/**
 * The Firestore document drivers/{userId}; the no-arg constructor and vars let toObject fill it.
 */
data class FirebaseDriver(
    var status: Int = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var bearing: Float = 0f,
    var hasTrip: Boolean = false,
    var accepted: Boolean = false,
    var refused: Boolean = false,
    var arrived: Boolean = false,
    var started: Boolean = false,
    var finished: Boolean = false,
    var cancelled: Boolean = false
)
