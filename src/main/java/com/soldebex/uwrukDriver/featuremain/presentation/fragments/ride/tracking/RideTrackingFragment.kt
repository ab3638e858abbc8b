/*
 * Shows the driver's active ride on a Google map and moves it through arrival, start, finish,
 * payment and customer rating. Setup waits for the async map. Once it is ready, the click handlers
 * are registered, location updates start on the shared RideViewModel, and the view model's flows
 * are collected. Each flow's results go to onTripResource, onCancelTripResource or a handler
 * object that receives this fragment and can call its internal UI and map methods. Each location
 * fix moves the car marker, pans the camera and adds the straight-line step to a kilometre total
 * that is sent when the ride is finished. Directions API routes are drawn as one polyline, and a
 * Firestore snapshot listener on the driver document leaves the screen when the trip is cancelled.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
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
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.animateMarker
import com.soldebex.uwrukDriver.core.bitmapDescriptorFromVector
import com.soldebex.uwrukDriver.core.getCustomDate
import com.soldebex.uwrukDriver.core.getDurationFromNow2PastDate
import com.soldebex.uwrukDriver.core.makePhoneCall
import com.soldebex.uwrukDriver.core.openGoogleMaps
import com.soldebex.uwrukDriver.core.openGoogleMapsForTwoPoints
import com.soldebex.uwrukDriver.core.openWaze
import com.soldebex.uwrukDriver.core.underline
import com.soldebex.uwrukDriver.databinding.FragmentRideTrackingBinding
import com.soldebex.uwrukDriver.featuremain.data.remote.FirebaseDriverService
import com.soldebex.uwrukDriver.featuremain.domain.models.FinishRideBody
import com.soldebex.uwrukDriver.featuremain.domain.models.FirebaseDriver
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.adapters.DestinationsAdapter
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt entry point built on the generated Hilt_ base class, which is given the layout id.
 * onCreateView still inflates the binding itself. Implementing DestinationsAdapter.OnEvents routes
 * taps on stop rows back to onDestinationClickListener.
 */
@AndroidEntryPoint
class RideTrackingFragment : Hilt_RideTrackingFragment(R.layout.fragment_ride_tracking),DestinationsAdapter.OnEvents {

    /**
     * Assigned in onCreateView, so any read before the view exists throws.
     */
    lateinit var binding: FragmentRideTrackingBinding

    companion object{
        private const val TAG = "RideTrackingFragment"
    }

    /**
     * Set only by the Firestore listener when the driver document reports a cancellation. onResume
     * reads it, so coming back to this fragment after a cancellation removes the trip again and
     * pops to home.
     */
    private var isTripCanceled=false

    lateinit var parent: MainActivity
    private lateinit var googleMap: GoogleMap
    /**
     * Scoped to ride_nav_graph, so the state is shared with other fragments in that graph and
     * lives as long as the graph's back stack entry.
     */
    internal val viewModel by hiltNavGraphViewModels<RideViewModel>(R.id.ride_nav_graph)
    /**
     * Holds the one route line on the map. addPolyLinesToMap removes it before drawing a new one.
     */
    private var polyline: Polyline?=null
    /**
     * Built only when null in onViewCreated, so a recreated view reuses the same client. It is
     * shut down in onDestroy.
     */
    private var mGeoApiContext:GeoApiContext?=null

    private lateinit var driverMarker:Marker
    /** The map the car marker is on; a recreated view brings a new map that needs its own. */
    private var driverMarkerMap:GoogleMap?=null
    private lateinit var srcMarker:Marker
    private lateinit var destMarker:Marker

    /**
     * Running trip distance in kilometres. computeDistance adds each step between consecutive
     * fixes, for example 250 m adds 0.25. The finish button sends the total. The local variable of
     * the same name in the Directions callback does not touch it.
     */
    private var distance:Float=0f

    /**
     * Must be assigned before setupRideUI, addMarkers, calculateSrcDestDirections and the call,
     * chat, close, met, start, finish and rate handlers run, because those read it directly.
     */
    lateinit var currentTrip: Trip

    /**
     * Last location fix from the view model. Set only by locationObserver.
     */
    private lateinit var currentLatLng: LatLng

    /**
     * Firestore registration on the driver document. A new one replaces the previous one, and it
     * is removed on finish or cancellation.
     */
    lateinit var rideChangesListener: ListenerRegistration

    /**
     * In this class these two flags are read only by the Google Maps and Waze buttons. With both
     * false the target is the pickup point; with either one true it is the destination.
     */
    var isStarted=false
    var isArrived=false

    /**
     * Lazy, so repeated setupRideUI calls reuse one adapter. It reports clicks back to this
     * fragment.
     */
    private val destinationsAdapter by lazy {
        DestinationsAdapter(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentRideTrackingBinding.inflate(inflater)
        // The cast throws ClassCastException if the host activity is not MainActivity.
        parent= requireActivity() as MainActivity
        // Keeps the screen awake through the activity's window for as long as the ride is shown.
        parent.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mGeoApiContext == null) {
            mGeoApiContext = GeoApiContext.Builder()
                .apiKey(getString(R.string.google_key))
                .build()
        }

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync {
            // Everything below runs only after the map exists, because onEvents and the location
            // observer use googleMap. If the map fragment is not found, the safe cast yields null
            // and none of this runs.
            googleMap=it
            onEvents()
            viewModel.startLocationUpdates()
            observeData()

        }

    }

    /**
     * The location observer keeps counting the trip distance while another screen is on top, so it
     * is removed only here, with the Directions client.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.locationLiveData.removeObserver(locationObserver)
        mGeoApiContext?.shutdown()
    }

    override fun onResume() {
        super.onResume()

        // Covers a cancellation seen by the Firestore listener while this fragment was not
        // resumed.
        if(isTripCanceled){
            viewModel.removeCurrentTrip()
            parent.navController.popBackStack(R.id.homeFragment,false)
        }
    }

    /**
     * Registers every click handler. It is called once for each map that becomes ready.
     */
    private fun onEvents() {
        // Bound to viewLifecycleOwner, so it goes away with the view. Back closes the whole
        // activity rather than navigating away from the ride.
        parent.onBackPressedDispatcher.addCallback(viewLifecycleOwner,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                parent.finish()
            }
        })

        binding.gpsImg.setOnClickListener {
            // Recentring needs at least one fix. Until then the tap does nothing.
            if(::currentLatLng.isInitialized) {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(currentLatLng, 17f)
                )
            }
        }
        binding.rideDetailsLayout.callImg.setOnClickListener {
            // Country code and number are joined with no separator, so "+20" and "1001234567" dial
            // "+201001234567".
            makePhoneCall(requireContext(),currentTrip.customerCountryCode+currentTrip.customerPhone)
        }
        binding.closeImg.setOnClickListener {
            // The outcome comes back through cancelTripFlow into onCancelTripResource.
            viewModel.cancelTrip(currentTrip.id)

        }

        binding.rideDetailsLayout.metTv.setOnClickListener {
            // The outcome comes back through arrivedFlow into ArrivedHandler.
            viewModel.arrived(currentTrip.id)

        }

        binding.rideDetailsLayout.startTv.setOnClickListener {
            viewModel.startTrip(currentTrip.id)
        }

        binding.rideDetailsLayout.finishTv.setOnClickListener {

            // Waits for at least one location fix, because currentLatLng is read here. The duration
            // runs from the trip's createdAt to now.
            if(!::currentLatLng.isInitialized) return@setOnClickListener
            // distance is the kilometre total built up by computeDistance since the first fix.
            val body= FinishRideBody(
                tripId = currentTrip.id,
                destLat = currentLatLng.latitude,
                destLng = currentLatLng.longitude,
                destAddress = currentTrip.destAddress,
                distance = distance,
                duration = getDurationFromNow2PastDate(currentTrip.createdAt)
            )
            viewModel.finishTrip(body)
        }

        binding.billLayout.paidBtn.setOnClickListener {
            // Payment confirmation is skipped if no trip has been loaded. The result arrives
            // through confirmPaymentFlow.
            if(::currentTrip.isInitialized) {
                viewModel.confirmPayment(currentTrip.id)
            }

        }

        binding.rateLayout.sendBtn.setOnClickListener {
            // A rating of 0 means no star was chosen, so a toast is shown instead of sending.
            if(binding.rateLayout.ratingBar.rating==0f){
                ToastUtils.showToast(requireContext(),getString(R.string.please_choose_rating))
            }else {
                viewModel.rateCustomer(
                    currentTrip.userId.toInt(),
                    binding.rateLayout.ratingBar.rating,
                    binding.rateLayout.noteEt.text.toString()
                )
            }
        }

        binding.rideDetailsLayout.chatImg.setOnClickListener {
            // The display name joins first and last name with a space. A null last name becomes an
            // empty string, leaving a trailing space.
            parent.navController.navigate(R.id.chatRoomFragment, bundleOf("username" to "${currentTrip.customerFirstName} ${currentTrip.customerLastName ?: ""}","user_id" to currentTrip.userId.toInt()),parent.generalAnimationOptions)
        }

        binding.rideDetailsLayout.ratingTv.setOnClickListener {
            parent.navController.navigate(R.id.reviewsFragment, bundleOf("user_id" to currentTrip.userId.toInt()),parent.generalAnimationOptions)
        }

        binding.menuImg.setOnClickListener {
            parent.navController.navigate(R.id.menuFragment,null,parent.generalAnimationOptions)
        }

        binding.googleMapsImg.setOnClickListener {

            // Directions start at the current fix. The target is the pickup point until the driver
            // has arrived or started, and the destination after that.
            if(::currentLatLng.isInitialized){
                if(!isStarted && !isArrived){
                    openGoogleMapsForTwoPoints(requireContext(),LatLng(currentLatLng.latitude,currentLatLng.longitude),LatLng(currentTrip.srcLat,currentTrip.srcLng))
                }else
                {
                    openGoogleMapsForTwoPoints(requireContext(),LatLng(currentLatLng.latitude,currentLatLng.longitude),LatLng(currentTrip.destLat,currentTrip.destLng))

                }
            }
        }


        binding.wazeImg.setOnClickListener {
            if(::currentLatLng.isInitialized){
                // Waze is given only the target. A fix is still required before anything opens.
                if(!isStarted && !isArrived){
                    openWaze(requireContext(),LatLng(currentTrip.srcLat,currentTrip.srcLng))
                }else
                {
                    openWaze(requireContext(),LatLng(currentTrip.destLat,currentTrip.destLng))

                }
            }
        }

        binding.billLayout.technicalCard.setOnClickListener {
            parent.navController.navigate(R.id.contactsFragment, null, parent.generalAnimationOptions)
        }

        binding.rideDetailsLayout.apply {

            srcTv.setOnClickListener {
                if(::currentTrip.isInitialized) {
                    openGoogleMaps(requireContext(), currentTrip.srcLat, currentTrip.srcLng)
                }
            }
            desTvTv.setOnClickListener {
                if(::currentTrip.isInitialized) {
                    openGoogleMaps(requireContext(), currentTrip.destLat, currentTrip.destLng)
                }

            }
        }
        // Always true here, since onEvents runs only from the map-ready callback.
        if(::googleMap.isInitialized) {

            googleMap.setOnMarkerClickListener {marker->

                if(::destMarker.isInitialized && marker==destMarker) {
                    openGoogleMaps(
                        requireContext(), destMarker.position.latitude, destMarker.position.longitude
                    )
                }else{

                    // A stop marker's tag is its index in wayPoints. The source and car markers
                    // have no tag, so the cast throws and the catch only logs the error.
                    try {
                        openGoogleMaps(
                            requireContext(),
                            wayPoints[marker.tag as Int].lat,
                            wayPoints[marker.tag as Int].lng
                        )
                    }catch (e:Exception){
                        Log.d(TAG, "onEvents: ${e.message}")
                    }
                }

                // Returning false lets the map's default marker behaviour run as well.
                false
            }
        }

    }

    /**
     * The location observer uses observeForever, so it outlives the view. Each flow is collected
     * in the view's lifecycle scope and stops when the view is destroyed. collectLatest cancels
     * unfinished handling of a value when a newer one arrives.
     */
    private fun observeData() {
        viewModel.locationLiveData.observeForever(locationObserver)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTrip.collectLatest { onTripResource(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelTripFlow.collectLatest { onCancelTripResource(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each handler gets this fragment, and its invoke method is passed as the collector.
            viewModel.arrivedFlow.collectLatest(ArrivedHandler(this@RideTrackingFragment)::invoke)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startTripFlow.collectLatest(StartTripHandler(this@RideTrackingFragment)::invoke)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.finishTripFlow.collectLatest(FinishTripHandler(this@RideTrackingFragment)::invoke)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmPaymentFlow.collectLatest(ConfirmPaymentHandler(this@RideTrackingFragment)::invoke)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rateFlow.collectLatest(RateCustomerHandler(this@RideTrackingFragment)::invoke)
        }

    }

    /**
     * Picks the ride panel or the bill by the finished flag. While unfinished, the card visibility
     * follows the trip state. With arrived=0 and started=0, met, close, call and chat show. With
     * arrived=1 and started=0, start replaces met. With started=1, only finish shows, and close is
     * INVISIBLE so it keeps its space.
     */
    internal fun setupRideUI(){
        if(currentTrip.finished==0) {
            binding.rideDetailsLayout.apply {
                root.visibility=View.VISIBLE
                customerImg.load(currentTrip.customerImage)
                customerNameTv.text="${currentTrip.customerFirstName} ${currentTrip.customerLastName ?: ""}"
                ratingTv.text="${currentTrip.customerRate}"

                srcTv.text=currentTrip.srcAddress
                desTvTv.text=currentTrip.destAddress

                destListRv.adapter=destinationsAdapter
                destinationsAdapter.submitList(currentTrip.locations)

                ratingTv.underline()

                metCard.visibility=if(currentTrip.arrived==0 && currentTrip.started==0) View.VISIBLE else View.GONE
                startCard.visibility=if(currentTrip.arrived==1 && currentTrip.started==0) View.VISIBLE else View.GONE
                finishCard.visibility=if(currentTrip.started==1) View.VISIBLE else View.GONE
                closeCard.visibility=if(currentTrip.started==1) View.INVISIBLE else View.VISIBLE
                callCard.visibility=if(currentTrip.started==0) View.VISIBLE else View.GONE
                chatCard.visibility=if(currentTrip.started==0) View.VISIBLE else View.GONE


            }

            binding.distanceCard.visibility=View.VISIBLE
            binding.durationCard.visibility=View.VISIBLE
            binding.priceCard.visibility=View.VISIBLE

        }
        else{
            // The finished branch needs googleMap to be ready and centres on the destination.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(currentTrip.destLat, currentTrip.destLng), 17f
                )
            )
            binding.rideDetailsLayout.root.visibility=View.GONE

            binding.distanceCard.visibility=View.GONE
            binding.durationCard.visibility=View.GONE
            binding.priceCard.visibility=View.GONE

            binding.billLayout.apply {
                root.visibility=View.VISIBLE
                // Reformats the createdAt text, so "2023-05-01T10:00:00" becomes "01/05/2023".
                dateTv.text=getCustomDate(currentTrip.createdAt, "yyyy-MM-dd'T'HH:mm:ss","dd/MM/yyyy")
                tripNumTv.text="${getString(R.string.trip_number)} #${currentTrip.id}"
                // Amounts are rounded half-up to two decimals, so 12.345 shows as "12.35",
                // followed by the currency string.
                tripCostTv.text="${currentTrip.price?.setScale(2,RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                destinationsFeesTv.text="${currentTrip.additionalCost?.setScale(2,RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                taxTv.text="${currentTrip.tax?.setScale(2,RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                totalTv.text = "${currentTrip.finalTotal?.setScale(2,RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                discountTv.text = "${currentTrip.discount?.setScale(2,RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                // signum ignores scale, so both 0 and 0.00 hide the discount row. A null discount
                // counts as 0.
                discountCl.visibility=if((currentTrip.discount?.signum() ?: 0)!=0) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Sets the same card state that setupRideUI gives for arrived=1 and started=0, without reading
     * currentTrip.
     */
    internal fun applyArrivedUI() {
        binding.rideDetailsLayout.apply {
            metCard.visibility=View.GONE
            startCard.visibility=View.VISIBLE
        }
    }

    /**
     * Sets the same card state that setupRideUI gives for started=1.
     */
    internal fun applyStartedUI() {
        binding.rideDetailsLayout.apply {
            startCard.visibility=View.GONE
            finishCard.visibility=View.VISIBLE
            callCard.visibility=View.GONE
            chatCard.visibility=View.GONE
            metCard.visibility = View.GONE
            closeCard.visibility = View.INVISIBLE
        }
    }

    /**
     * Lazy, so the same instance is given to observeForever and later to removeObserver. A
     * different instance would not be removed.
     */
    private val locationObserver by lazy {
        Observer<LatLng>{latlng->

            if(latlng!=null) {

                if(::currentLatLng.isInitialized) {
                    // No distance is added for the first fix, because there is no earlier point to
                    // measure from.
                    computeDistance(currentLatLng,latlng)
                }
                currentLatLng=latlng
                // The first fix on this map centres at zoom 17 and creates the car marker. Later
                // fixes animate the marker and pan over 4000 ms, keeping the current zoom.
                if(!::driverMarker.isInitialized || driverMarkerMap!=googleMap){
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17f))
                    addDriverMarker(LatLng(latlng.latitude, latlng.longitude))
                }else{
                    animateMarker(LatLng(latlng.latitude, latlng.longitude), driverMarker)
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLng(latlng),
                        4000,
                        null
                    )
                }
            }
        }
    }

    /**
     * Removes any old car marker before adding one, so the map never shows two. addMarker's
     * nullable result is forced non-null.
     */
    private fun addDriverMarker(latLng: LatLng){
            if(::driverMarker.isInitialized) {
                driverMarker.remove()
            }
            driverMarker=googleMap.addMarker(MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.car_2))
                .title(getString(R.string.my_location)))!!
            // Records which map owns the marker, so the observer can tell when a new map needs a
            // fresh marker.
            driverMarkerMap=googleMap
    }

    /**
     * The origin defaults to the trip's pickup point and can be overridden, for example with the
     * current fix. Stops come from wayPoints, so addMarkers must run first. Alternatives are
     * requested, but only routes[0] is used. The callback runs off the main thread, so its results
     * are passed on through lifecycleScope.launch.
     */
    internal fun calculateSrcDestDirections(srcLat:Double=currentTrip.srcLat,
                                           srcLng:Double=currentTrip.srcLng) {


        val directions = DirectionsApiRequest(mGeoApiContext)

        directions.alternatives(true).origin(com.google.maps.model.LatLng(srcLat,srcLng)).waypoints(*wayPoints.toTypedArray())
            .destination(
                com.google.maps.model.LatLng(
                    currentTrip.destLat,
                    currentTrip.destLng
                )
            ).setCallback(object: PendingResult.Callback<DirectionsResult>{

                override fun onResult(result: DirectionsResult?) {

                    Log.d(TAG, "onResult: routes: ${result!!.routes.contentToString()}")
                    // No route between the points: nothing to measure or draw.
                    if (result.routes.isEmpty()) return

                    Log.d(
                        TAG, "onResult: duration: ${result.routes[0].legs[0].duration}"
                    )
                    Log.d(
                        TAG, "onResult: distance: ${result.routes[0].legs[0].distance}"
                    )
                    Log.d(
                        TAG, "onResult: geocodedWayPoints: ${result.geocodedWaypoints[0]}"
                    )
                    // Totals every leg of the first route, one leg per segment between stops. For
                    // example, legs of 600 s and 900 s log 25 minutes, and legs of 3200 m and 4800
                    // m log 8 km.
                    var duration=0f
                    var distance=0f
                    result.routes[0].legs.forEach {leg->
                        duration+=leg.duration.inSeconds
                        distance+=leg.distance.inMeters
                    }

                    Log.d(TAG, "onResult: Duration = ${TimeUnit.SECONDS.toMinutes(duration.toLong())}")
                    Log.d(TAG, "onResult: Distance = ${distance/1000}")

                    // lifecycleScope runs on the main dispatcher, which the map and view work
                    // needs.
                    lifecycleScope.launch { showRouteSummary(result, distance, duration) }

                }

                override fun onFailure(e: Throwable?) {
                    Log.d(TAG, "onFailure: ${e!!.message}")
                    // Failures are handed to the main thread the same way as results.
                    lifecycleScope.launch { calculateSrcDestDirectionsOnFailure(e) }
                }
            })

    }
    /**
     * Draws only the first route's overview path. Its points are converted from the Directions
     * LatLng type to the Android maps LatLng. The line is coloured from the given colour resource
     * and made clickable.
     */
    internal fun addPolyLinesToMap(result: DirectionsResult,@ColorRes colorId:Int) {

        Log.d(TAG, "run: result routes: " + result.routes.size)
        if (result.routes.size > 0) {
            Log.d(TAG, "run: leg: " + result.routes[0].legs[0].toString())
            val decodedPath =
                PolylineEncoding.decode(result.routes[0].overviewPolyline.encodedPath)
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
     * Refilled by addMarkers in the order of currentTrip.locations. An index here equals the tag
     * on the matching stop marker, and the list is sent as Directions waypoints.
     */
    internal val wayPoints= mutableListOf<com.google.maps.model.LatLng>()
    /**
     * Stop markers are kept so the next addMarkers call can remove them before redrawing.
     */
    private val stopMarkers= mutableListOf<Marker>()
    /**
     * Clears and redraws the source, stop and destination markers, so repeated calls leave one set
     * on the map.
     */
    internal fun addMarkers() {

        wayPoints.clear()
        stopMarkers.forEach { it.remove() }
        stopMarkers.clear()
        if(::srcMarker.isInitialized){
            srcMarker.remove()
        }
        srcMarker=googleMap.addMarker(MarkerOptions()
            .position(LatLng(currentTrip.srcLat, currentTrip.srcLng))
            .flat(false)
            .draggable(false)
            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
        )!!

        currentTrip.locations.forEachIndexed{i,loc->
            wayPoints.add(com.google.maps.model.LatLng(loc.destLat,loc.destLng))
            googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(loc.destLat,loc.destLng))
                    .flat(false)
                    .draggable(false)
                    .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
            )!!.apply {
                // The index tag is how the marker click handler finds this stop in wayPoints.
                tag=i
                stopMarkers.add(this)
            }
        }

        if(::destMarker.isInitialized) {
            destMarker.remove()
        }
        destMarker=googleMap.addMarker(MarkerOptions()
            .position(LatLng(currentTrip.destLat, currentTrip.destLng))
            .flat(false)
            .draggable(false)
            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
        )!!.apply {
            tag=0
        }

    }

    internal fun listenToRideChanges(){
        // Removes the previous registration first, so only one snapshot listener is ever active.
        if(::rideChangesListener.isInitialized) rideChangesListener.remove()
        rideChangesListener=FirebaseDriverService.getDriverDocument().addSnapshotListener { snapshot, error ->

            if(snapshot!=null){
                // Maps the snapshot to FirebaseDriver and forces the result non-null.
                val driver=snapshot.toObject(FirebaseDriver::class.java)!!

                Log.d(TAG, "observeData: $driver")
                // On cancellation the status flags on the driver document are reset, the local
                // trip is removed, this listener removes itself and navigation pops to home.
                if(driver.cancelled){
                    isTripCanceled=true

                    FirebaseDriverService.updateDriverDocument(hashMapOf(
                        "hasTrip" to false,
                        "cancelled" to false,
                        "accepted" to false,
                        "refused" to false
                    ))

                    viewModel.removeCurrentTrip()
                    rideChangesListener.remove()
                    parent.navController.popBackStack(R.id.homeFragment,false)
                }
            }

        }
    }

    /**
     * Location.distanceTo returns metres, and dividing by 1000 adds kilometres. For example, fixes
     * 150 m apart add 0.15.
     */
    private fun computeDistance(lastLatLng:LatLng,newLatLng: LatLng){
        val loc1= android.location.Location("L1")
        val loc2= android.location.Location("L2")
        loc1.latitude=lastLatLng.latitude
        loc1.longitude=lastLatLng.longitude

        loc2.latitude=newLatLng.latitude
        loc2.longitude=newLatLng.longitude

        distance+=(loc1.distanceTo(loc2)) /1000
    }

    /**
     * Opens Google Maps at the tapped stop, but only after addMarkers has placed the destination
     * marker.
     */
    override fun onDestinationClickListener(destination: com.soldebex.uwrukDriver.featuremain.domain.models.Location) {
        if(::destMarker.isInitialized){
            openGoogleMaps(
                requireContext(), destination.destLat, destination.destLng
            )
        }
    }
}
