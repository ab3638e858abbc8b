/*
 * Map marker helpers: one turns a vector drawable into a marker icon, the other slides a marker
 * toward a new position while turning it to face that point. The heading comes from bearing, which
 * wraps SphericalUtil.computeHeading.
 */
package com.soldebex.uwrukDriver.core

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil

/**
 * Returns null when the drawable cannot be loaded; the bitmap takes the drawable's intrinsic size.
 */
fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
    return ContextCompat.getDrawable(context, vectorResId)?.run {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

fun animateMarker(finalPosition: LatLng, marker: Marker?) {
    if (marker == null) return
    val progressAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)
    var previousSmoothAnimatedValue = 0.0f
    val startPosition = marker.position
    val latDiff: Double = finalPosition.latitude - startPosition.latitude
    val lngDiff: Double = finalPosition.longitude - startPosition.longitude

    progressAnimator.duration = 1500
    // Each frame moves the marker by the progress gained since the last frame: going from 40 to 45
    // adds 5% of latDiff and lngDiff, so the steps add up to the full difference at 100.
    progressAnimator.addUpdateListener { updatedAnimation ->
        val diffValue = updatedAnimation.animatedValue as Float - previousSmoothAnimatedValue
        previousSmoothAnimatedValue = updatedAnimation.animatedValue as Float
        marker.isFlat = true
        // The heading is recomputed from the current position on each frame, in degrees clockwise
        // from north.
        marker.rotation = bearing(
            marker.position.latitude,
            marker.position.longitude,
            finalPosition.latitude,
            finalPosition.longitude
        )
        marker.position = LatLng(
            marker.position.latitude + latDiff * diffValue / 100.0,
            marker.position.longitude + lngDiff * diffValue / 100.0
        )
    }
    progressAnimator.start()
}

fun bearing(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Float {

    return SphericalUtil.computeHeading(
        LatLng(startLat, startLng),
        LatLng(endLat, endLng)
    ).also {
        Log.d("MarkerUtils", "bearing: $it")
    }.toFloat()
}
