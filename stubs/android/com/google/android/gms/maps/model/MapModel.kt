// Stand-in for the model classes of the Google Maps SDK (com.google.android.gms:play-services-maps,
// package com.google.android.gms.maps.model), which needs Google Play services: plain values
// kept in memory by the stand-in GoogleMap. LatLng has public final double fields `latitude` and
// `longitude` and the (double, double) constructor, so android-maps-utils (SphericalUtil)
// compiled against the real class links to it. Only the members the app calls, plus the few
// getters tests read (Marker.title/position/rotation/isFlat/tag, Polyline.points/color).
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap

class LatLng(latitude: Double, longitude: Double) {
    /** Clamped to [-90, 90]. */
    @JvmField val latitude: Double = latitude.coerceIn(-90.0, 90.0)

    /** Wrapped into [-180, 180). */
    @JvmField val longitude: Double =
        if (longitude >= -180.0 && longitude < 180.0) longitude
        else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?): Boolean =
        other is LatLng && latitude.toRawBits() == other.latitude.toRawBits() &&
            longitude.toRawBits() == other.longitude.toRawBits()

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "lat/lng: ($latitude,$longitude)"
}

/**
 * No check that southwest lies south of northeast, whereas the SDK throws IllegalArgumentException
 * for that.
 */
class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    /**
     * Plain average of longitudes: for bounds across the 180° line the centre falls on the wrong
     * side, where the SDK's getCenter handles the wrap.
     */
    internal val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2,
            (southwest.longitude + northeast.longitude) / 2,
        )

    class Builder {
        private var south = Double.NaN
        private var north = Double.NaN
        private var west = Double.NaN
        private var east = Double.NaN

        fun include(point: LatLng): Builder = apply {
            if (south.isNaN()) {
                south = point.latitude; north = point.latitude
                west = point.longitude; east = point.longitude
            } else {
                south = minOf(south, point.latitude); north = maxOf(north, point.latitude)
                // Plain min/max, so points either side of 180° span almost the whole globe; the
                // SDK's builder picks the shorter way round.
                west = minOf(west, point.longitude); east = maxOf(east, point.longitude)
            }
        }

        fun build(): LatLngBounds {
            check(!south.isNaN()) { "no included points" }
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }

    override fun toString(): String = "LatLngBounds{southwest=$southwest, northeast=$northeast}"
}

/**
 * Only target and zoom; the SDK's CameraPosition also has bearing and tilt.
 */
class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float) {
    override fun toString(): String = "CameraPosition{target=$target, zoom=$zoom}"
}

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image.copy(image.config ?: Bitmap.Config.ARGB_8888, false))
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var icon: BitmapDescriptor? = null
    internal var title: String? = null
    internal var flat = false
    internal var draggable = false

    fun position(latlng: LatLng): MarkerOptions = apply { position = latlng }
    fun icon(iconDescriptor: BitmapDescriptor?): MarkerOptions = apply { icon = iconDescriptor }
    fun title(title: String?): MarkerOptions = apply { this.title = title }
    fun flat(flat: Boolean): MarkerOptions = apply { this.flat = flat }
    fun draggable(draggable: Boolean): MarkerOptions = apply { this.draggable = draggable }
}

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    var position: LatLng = requireNotNull(options.position) { "no position" }
        set(value) { field = value; map.changed() }
    var rotation: Float = 0f
        set(value) { field = value; map.changed() }
    var isFlat: Boolean = options.flat
        set(value) { field = value; map.changed() }
    var isDraggable: Boolean = options.draggable
    var title: String? = options.title
    var tag: Any? = null
    internal val icon: BitmapDescriptor? = options.icon

    fun remove() = map.remove(this)

    override fun toString(): String = "Marker{position=$position, title=$title, tag=$tag}"
}

class PolylineOptions {
    internal val points = ArrayList<LatLng>()

    fun addAll(points: Iterable<LatLng>): PolylineOptions = apply { this.points.addAll(points) }
}

class Polyline internal constructor(private val map: GoogleMap, options: PolylineOptions) {
    var points: List<LatLng> = options.points.toList()
        set(value) { field = value.toList(); map.changed() }
    /** ARGB; black until set, as in the SDK. */
    var color: Int = 0xff000000.toInt()
        set(value) { field = value; map.changed() }
    var isClickable: Boolean = false

    fun remove() = map.remove(this)
}
