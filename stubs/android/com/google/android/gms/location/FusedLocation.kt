// Stand-in for play-services-location (com.google.android.gms:play-services-location), which
// needs Google Play services: the fused client takes its fixes from Android's LocationManager
// (GPS provider; under Robolectric a run sets them with ShadowLocationManager.simulateLocation)
// and hands them to each LocationCallback on its Looper, dropping a fix that comes sooner than
// the request's minimum update interval (on SystemClock.elapsedRealtime) or nearer than its
// minimum update distance to the last fix delivered. The settings client answers with success
// and reports GPS present when the LocationManager has a GPS provider. Only the members the app
// calls.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

class LocationRequest private constructor(
    val priority: Int,
    val intervalMillis: Long,
    val minUpdateIntervalMillis: Long,
    val minUpdateDistanceMeters: Float,
) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minUpdateIntervalMillis: Long = -1
        private var minUpdateDistanceMeters = 0f

        init {
            require(intervalMillis >= 0) { "intervalMillis must be greater than or equal to 0" }
        }

        fun setMinUpdateIntervalMillis(minUpdateIntervalMillis: Long): Builder = apply {
            require(minUpdateIntervalMillis >= 0) { "minUpdateIntervalMillis must be greater than or equal to 0" }
            this.minUpdateIntervalMillis = minUpdateIntervalMillis
        }

        fun setMinUpdateDistanceMeters(minUpdateDistanceMeters: Float): Builder = apply {
            require(minUpdateDistanceMeters >= 0) { "minUpdateDistanceMeters must be greater than or equal to 0" }
            this.minUpdateDistanceMeters = minUpdateDistanceMeters
        }

        /** An unset minimum update interval is the interval itself (never more). */
        fun build(): LocationRequest = LocationRequest(
            priority,
            intervalMillis,
            if (minUpdateIntervalMillis < 0) intervalMillis else minOf(minUpdateIntervalMillis, intervalMillis),
            minUpdateDistanceMeters,
        )
    }
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationResult internal constructor(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val registrations = HashMap<LocationCallback, LocationListener>()

    /**
     * The request's priority and interval are not used: every GPS position is passed on unless the
     * minimum-interval or minimum-distance filter drops it. The real fused client chooses its
     * sources by priority and paces updates by the interval.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        removeLocationUpdates(callback)
        val listener = object : LocationListener {
            private var last: Location? = null
            private var lastAt = 0L

            override fun onLocationChanged(location: Location) {
                val now = SystemClock.elapsedRealtime()
                val previous = last
                if (previous != null && (now - lastAt < request.minUpdateIntervalMillis ||
                        previous.distanceTo(location) < request.minUpdateDistanceMeters)
                ) return
                last = location
                lastAt = now
                callback.onLocationResult(LocationResult(listOf(Location(location))))
            }
        }
        registrations[callback] = listener
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper)
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        registrations.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    /**
     * A GPS fix no older than [MAX_AGE_MILLIS] if there is one, else the next fix, else null after
     * [TIMEOUT_MILLIS].
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> {
        val last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (last != null && (last.elapsedRealtimeNanos == 0L ||
                SystemClock.elapsedRealtimeNanos() - last.elapsedRealtimeNanos <= MAX_AGE_MILLIS * 1_000_000)
        ) return Tasks.forResult(Location(last))
        val source = TaskCompletionSource<Location>()
        val handler = Handler(Looper.getMainLooper())
        lateinit var timeout: Runnable
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                locationManager.removeUpdates(this)
                handler.removeCallbacks(timeout)
                source.trySetResult(Location(location))
            }
        }
        timeout = Runnable {
            locationManager.removeUpdates(listener)
            source.trySetResult(null)
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        handler.postDelayed(timeout, TIMEOUT_MILLIS)
        // Cancelling through the token ends the task with a null result here; in Play services, a
        // cancelled request leaves the task cancelled instead.
        cancellationToken?.onCanceledRequested { handler.removeCallbacks(timeout); timeout.run() }
        return source.task
    }

    private companion object {
        const val MAX_AGE_MILLIS = 60_000L
        const val TIMEOUT_MILLIS = 30_000L
    }
}

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest): Builder = apply { requests += request }
        fun setAlwaysShow(show: Boolean): Builder = apply { alwaysShow = show }
        fun build(): LocationSettingsRequest = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}

class LocationSettingsStates internal constructor(val isGpsPresent: Boolean, val isGpsUsable: Boolean)

class LocationSettingsResponse internal constructor(val locationSettingsStates: LocationSettingsStates?)

class SettingsClient internal constructor(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The request is ignored and the task never fails, whereas the real client fails it with a
     * resolvable exception when the settings do not meet the request.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val present = LocationManager.GPS_PROVIDER in locationManager.allProviders
        val usable = present && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return Tasks.forResult(LocationSettingsResponse(LocationSettingsStates(present, usable)))
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context.applicationContext ?: context)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = SettingsClient(context.applicationContext ?: context)
}
