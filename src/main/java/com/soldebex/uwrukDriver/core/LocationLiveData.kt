/*
 * Exposes the device position as LiveData of LatLng from the fused location provider. When the
 * first observer becomes active, it requests a single high-accuracy fix. Continuous updates start
 * only when startLocationUpdates is called, and they stop when the last observer leaves or when
 * removeUpdates is called. Both paths write to value through setLocationData, which drops null
 * locations. Callers must already hold location permission, because the calls suppress the lint
 * check instead of checking it.
 */
package com.soldebex.uwrukDriver.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng

class LocationLiveData(context: Context) : LiveData<LatLng>() {
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()
        fusedLocationProviderClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            null
        ).addOnSuccessListener {
            setLocationData(it)
        }
    }

    @SuppressLint("MissingPermission")
    internal fun startLocationUpdates() {
        // Callbacks arrive on the main looper, which setting value requires.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun setLocationData(location: Location?) {
        location?.let {
            value = LatLng(it.latitude, it.longitude)
        }
    }

    override fun onInactive() {
        super.onInactive()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    fun removeUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A batch can hold several fixes; each is set in turn, so observers end on the last
            // one.
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }

    companion object {
        private const val UPDATE_INTERVAL: Long = 2 * 1000 // 2 seconds
        private const val MIN_DISTANCE = 8f // 8 meters
        private const val FASTEST_INTERVAL: Long = 1500 // 1.5 second

        /**
         * Asks for a fix every 2 s, no sooner than 1.5 s apart, and only after 8 m of movement.
         */
        val locationRequest: LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL).apply {
                setMinUpdateIntervalMillis(FASTEST_INTERVAL)
                setMinUpdateDistanceMeters(MIN_DISTANCE)
            }.build()
    }
}
