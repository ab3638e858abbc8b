/*
 * Runs the driver's home map screen: it shows the driver's live position, switches online and
 * offline status through the Firebase driver document, and shows an incoming trip request with its
 * markers, route and summary cards. A trip arrives in one of two ways. At start-up it comes from a
 * saved pending id or the "trip_id" argument; later it comes through onNotificationReceived. Both
 * paths ask the shared RideViewModel for the trip, and observeData reacts to the result by filling
 * the request card, placing markers and sending a Directions request. Anything that draws on
 * googleMap assumes the getMapAsync callback has already run. dismissTrip resets the shared trip
 * state: the pending trip, the saved pending id, the cards and every map overlay.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.firestore.ListenerRegistration
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.PendingResult
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.DirectionsResult
import com.permissionx.guolindev.PermissionX
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.MediaPlayerManager
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.bitmapDescriptorFromVector
import com.soldebex.uwrukDriver.core.checkGps
import com.soldebex.uwrukDriver.databinding.FragmentHomeBinding
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService
import com.soldebex.uwrukDriver.featuremain.domain.models.FirebaseDriver
import com.soldebex.uwrukDriver.featuremain.domain.models.Location
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.adapters.DestinationsAdapter
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Serves as MainActivity's Notifiable and as the destinations list's event target. The view model
 * is scoped to ride_nav_graph, so other fragments in that graph see the same trip state.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home), MainActivity.Notifiable,
    DestinationsAdapter.OnEvents{

    /**
     * Built once in onViewCreated. The null check keeps the same context when the view is
     * recreated. Every Directions request in calculateSrcDestDirections is made with it.
     */
    private var mGeoApiContext: GeoApiContext? = null
    /**
     * Last non-null fix from locationLiveData. It stays uninitialized until the first fix, so
     * every reader checks isInitialized first.
     */
    private lateinit var currentLatLng: LatLng
    /**
     * Assigned only inside the getMapAsync callback. Every method that adds markers, lines or
     * camera moves relies on that callback having run.
     */
    private lateinit var googleMap: GoogleMap
    internal val viewModel: RideViewModel by hiltNavGraphViewModels(R.id.ride_nav_graph)
    internal lateinit var binding: FragmentHomeBinding
    internal lateinit var parent: MainActivity
    /**
     * True until the first fix arrives. That fix zooms to 17; later fixes only pan the camera, so
     * any zoom the user picked is kept.
     */
    private var firstObserve = true
    /**
     * Stops of the pending trip in Directions API coordinates. addMarkers rebuilds the list and
     * calculateSrcDestDirections reads it, so addMarkers has to run first.
     */
    private val wayPoints = mutableListOf<com.google.maps.model.LatLng>()
    private val destinationsAdapter by lazy { DestinationsAdapter(this) }
    /**
     * Replaced rather than moved on each fix. No marker exists before the first online fix, hence
     * the isInitialized check in removeDriverMarker.
     */
    private lateinit var driverMarker: Marker
    /**
     * Id from the last new-trip notification. Together with hasNewTrip it lets onResume fetch that
     * trip again when the screen returns.
     */
    private var pendingTripId: Int? = null
    /**
     * The trip currently offered. It is set on every successful fetch and cleared by dismissTrip;
     * acceptImg only acts while it is non-null.
     */
    internal var pendingTrip: Trip? = null
    internal var hasNewTrip = false
    /**
     * Watches the driver document while a trip is shown. It is replaced for each new trip and
     * removed in onDestroyView.
     */
    private lateinit var driverChangesListener: ListenerRegistration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registers this fragment as MainActivity's Notifiable, the interface that declares
        // onNotificationReceived.
        parent.setNotifiable(this)
        binding.requestRideLayout.destListRv.adapter = destinationsAdapter
        // A saved pending id takes priority over the navigation argument, and -1 means no saved
        // trip. Example: saved 42 with argument 7 fetches 42. Saved -1 with argument 7 fetches 7.
        // An argument stored under another type falls back to the -1 default.
        if (PrefsHelper.pendingTripId != -1 || arguments?.containsKey("trip_id") == true) {
            viewModel.getTripById(
                if (PrefsHelper.pendingTripId != -1)
                    PrefsHelper.pendingTripId
                else
                    requireArguments().getInt("trip_id", -1)
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mGeoApiContext == null) mGeoApiContext = GeoApiContext.Builder()
            .apiKey(getString(R.string.google_key)).build()
        // init google map
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync {
            googleMap = it

            // The result listener, click handlers and permission request are set up only after the
            // map exists, because each of them can lead to drawing on googleMap.
            setFragmentResultListener("finished", TripDismissListener(this))
            onEvents()
            // StartUpdatesAction is invoked only when neither location permission ends up denied;
            // see the request callback below.
            askForNotificationAndLocationPermissions(StartUpdatesAction(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // If fine location is granted but checkGps reports GPS off, this asks the system to turn
        // location on. It repeats on every resume for as long as GPS stays off.
        if (PermissionX.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && !checkGps(requireContext())
        )
            enableLocation()
        // Fetches the notified trip again when the screen comes back. dismissTrip clears
        // hasNewTrip, so a dismissed trip is not fetched again.
        if (hasNewTrip && pendingTripId != null) viewModel.getTripById(pendingTripId!!)
    }

    private fun onEvents() {
        binding.statusCl.setOnClickListener {
            // A status of 1 means online. The callbacks are attached with addOnSuccessListener, so
            // they run only after the Firestore write succeeds.
            if (PrefsHelper.status == 1)
                FirebaseDriverService.changeDriverStatus(false)
                    .addOnSuccessListener(OfflineAndStopServiceCallback(this)::invoke)
            else
                FirebaseDriverService.changeDriverStatus(true)
                    .addOnSuccessListener(GoOnlineAndStartLocation(this)::invoke)
        }
        binding.gpsImg.setOnClickListener {
            // Before the first fix the button does nothing.
            if (::currentLatLng.isInitialized) googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentLatLng,
                    17f
                )
            )
        }
        binding.requestRideLayout.apply {
            closeImg.setOnClickListener {
                parent.showLoading()
                // The refusal is written to the driver document. The reset is attached with
                // addOnCompleteListener, so the card closes whether the write succeeds or fails.
                FirebaseDriverService.updateDriverDocument(hashMapOf("refused" to true))
                    .addOnCompleteListener {
                        parent.hideLoading()
                        dismissTrip() // reset home state
                        // dismissTrip clears the whole map, which also removes the driver marker,
                        // so it is added back here once there is a location fix.
                        if (::currentLatLng.isInitialized) addDriverMarker(currentLatLng)
                    }
            }
            acceptImg.setOnClickListener {
                if (pendingTrip != null)
                    // The result of accepting arrives through acceptTripFlow, which observeData
                    // handles.
                    viewModel.acceptTrip(pendingTrip!!.id)
            }
        }
        binding.menuImg.setOnClickListener {
            parent.navController.navigate(
                R.id.menuFragment,
                null,
                parent.generalAnimationOptions
            )
        }

    }

    companion object {
        private const val TAG = "HomeFragment"
    }

    /**
     * Reads the driver document once. If none exists, a default FirebaseDriver is created. If the
     * stored status is 1, the online state and the location service are restored. A failed read,
     * or a document that maps to null, changes nothing.
     */
    internal fun checkDriver() {
        FirebaseDriverService.getDriverDocument().get().addOnCompleteListener {
            if (it.isSuccessful) {
                if (!it.result.exists()) { // no document exists, create one
                    FirebaseDriverService.createDriver(FirebaseDriver())
                } else {
                    val driver = it.result.toObject(FirebaseDriver::class.java)
                    if (driver != null) {
                        if (driver.status == 1) {
                            // last saved status was online
                            goOnline()
                            parent.startLocationService()
                        }
                    }
                }
            }
        }
    }

    /**
     * Status 1 is written first, so the location observer draws the driver marker on every later
     * fix. If a fix is already known, the marker is drawn right away.
     */
    internal fun goOnline() {
        PrefsHelper.status = 1
        if (::currentLatLng.isInitialized)
            addDriverMarker(currentLatLng)
        binding.statusImg.load(R.drawable.ic_turn_on)
        binding.status2Img.imageTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.green)
        binding.statusTv.text = getString(R.string.connected)
    }

    /**
     * Status 0 stops the location observer from redrawing the marker. An open request card is
     * dismissed as well.
     */
    internal fun goOffline() {
        PrefsHelper.status = 0
        removeDriverMarker()
        binding.statusImg.load(R.drawable.ic_turn_off)
        binding.status2Img.imageTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.soft_black)
        binding.statusTv.text = getString(R.string.not_connected)

        if (binding.requestRideLayout.root.isVisible) dismissTrip()
    }

    /**
     * The previous marker is removed first, so at most one driver marker exists. The nullable
     * addMarker result is forced, so the map must be ready.
     */
    private fun addDriverMarker(latLng: LatLng) {
        removeDriverMarker()
        driverMarker = googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_current_loc))
                .title(getString(R.string.my_location))
        )!!
    }

    private fun removeDriverMarker() {
        if (::driverMarker.isInitialized) driverMarker.remove()
    }

    /**
     * observeForever is not tied to the view lifecycle, which is why onDestroyView removes
     * locationObserver by hand. The three flow collectors stop on their own with the view
     * lifecycle scope.
     */
    internal fun observeData() {
        viewModel.locationLiveData.observeForever(locationObserver)
        viewModel.pendingTripFlow.onEach {
            // Loading is hidden on every emission and switched back on only for Loading, so the
            // spinner always matches the latest state.
            parent.hideLoading()
            when (it) {
                is Resource.Error -> ToastUtils.showToast(
                    requireContext(),
                    it.message.toString()
                )
                is Resource.Loading -> parent.showLoading()
                is Resource.Success -> {
                    pendingTrip = it.data
                    // pendingTrip takes the new value even when the trip is not shown. Only a trip
                    // with canceled equal to 0 reaches the UI.
                    if (pendingTrip?.canceled == 0) {
                        setupRideUI()
                        // The saved id is cleared once the trip is on screen, so a restart does
                        // not fetch it again.
                        PrefsHelper.pendingTripId = -1
                        // addMarkers fills wayPoints before calculateSrcDestDirections reads them;
                        // swapping these two calls would send stale or empty stops.
                        addMarkers()
                        calculateSrcDestDirections()
                        // Starts watching the driver document for a cancel flag while this trip is
                        // shown.
                        listenToDriverChanges()
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTrip.collectLatest { handleTripResource(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.acceptTripFlow.collectLatest { handleAcceptResource(it) }
        }
    }

    /**
     * Fills the request card from pendingTrip. A missing last name falls back to empty text, so
     * only the first name shows.
     */
    private fun setupRideUI() {
        binding.requestRideLayout.apply {
            root.isVisible = true
            customerImg.load(pendingTrip?.customerImage)
            customerNameTv.text = "${pendingTrip?.customerFirstName} ${pendingTrip?.customerLastName ?: ""}"
            ratingTv.text = pendingTrip?.customerRate.toString()

            // source-destination
            srcTv.text = pendingTrip?.srcAddress
            desTvTv.text = pendingTrip?.destAddress

            // locations adapter
            destinationsAdapter.submitList(pendingTrip?.locations)
            // show distance, duration, price
            binding.distanceCard.isVisible = true
            binding.durationCard.isVisible = true
            binding.priceCard.isVisible = true
        }
    }

    /**
     * Keeps a single registration by removing any previous one. When the document reports
     * cancelled, the trip is dismissed and hasTrip and cancelled are reset to false. The snapshot
     * from that write arrives with cancelled false, so it does nothing. Listener errors are
     * ignored.
     */
    private fun listenToDriverChanges() {
        if (::driverChangesListener.isInitialized) driverChangesListener.remove()
        driverChangesListener = FirebaseDriverService.getDriverDocument()
            .addSnapshotListener { value, _ ->
                if (value != null) {
                    val driver = value.toObject(FirebaseDriver::class.java)!!
                    if (driver.cancelled) {
                        dismissTrip()
                        FirebaseDriverService.updateDriverDocument(
                            hashMapOf(
                                "hasTrip" to false,
                                "cancelled" to false
                            )
                        )
                    }
                }
            }
    }

    /**
     * Requests location permissions, plus notifications on API 33 and above. action runs only when
     * location is allowed.
     */
    private fun askForNotificationAndLocationPermissions(action: () -> Unit = NoOpCallback) {
        val permissions = mutableListOf(
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else "",
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // drop the placeholder used below API 33
        permissions.removeAll(IsEmptyText)

        // The activity hosts the request. The settings dialog is offered only when a location
        // permission is forwarded as permanently denied. A denied notification permission alone
        // never leads to settings.
        PermissionX.init(parent)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                if (deniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || deniedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You Need to Allow Location Permissions in Settings Manually",
                        "OK",
                        "Cancel"
                    )
                }
            }
            .request { allGranted, _, deniedList ->
                if (!deniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !deniedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                    // Only deniedList is checked, not allGranted, so a denied notification
                    // permission still lets action run.
                    action.invoke()
                else
                    ToastUtils.showToast(
                        requireContext(),
                        getString(R.string.location_permission_needed)
                    )
                if (deniedList.contains(Manifest.permission.POST_NOTIFICATIONS))
                    ToastUtils.showToast(
                        requireContext(),
                        getString(R.string.notification_not_granted_msg)
                    ) // just show to user that push notifications won't work
            }
    }

    /**
     * Created lazily so that observeForever and removeObserver receive the same instance.
     */
    private val locationObserver by lazy {
        Observer<LatLng> {
            Log.d(TAG, "observeData: $it")
            if (it != null) {
                currentLatLng = it
                // The driver marker is drawn only while online; offline fixes still move the
                // camera.
                if (PrefsHelper.status == 1) { // online
                    addDriverMarker(currentLatLng)
                }
                googleMap.moveCamera(
                    if (firstObserve)
                        CameraUpdateFactory.newLatLngZoom(currentLatLng, 17f)
                    else
                        CameraUpdateFactory.newLatLng(currentLatLng)
                )
                firstObserve = false
            }
        }
    }

    /**
     * Checks system location settings against a high-accuracy request: 5000 ms interval, 3000 ms
     * minimum. If the settings fall short in a way the user can fix, the system dialog is launched
     * through launcher. A passing check only logs.
     */
    private fun enableLocation() {
        val locationRequest = LocationRequest
            .Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
            .setMinUpdateIntervalMillis(3000)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest.build())

        // Marks location as required for this request, which affects how the settings dialog is
        // presented.
        builder.setAlwaysShow(true)

        val task = LocationServices.getSettingsClient(requireContext())
            .checkLocationSettings(builder.build())

        task.addOnCompleteListener {
            try {
                // getResult rethrows the task's ApiException, which sends a failed check into the
                // catch block below.
                val response = it.getResult(ApiException::class.java)
                println("location>>>>>>> ${response.locationSettingsStates!!.isGpsPresent}")
                if (response.locationSettingsStates!!.isGpsPresent) {
                    Log.d(
                        TAG,
                        "enableLocation: ${response.locationSettingsStates!!.isGpsPresent}"
                    )
                }
            } catch (exception: ApiException) {
                // Only RESOLUTION_REQUIRED carries a resolution the user can act on; other status
                // codes are dropped silently.
                if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val pendingIntent = exception.status.resolution
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(pendingIntent as PendingIntent).build()
                        launcher.launch(intentSenderRequest)
                    } catch (ex: IntentSender.SendIntentException) {
                        Log.d(TAG, "enableLocation: ${ex.message}")
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Declining only shows a toast asking the user to enable location.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) Log.d(
                TAG,
                ": OK"
            ) else {
                Log.d(TAG, "CANCEL")
                ToastUtils.showToast(requireContext(), getString(R.string.enable_location))
            }
        }

    /**
     * Acts only when driver, trip_id and new_trip are all present and new_trip is "1". trip_id
     * must parse as an int, or toInt throws. Example: trip_id "15" with new_trip "1" fetches trip
     * 15, plays the sound and sets hasNewTrip. new_trip "0" is ignored.
     */
    override fun onNotificationReceived(remoteMessage: HashMap<String, String>) {
        if (remoteMessage.containsKey("driver") && remoteMessage.containsKey("trip_id") && remoteMessage.containsKey(
                "new_trip"
            )
            && remoteMessage["new_trip"].toString() == "1"
        ) {
            pendingTripId = remoteMessage["trip_id"]!!.toInt()
            viewModel.getTripById(pendingTripId!!)
            MediaPlayerManager.getInstance()?.play(requireContext(), R.raw.new_trip)
            hasNewTrip = true
        }
    }

    private lateinit var srcMarker: Marker
    private lateinit var destMarker: Marker
    /**
     * Source and destination markers are replaced on every call. Stop markers are not kept in
     * fields; only googleMap.clear() in dismissTrip removes them.
     */
    private fun addMarkers() {
        // SOURCE MARKER
        if (::srcMarker.isInitialized) srcMarker.remove()
        srcMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(pendingTrip!!.srcLat, pendingTrip!!.srcLng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
        )!!

        // waypoints
        wayPoints.clear()
        // Each stop becomes both a waypoint and a pin. A trip with no locations leaves wayPoints
        // empty, which gives a direct source-to-destination route.
        pendingTrip?.locations?.forEach { location ->
            wayPoints += com.google.maps.model.LatLng(location.destLat, location.destLng)
            googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(location.destLat, location.destLng))
                    .flat(false)
                    .draggable(false)
                    .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
            )!!
        }

        // DESTINATION MARKER
        if (::destMarker.isInitialized) destMarker.remove()
        destMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(pendingTrip!!.destLat, pendingTrip!!.destLng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
        )!!

    }

    /**
     * The single route line on the map. addPolyLinesToMap replaces it.
     */
    private var polyline: Polyline? = null
    /**
     * Requests a route from source through the stops, in list order, to the destination. The
     * request runs asynchronously, and UI work is handed to lifecycleScope, whose coroutines run
     * on the main dispatcher.
     */
    private fun calculateSrcDestDirections() {
        val request = DirectionsApiRequest(mGeoApiContext)
        // Alternatives may come back, but only routes[0] is used below.
        request.alternatives(true)
        request.origin(
            com.google.maps.model.LatLng(
                pendingTrip!!.srcLat,
                pendingTrip!!.srcLng
            )
        )
        request.waypoints(*wayPoints.toTypedArray())
        request.destination(
            com.google.maps.model.LatLng(
                pendingTrip!!.destLat,
                pendingTrip!!.destLng
            )
        ).setCallback(object : PendingResult.Callback<DirectionsResult> {
            override fun onResult(result: DirectionsResult) {
                Log.d(TAG, "onResult: routes: ${result.routes.contentToString()}")
                // No route between the points: nothing to measure or draw.
                if (result.routes.isEmpty()) return
                Log.d(
                    TAG,
                    "onResult: duration: ${result.routes[0].legs[0].duration}"
                )
                Log.d(
                    TAG,
                    "onResult: distance: ${result.routes[0].legs[0].distance}"
                )
                Log.d(
                    TAG,
                    "onResult: geocodedWayPoints: ${result.geocodedWaypoints[0]}"
                )
                // The totals add up every leg, not just the first leg logged above. Example: legs
                // of 300 s/1200 m and 420 s/1800 m give 720 s and 3000 m, logged as 12 minutes and
                // 3.0 km.
                var durationInSeconds = .0f
                var distanceInMeters = .0f
                result.routes[0].legs.forEach {
                    durationInSeconds += it.duration.inSeconds.toFloat()
                    distanceInMeters += it.distance.inMeters.toFloat()
                }
                Log.d(
                    TAG, "onResult: Duration = ${
                        TimeUnit.SECONDS.toMinutes(durationInSeconds.toLong())
                    }"
                )
                Log.d(
                    TAG, "onResult: Distance = ${
                        (distanceInMeters / 1000)
                    }"
                )
                // The result and both totals go to showRouteSummaryIfTripPending inside the
                // lifecycle scope.
                lifecycleScope.launch {
                    showRouteSummaryIfTripPending(result, distanceInMeters, durationInSeconds)
                }

            }

            override fun onFailure(e: Throwable) {
                // The spinner is hidden before the error is passed to reportCalculationFailure.
                parent.hideLoading()
                Log.d(TAG, "onFailure: ${e.message}")
                lifecycleScope.launch { reportCalculationFailure(e) }
            }
        })
    }

    /**
     * Draws only the first route's overview polyline, converting each decoded Directions point to
     * a map LatLng. The previous line is removed first, so only one route line shows. An empty
     * result leaves the old line in place. colorId is a color resource id, not a color value.
     */
    internal fun addPolyLinesToMap(result: DirectionsResult, colorId: Int) {
        Log.d(TAG, "run: result routes: ${result.routes.size}")
        if (result.routes.isNotEmpty()) {
            val route = result.routes[0]
            Log.d(TAG, "run: leg: ${route.legs[0]}")
            val decodedPath =
                PolylineEncoding.decode(route.overviewPolyline.encodedPath)
            val newDecodedPath: MutableList<LatLng> = ArrayList()

            // This loops through all the LatLng coordinates of ONE polyline.
            for (latLng in decodedPath) {
                newDecodedPath.add(LatLng(latLng.lat, latLng.lng))
            }
            polyline?.remove()
            polyline = googleMap.addPolyline(PolylineOptions().addAll(newDecodedPath))
            polyline!!.color = ContextCompat.getColor(requireContext(), colorId)
            polyline!!.isClickable = true
        }
    }

    /**
     * Fits both points into a box as wide as the screen and as tall as the map view, with padding
     * of 20% of the map height. Example: a map 1000 px tall gives 200 px of padding. The camera
     * moves at once, without animation.
     */
    internal fun animateCameraWithBounds(srcLatLng: LatLng, destLatLng: LatLng) {
        val builder = LatLngBounds.Builder()
        builder.include(srcLatLng)
        builder.include(destLatLng)
        val width = requireContext().resources.displayMetrics.widthPixels
        // Move the camera to fit the bounds
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                width,
                binding.map.height,
                (binding.map.height * 0.2).toInt()
            )
        )
    }

    /**
     * Resets the trip in the view model, the fields and prefs. It stops the sound, hides the
     * request and summary cards, clears every marker and line on the map, then zooms back to the
     * driver if a fix exists.
     */
    internal fun dismissTrip() {
        viewModel.removePendingTrip()
        pendingTrip = null
        hasNewTrip = false
        MediaPlayerManager.getInstance()?.stop()
        PrefsHelper.pendingTripId = -1
        binding.requestRideLayout.root.isGone = true
        binding.distanceCard.isGone = true
        binding.durationCard.isGone = true
        binding.priceCard.isGone = true
        googleMap.clear()
        if (::currentLatLng.isInitialized)
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentLatLng,
                    17f
                )
            )
    }

    /**
     * Removes what would otherwise outlive the view: the playing sound, the forever observer and
     * the Firestore listener. Without this cleanup they would keep running after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MediaPlayerManager.getInstance()?.stop()
        viewModel.locationLiveData.removeObserver(locationObserver)
        if (::driverChangesListener.isInitialized) driverChangesListener.remove()
    }

    override fun onDestinationClickListener(destination: Location) {
    }

}
