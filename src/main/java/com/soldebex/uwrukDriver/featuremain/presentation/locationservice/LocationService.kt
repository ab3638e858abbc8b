/*
 * Runs as a location-tracking service that pushes each new high-accuracy fix to the driver's
 * remote record. onCreate gets the fused location client, shows an ongoing notification on API 26
 * and up, and then calls getLocation. getLocation builds the request and the callback, and
 * registers them only if fine location permission is granted. Each fix is uploaded with a bearing
 * measured from the previous position held in PrefsHelper, and that position is then replaced by
 * the new fix. onDestroy unregisters the callback.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.locationservice

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.bearing
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService

class LocationService : Service() {
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned in getLocation before the permission check, so it is set even when the service
     * stops itself for lack of permission.
     */
    private lateinit var locationListener:LocationCallback

    companion object {
        private const val TAG = "LocationService"
        private const val CHANNEL_ID = "uwruk_driver_channel_01"
        /**
         * Requested interval between fixes, in milliseconds; FASTEST_INTERVAL lets updates arrive
         * as often as every 3000 ms when they are available sooner.
         */
        private const val UPDATE_INTERVAL: Long = 4000
        private const val FASTEST_INTERVAL: Long = 3000
        /**
         * Fixes less than 10 meters from the last delivered one are not reported, so a parked
         * driver sends no uploads.
         */
        private const val MIN_DISTANCE = 10f
    }

    override fun onCreate() {
        super.onCreate()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Uwruk Channel", NotificationManager.IMPORTANCE_HIGH)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notificationBuilder = Notification.Builder(this, CHANNEL_ID)
            val notification = notificationBuilder.setContentTitle("Uwruk")
                .setContentText("Tracking Your Location")
                .setSmallIcon(R.drawable.ic_loc_pin)
                .setOngoing(true)
                .build()
            // Below API 26 neither the channel nor startForeground is used, so the service keeps
            // running without a notification there.
            startForeground(1, notification)
        }
        getLocation()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand: Called")
        // START_STICKY makes the system recreate the service after it is killed, which runs
        // onCreate again and re-registers for updates.
        return START_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {

// ---------------------------------- LocationRequest ------------------------------------
// Create the location request to start receiving updates
        val mLocationRequestHighAccuracy = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,UPDATE_INTERVAL)
            .setMinUpdateIntervalMillis(FASTEST_INTERVAL)
            .setMinUpdateDistanceMeters(MIN_DISTANCE)
            .build()

        locationListener = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                Log.d(TAG, "onLocationResult: ${locationResult.lastLocation?.latitude}, ${locationResult.lastLocation?.longitude}"
                )
                if (locationResult.lastLocation != null) {
                    val latLng = LatLng(
                        locationResult.lastLocation!!.latitude,
                        locationResult.lastLocation!!.longitude
                    )

                    // The bearing runs from the stored previous point to the new one: with stored
                    // A and new fix B, A→B is sent, then B is stored, so the next fix C yields
                    // B→C.
                    FirebaseDriverService.updateDriverLatLng(latLng,
                        bearing(PrefsHelper.currentLat,
                        PrefsHelper.currentLng,
                        latLng.latitude,
                        latLng.longitude
                    )
                    ).addOnCompleteListener {
                        if (it.isSuccessful) {
                            Log.d(TAG, "onLocationResult: ${it.result}")
                            Log.d(TAG, "onLocationResult: updated")

                        } else {
                            Log.d(TAG, "onLocationResult: Bad")
                            Log.d(TAG, "onLocationResult: ${it.exception}")
                        }
                    }
                    // The stored position is updated at once, without waiting for the upload
                    // result, so a failed upload still moves the reference point for the next
                    // bearing.
                    PrefsHelper.currentLat = latLng.latitude
                    PrefsHelper.currentLng = latLng.longitude


                }
            }
        }

        // If fine location permission is missing, the service stops without requesting updates;
        // onDestroy still sees both fields set and calls removeLocationUpdates.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "getLocation: stopping the location service.")
            stopSelf()
            return
        }
        Log.d(TAG, "getLocation: getting location information.")
        // getLocation runs from onCreate on the main thread, so myLooper returns the main looper
        // and the callback runs there.
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequestHighAccuracy, locationListener, Looper.myLooper()!!
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both fields are checked because removeLocationUpdates needs the client and the same
        // callback instance that was registered.
        if (::mFusedLocationClient.isInitialized&&::locationListener.isInitialized) {
           mFusedLocationClient.removeLocationUpdates(locationListener)
        }

    }




}
