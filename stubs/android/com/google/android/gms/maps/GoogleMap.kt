// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, package
// com.google.android.gms.maps), which needs Google Play services and its native renderer: a
// GoogleMap that keeps its markers, polylines and camera in memory, a SupportMapFragment (a real
// androidx Fragment) whose view draws them flat in Web Mercator, and the camera updates the app
// uses. Camera moves and animations take effect at once. Only the members the app calls, plus
// test hooks: GoogleMap.markers / polylines / cameraPosition / clickMarker(marker) and
// SupportMapFragment.currentMap.
package com.google.android.gms.maps

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

private const val MIN_ZOOM = 2f
private const val MAX_ZOOM = 21f

/** World size in pixels at [zoom]: 256 dp at zoom 0, doubling with each level. */
private fun worldPx(zoom: Float): Double =
    256.0 * Resources.getSystem().displayMetrics.density * 2.0.pow(zoom.toDouble())

/** Web Mercator position of [p] as fractions (0..1) of the world's width and height. */
private fun mercator(p: LatLng): Pair<Double, Double> {
    val s = sin(Math.toRadians(p.latitude)).coerceIn(-0.9999, 0.9999)
    return (p.longitude + 180.0) / 360.0 to 0.5 - ln((1 + s) / (1 - s)) / (4 * PI)
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class CameraUpdate internal constructor(internal val transform: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = CameraUpdate { CameraPosition(latLng, it.zoom) }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
        CameraUpdate { CameraPosition(latLng, zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)) }

    /** Centres [bounds] and picks the largest zoom at which it fits width x height less padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate {
        val innerWidth = width - 2 * padding
        val innerHeight = height - 2 * padding
        check(innerWidth > 0 && innerHeight > 0) {
            "Error using newLatLngBounds(LatLngBounds, int, int, int): View size is too small after padding is applied."
        }
        val (west, north) = mercator(LatLng(bounds.northeast.latitude, bounds.southwest.longitude))
        val (east, south) = mercator(LatLng(bounds.southwest.latitude, bounds.northeast.longitude))
        val unit = worldPx(0f)
        val zoomX = if (east > west) log2(innerWidth / ((east - west) * unit)) else MAX_ZOOM.toDouble()
        val zoomY = if (south > north) log2(innerHeight / ((south - north) * unit)) else MAX_ZOOM.toDouble()
        val zoom = min(zoomX, zoomY).toFloat().coerceIn(MIN_ZOOM, MAX_ZOOM)
        return CameraUpdate { CameraPosition(bounds.center, zoom) }
    }
}

class GoogleMap internal constructor() {
    private val markerList = ArrayList<Marker>()
    private val polylineList = ArrayList<Polyline>()
    private var markerClickListener: OnMarkerClickListener? = null
    internal var onChange: (() -> Unit)? = null

    /** The camera now (moves and animations take effect at once). */
    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    /** Test hook: the markers on the map, oldest first. */
    @get:VisibleForTesting
    val markers: List<Marker> get() = markerList.toList()

    /** Test hook: the polylines on the map, oldest first. */
    @get:VisibleForTesting
    val polylines: List<Polyline> get() = polylineList.toList()

    fun addMarker(options: MarkerOptions): Marker? =
        Marker(this, options).also { markerList += it; changed() }

    fun addPolyline(options: PolylineOptions): Polyline =
        Polyline(this, options).also { polylineList += it; changed() }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.transform(cameraPosition)
        changed()
    }

    /**
     * Jumps straight to the new camera with no animation, unlike the SDK, which moves the camera
     * over time.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        require(durationMs > 0) { "durationMs must be positive" }
        // The camera is already at its end when onFinish runs on a later main-loop turn; onCancel
        // is never called here, while the SDK calls it when another camera move interrupts the
        // animation.
        moveCamera(update)
        if (callback != null) Handler(Looper.getMainLooper()).post { callback.onFinish() }
    }

    /** Removes every marker and polyline. */
    fun clear() {
        markerList.clear()
        polylineList.clear()
        changed()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** Test hook: a tap on [marker]; true when the app's listener consumed it. */
    @VisibleForTesting
    fun clickMarker(marker: Marker): Boolean {
        check(marker in markerList) { "marker is not on the map" }
        // With no listener, or one that returns false, nothing more happens here, whereas the SDK
        // then centres the camera on the marker and opens its info window.
        return markerClickListener?.onMarkerClick(marker) ?: false
    }

    internal fun remove(marker: Marker) { if (markerList.remove(marker)) changed() }

    internal fun remove(polyline: Polyline) { if (polylineList.remove(polyline)) changed() }

    internal fun changed() { onChange?.invoke() }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }
}

open class SupportMapFragment : Fragment() {
    private val pending = ArrayList<OnMapReadyCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Test hook: the map of the current view (a new one each time the view is made). */
    @get:VisibleForTesting
    var currentMap: GoogleMap? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val map = GoogleMap()
        currentMap = map
        return MapCanvasView(inflater.context, map)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = currentMap!!
        val waiting = pending.toList()
        pending.clear()
        waiting.forEach { callback -> mainHandler.post { callback.onMapReady(map) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentMap = null
    }

    /** Answers on the main Looper once the map's view exists. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val map = currentMap
        if (map != null && view != null) mainHandler.post { callback.onMapReady(map) }
        else pending += callback
    }
}

/** Draws the map's polylines and markers around the camera on a plain background. */
private class MapCanvasView(context: Context, private val map: GoogleMap) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // A flat fill stands in for map tiles; no roads, labels or imagery are drawn, unlike the
        // SDK.
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4))
        map.onChange = { postInvalidate() }
    }

    private fun toScreen(p: LatLng): Pair<Float, Float> {
        val world = worldPx(map.cameraPosition.zoom)
        val (cx, cy) = mercator(map.cameraPosition.target)
        val (x, y) = mercator(p)
        return ((x - cx) * world + width / 2.0).toFloat() to ((y - cy) * world + height / 2.0).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val density = resources.displayMetrics.density
        paint.style = Paint.Style.STROKE
        // Lines are 4 dp wide whatever the polyline is, while the SDK's default polyline width is
        // 10 pixels.
        paint.strokeWidth = 4 * density
        for (line in map.polylines) {
            if (line.points.size < 2) continue
            val path = Path()
            line.points.forEachIndexed { i, p ->
                val (x, y) = toScreen(p)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            paint.color = line.color
            canvas.drawPath(path, paint)
        }
        paint.style = Paint.Style.FILL
        for (marker in map.markers) {
            val (x, y) = toScreen(marker.position)
            val bitmap = marker.icon?.bitmap
            if (bitmap != null) {
                canvas.save()
                // Rotation turns the icon about its bottom centre; isFlat is not read, so flat and
                // upright markers draw alike, and this camera has no tilt or bearing.
                canvas.rotate(marker.rotation, x, y)
                canvas.drawBitmap(bitmap, x - bitmap.width / 2f, y - bitmap.height.toFloat(), null)
                canvas.restore()
            } else {
                paint.color = Color.rgb(0xD3, 0x2F, 0x2F)
                canvas.drawCircle(x, y, max(6 * density, 1f), paint)
            }
        }
    }
}
