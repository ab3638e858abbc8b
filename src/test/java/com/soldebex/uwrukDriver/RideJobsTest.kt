/*
 * Drives the driver app's ride flow end to end under Robolectric. Each test resets everything
 * through freshWorld, seeds the preferences as logged-in driver 1, and launches MainActivity. It
 * then feeds GPS positions through the shadow LocationManager and delivers FCM data messages
 * straight into MyFirebaseMessagingService. Checks read back the Firestore document drivers/1, the
 * stub server's trips, balances, reviews and messages, the navigation destination, and what the
 * views, toasts, notifications and started intents show. The helpers build on one another:
 * launchHome waits for the driver document and a first position, and waitFor and settle pump the
 * main looper so that network answers land before anything is asserted.
 */
package com.soldebex.uwrukDriver

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.fcm.MyFirebaseMessagingService
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.locationservice.LocationService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer

/** The ride side, run from MainActivity as a logged-in driver against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RideJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use asks FirebaseFirestore.getInstance() again instead of holding a
     * reference made before freshWorld cleared the store.
     */
    private val doc get() = FirebaseFirestore.getInstance().collection("drivers").document("1")
    /**
     * Reads the task's result at once without waiting for it; callers treat null as the document
     * not existing yet and poll with waitFor.
     */
    private fun docData() = doc.get().result.getData()

    @Before
    fun setUp() {
        freshWorld()
        // User id 1 matches both the document id "1" and the "driver" value that the pushed
        // messages carry.
        PrefsHelper.token = "seed-token-driver-1"; PrefsHelper.userId = 1
        PrefsHelper.carCatId = 1; PrefsHelper.username = "Khalid"
        // Granted up front so the location and notification code runs in every test without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // the device plays the new-trip sound; Robolectric's player needs to be told it exists
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.new_trip}"),
            ShadowMediaPlayer.MediaInfo(3000, 0))
    }

    /**
     * Moves the clock 5 s forward before each position, so the fused-location stub, which drops a
     * position arriving sooner than the request's minimum update interval, can pass this one on.
     * Both timestamps come from the advanced clock, so getCurrentLocation also treats the position
     * as fresh, since it is under 60 s old.
     */
    private fun fix(lat: Double, lng: Double) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * The screen currently shown in the nav host; the !! throws if nothing is shown.
     */
    private fun MainActivity.fragment() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    /**
     * The map of the current screen; this throws if the screen has no map fragment with id map or
     * no map yet.
     */
    private fun MainActivity.map() = (fragment().childFragmentManager.findFragmentById(R.id.map)
            as SupportMapFragment).currentMap!!
    private fun MainActivity.dest() = navController.currentDestination?.id

    /** Starts the app as a logged-in driver and gives the device its first position. */
    private fun launchHome(zoomed: Boolean = true): MainActivity {
        // setup() takes the activity through create, start and resume before the test waits on it.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("driver document") { docData() != null }
        // This first position is the point later checked as the camera target and as the origin of
        // the Google Maps link.
        fix(24.6950, 46.6850)
        // A zoom of 17 is taken as the sign that the map has moved to the first position.
        // launchOnTrip skips this wait because a resumed trip opens tracking instead of home.
        if (zoomed) waitFor("first fix on the map") { a.map().cameraPosition.zoom == 17f }
        return a
    }

    /**
     * A new service instance for every message, created through Robolectric so that its onCreate
     * runs.
     */
    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    /**
     * The data pairs become the RemoteMessage's data bundle, as an FCM data message would carry
     * them.
     */
    private fun push(vararg data: Pair<String, String>) = service().onMessageReceived(RemoteMessage(bundleOf(*data)))
    /**
     * A trip offer for driver 1 on trip 101, titled "New trip" so that tapped can find its
     * notification.
     */
    private val newTrip = arrayOf("driver" to "1", "trip_id" to "101", "new_trip" to "1", "title" to "New trip")
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The intent that tapping the notification titled [title] starts. */
    private fun tapped(title: String) = shadowOf(notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == title }
        .contentIntent).savedIntents.last()

    /**
     * Views are looked up in whatever fragment is current, so after a navigation the same id
     * refers to the new screen's view.
     */
    private fun MainActivity.view(id: Int): View = fragment().requireView().findViewById(id)
    private fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * performClick returns false when no click listener ran, and check turns that into a failure.
     */
    private fun MainActivity.click(id: Int) = check(view(id).performClick())
    private fun MainActivity.card() = view(R.id.request_ride_layout)
    /**
     * A visible card is not enough, because the price is filled in only after the trip's details
     * have loaded.
     */
    private fun MainActivity.awaitCard() = waitFor("request card") { card().isShown && text(R.id.price_tv).isNotEmpty() }
    /**
     * On failure, the message lists every text on screen.
     */
    private fun MainActivity.shows(vararg t: String) = texts().let { assertTrue("$it", it.containsAll(t.toList())) }
    /** Lets a second of the app's work run (network answers included) before a check that nothing happened. */
    private fun settle() = (System.currentTimeMillis() + 1000).let { end -> waitFor { System.currentTimeMillis() > end } }
    /**
     * The server stores numbers, but asString returns them as text, so a driver_id of 1 reads back
     * as "1".
     */
    private fun trip(id: Int, key: String) = StubServer.trip(id).get(key).asString
    /** Runs [action] and checks that the toast [text] shows once, not once per leftover collector. */
    private fun toastOnce(text: String, action: () -> Unit) {
        // The count is taken before the action, waitFor sees the text arrive, settle gives
        // duplicates a second to appear, and only then is exactly one extra toast required.
        val before = ShadowToast.shownToastCount()
        action()
        toast(text)
        settle()
        assertEquals(before + 1, ShadowToast.shownToastCount())
    }

    /** Trip 101 taken by driver 1 beforehand: the start resumes it on the tracking screen. */
    private fun launchOnTrip(): MainActivity {
        // With the trip already assigned on the server before launch, the app goes straight to the
        // tracking screen.
        StubServer.trip(101).addProperty("driver_id", 1)
        val a = launchHome(zoomed = false)
        waitFor("tracking with its route") { a.dest() == R.id.rideTrackingFragment && a.map().polylines.size == 1 }
        return a
    }

    @Test
    fun homeCreatesTheDocumentAndGoesOnlineAndOffline() {
        val a = launchHome()
        assertEquals(R.id.homeFragment, a.dest())
        // Firestore hands numbers back as Long, hence 0L; a new driver starts offline.
        assertEquals(0L, docData()!!["status"])
        assertEquals(24.6950, a.map().cameraPosition.target.latitude, 1e-6)

        a.click(R.id.status_cl)
        waitFor("online") { PrefsHelper.status == 1 }
        assertEquals(1L, docData()!!["status"])
        // Robolectric only records started services, so the check reads the next started intent.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(a.texts().contains(a.getString(R.string.connected)))
        // Going online puts one marker on the map, and going offline removes it again.
        assertEquals(1, a.map().markers.size)

        a.click(R.id.status_cl)
        waitFor("offline") { PrefsHelper.status == 0 }
        assertEquals(0L, docData()!!["status"])
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(0, a.map().markers.size)
    }

    @Test
    fun onlineLocationServiceWritesEachFix() {
        val a = launchHome()
        a.click(R.id.status_cl)
        waitFor("online") { PrefsHelper.status == 1 }
        // The intent the app started is replayed into a real service instance, since Robolectric
        // does not run started services by itself.
        val intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        fix(24.7000, 46.6850)
        waitFor("first fix written") { docData()!!["lat"] == 24.7 }
        // Moving along the same latitude toward a larger longitude gives a bearing of about 90°,
        // checked within 0.1.
        fix(24.7000, 46.7000) // due east
        waitFor("second fix written") { docData()!!["lng"] == 46.7 }
        assertEquals(90.0, (docData()!!["bearing"] as Number).toDouble(), 0.1)
        // Besides the document, the latest position is kept in the preferences.
        assertEquals(24.7, PrefsHelper.currentLat, 1e-5)
        assertEquals(46.7, PrefsHelper.currentLng, 1e-5)
    }

    @Test
    fun fcmTokenAndMessages() {
        // The token arrives before any login screen runs; it is stored at once and reaches the
        // server only after launch.
        service().onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", PrefsHelper.getFCMToken())
        val a = launchHome()
        waitFor("token sent") { StubServer.driver(1).get("fcm_token").asString == "fcm-token-2" }

        // With an image URL, the notification is posted only after the image has been handled,
        // which is why the count is polled.
        push(*newTrip, "image" to "https://admin.images.example/none.png")
        a.awaitCard()
        waitFor("notification after its image") { notifications.size == 1 }
        // A trip offer notification removes itself after 30 s.
        assertEquals(30_000L, notifications.single().timeoutAfter)
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last().`package`)
        val t = StubServer.trip(101)
        val km = t.get("distance").asDouble
        // The card shows the customer's name, both addresses and a stop address taken from the
        // server's trip data.
        a.shows("Sara Ahmed", t.get("src_address").asString, t.get("dest_address").asString, "Kingdom Centre, Olaya St, Riyadh")
        // The expected values come from the trip's distance: one decimal in km, minutes at 40 km/h
        // truncated, and 10 SAR plus 2.5 SAR per km. For example, 6.0 km gives "6.0 km", "9 mins"
        // and "25.0 SAR".
        assertEquals(String.format("%.1f km", km), a.text(R.id.distance_tv))
        assertEquals("${(km / 40 * 60).toInt()} mins", a.text(R.id.duration_tv))
        assertEquals(String.format("%.1f SAR", 10 + km * 2.5), a.text(R.id.price_tv))
        assertEquals(3, a.map().markers.size)
        assertEquals(1, a.map().polylines.size)

        // Tapping the offer's notification opens a second activity, which also shows the card.
        val fromTap = Robolectric.buildActivity(MainActivity::class.java, tapped("New trip")).setup().get()
        fromTap.awaitCard()
        // A message with sender_id is titled with the sender's name, and tapping it opens the chat
        // room.
        push("sender_id" to "1", "title" to "Sara", "body" to "I'm here")
        val chat = Robolectric.buildActivity(MainActivity::class.java,
            tapped("Sara")).setup().get()
        waitFor("chat room") { chat.dest() == R.id.chatRoomFragment && chat.text(R.id.name_tv) == "Sara" }
        // A message that names neither a driver nor a sender opens the notifications screen.
        push("title" to "Weekend bonus", "body" to "Earn 50 SAR")
        assertEquals(R.id.notificationsFragment, Robolectric.buildActivity(MainActivity::class.java, tapped("Weekend bonus")).setup().get().dest())

        // With notifications turned off, a new offer posts nothing and shows no card, so the count
        // stays at the three posted above.
        PrefsHelper.setNotificationsEnabled(false)
        a.click(R.id.close_img)
        waitFor("card gone") { !a.card().isShown }
        push(*newTrip)
        settle()
        assertEquals(3, notifications.size)
        assertFalse(a.card().isShown)
    }

    @Test
    fun requestCardRefusedOrCancelledByTheCustomer() {
        val a = launchHome()
        // A trip to the menu and back builds the home screen a second time; the single-toast check
        // below requires that the earlier screen leaves no collector behind.
        a.click(R.id.menu_img)
        waitFor("menu") { a.dest() == R.id.menuFragment }
        a.navController.popBackStack()
        waitFor("home again") { a.dest() == R.id.homeFragment }
        settle()
        // Trip 999 does not exist on the server, so the app answers with a toast instead of a
        // card.
        toastOnce("Trip not found") { push("driver" to "1", "trip_id" to "999", "new_trip" to "1") }
        push(*newTrip)
        a.awaitCard()
        a.click(R.id.close_img)
        waitFor("refused") { !a.card().isShown && docData()!!["refused"] == true }

        push(*newTrip)
        a.awaitCard()
        // The customer's cancellation is imitated by writing the flag. The app hides the card and
        // resets the flag to false, which is what the wait checks.
        doc.update(mapOf("cancelled" to true))
        waitFor("customer cancelled") { !a.card().isShown && docData()!!["cancelled"] == false }
    }

    @Test
    fun refuseAndFinishBeforeTheFirstFix() {
        // Launched without launchHome, so the device has no position yet.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("driver document") { docData() != null }
        push(*newTrip)
        a.awaitCard()
        a.click(R.id.close_img)
        waitFor("refused") { !a.card().isShown && docData()!!["refused"] == true }
        push(*newTrip)
        a.awaitCard()
        a.click(R.id.accept_img)
        waitFor("tracking") { a.dest() == R.id.rideTrackingFragment && a.map().polylines.size == 1 }
        a.click(R.id.met_tv)
        waitFor("arrived") { a.view(R.id.start_card).isShown }
        a.click(R.id.start_tv)
        waitFor("started") { a.view(R.id.finish_card).isShown }
        // Finishing without any known position does nothing: the server's trip stays unfinished.
        a.click(R.id.finish_tv)
        settle()
        assertEquals("0", trip(101, "finished"))
        // Once a position arrives, the car marker joins the other three, and the same tap now
        // finishes the trip.
        fix(24.7560, 46.6295)
        waitFor("car marker") { a.map().markers.size == 4 }
        a.click(R.id.finish_tv)
        waitFor("bill") { a.view(R.id.bill_layout).isShown }
    }

    @Test
    fun tripAnnouncedWhileClosedExpiresAfter30Seconds() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("driver document") { docData() != null }
        controller.get().click(R.id.status_cl)
        waitFor("online") { docData()!!["status"] == 1L }
        // The activity is torn down before the offer, so the service has to deal with it on its
        // own.
        controller.pause().stop().destroy()

        push(*newTrip)
        // With no screen open, the offer is kept as a pending trip id; -1 means that none is
        // pending.
        assertEquals(101, PrefsHelper.pendingTripId)
        assertEquals(30_000L, notifications.single().timeoutAfter)
        val start = System.currentTimeMillis()
        // The timeout is 40 s because the offer is expected to last about 30 s, as the next
        // assertion checks.
        waitFor("expiry", timeoutMs = 40_000) { PrefsHelper.pendingTripId == -1 }
        assertTrue(System.currentTimeMillis() - start > 29_000)
        // After expiry, a new launch must not bring the stale offer back as a card.
        val a = launchHome()
        settle()
        assertFalse(a.card().isShown)
    }

    @Test
    fun acceptArriveStartFinishPayAndRate() {
        val a = launchHome()
        push(*newTrip)
        a.awaitCard()
        a.click(R.id.accept_img)
        waitFor("tracking") { a.dest() == R.id.rideTrackingFragment && a.map().polylines.size == 1 }
        // Accepting assigns the driver on the server and sets accepted in the document.
        assertEquals("1", trip(101, "driver_id"))
        assertEquals(true, docData()!!["accepted"])
        assertEquals(4, a.map().markers.size) // driver, pickup, stop, destination

        a.click(R.id.met_tv)
        waitFor("arrived") { docData()!!["arrived"] == true && a.view(R.id.start_card).isShown }
        assertEquals("1", trip(101, "arrived"))
        a.click(R.id.start_tv)
        waitFor("started") { docData()!!["started"] == true && a.view(R.id.finish_card).isShown }
        // Two positions on the way, so the trip has a route before it finishes.
        fix(24.7114, 46.6744)
        fix(24.7560, 46.6295)
        a.click(R.id.finish_tv)
        waitFor("bill") { docData()!!["finished"] == true && a.view(R.id.bill_layout).isShown }
        // The bill shows the final total that the server computed.
        val total = trip(101, "final_total")
        assertEquals("$total SAR", a.text(R.id.total_tv))

        a.click(R.id.technical_card)
        waitFor("contact") { a.dest() == R.id.contactsFragment }
        a.navController.popBackStack()
        // Coming back from the contact screen must still show the bill, not restart the trip
        // screens.
        waitFor("bill again") { a.dest() == R.id.rideTrackingFragment && a.view(R.id.bill_layout).isShown }

        a.click(R.id.paid_btn)
        waitFor("rating card") { a.view(R.id.rate_layout).isShown }
        // The assertion takes the driver's balance before payment to be 150, with the trip total
        // added by the payment.
        assertEquals((150 + total.toDouble()), StubServer.balance(1).toDouble(), 0.001)
        // Sending with no rating chosen only shows a toast and stays on the card.
        a.click(R.id.send_btn)
        assertEquals(a.getString(R.string.please_choose_rating), ShadowToast.getTextOfLatestToast())
        (a.view(R.id.rating_bar) as RatingBar).rating = 4f
        a.click(R.id.send_btn)
        waitFor("home") { a.dest() == R.id.homeFragment }
        val review = StubServer.state().getAsJsonArray("reviews").last().asJsonObject
        assertEquals(4.0, review.get("rate").asDouble, 0.0)
        assertEquals(1, review.get("user_id").asInt)
    }

    @Test
    fun cancelFromTrackingOrByTheCustomerReturnsHome() {
        val a = launchOnTrip()
        // Closing from tracking cancels the trip on the server and returns home.
        a.click(R.id.close_img)
        waitFor("home after cancel") { a.dest() == R.id.homeFragment }
        assertEquals("1", trip(101, "canceled"))

        // A second trip that is already assigned to driver 1, so the next launch resumes it.
        StubServer.addTrip(JsonParser.parseString("""{"user_id": 2, "cat_id": 1, "driver_id": 1,
            "src_lat": 24.69, "src_lng": 46.68, "src_address": "A", "dest_lat": 24.72, "dest_lng": 46.67,
            "dest_address": "B"}""").asJsonObject)
        val b = launchHome(zoomed = false)
        waitFor("tracking") { b.dest() == R.id.rideTrackingFragment && b.map().polylines.size == 1 }
        // The customer's cancellation, written to the document, also ends tracking.
        doc.update(mapOf("cancelled" to true))
        waitFor("home after the customer cancelled") { b.dest() == R.id.homeFragment }
    }

    @Test
    fun trackingOpensDialerChatReviewsAndMaps() {
        val a = launchOnTrip()
        a.click(R.id.call_img)
        // Each button starts an external intent, which is read back from the recorded started
        // activities.
        assertEquals("tel:+966551112233", shadowOf(app).nextStartedActivity.dataString)
        a.click(R.id.google_maps_img)
        // The origin is the first position set by launchHome, printed as a Double and so written
        // 24.695.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("origin=24.695,46.685&destination=24.6903,46.6853"))
        a.click(R.id.waze_img)
        assertEquals("https://waze.com/ul?ll=24.6903,46.6853&navigate=yes", shadowOf(app).nextStartedActivity.dataString)

        a.click(R.id.chat_img)
        waitFor("chat with the server's messages") { a.texts().contains("I'm waiting at the main gate") }
        assertEquals("Sara Ahmed", a.text(R.id.name_tv))
        (a.view(R.id.message_et) as TextView).text = "Coming"
        a.click(R.id.send_message_img)
        waitFor("sent") { StubServer.state().getAsJsonArray("messages").any { it.asJsonObject.get("message").asString == "Coming" } }
        // The customer's reply is put straight into the server state, and the push that follows
        // makes the open chat reload and show it.
        StubServer.state().getAsJsonArray("messages").add(JsonParser.parseString("""{"id": 9, "driver_id": 1, "user_id": 1,
            "message": "Blue door", "user_is_sender": 1, "created_at": "2025-05-10T09:30:00", "updated_at": "2025-05-10T09:30:00"}"""))
        push("sender_id" to "1", "title" to "Sara", "body" to "Blue door")
        waitFor("incoming message") { a.texts().contains("Blue door") }
        // Visiting reviews and coming back must keep the chat and its messages.
        a.navController.navigate(R.id.reviewsFragment, bundleOf("user_id" to 1))
        waitFor("reviews") { a.texts().contains("Polite and on time") }
        a.navController.popBackStack()
        waitFor("chat again") { a.dest() == R.id.chatRoomFragment && a.texts().contains("Blue door") }
        val rows = (a.view(R.id.messages_rv) as RecyclerView).adapter!!.itemCount
        (a.view(R.id.message_et) as TextView).text = "  "
        toastOnce("The message is empty") { a.click(R.id.send_message_img) }
        assertEquals(rows, (a.view(R.id.messages_rv) as RecyclerView).adapter!!.itemCount)

        a.navController.popBackStack()
        // Coming back from chat builds the tracking map again, so a new position is needed to
        // place the car marker on it.
        waitFor("tracking") { a.dest() == R.id.rideTrackingFragment && a.map().polylines.size == 1 }
        fix(24.6960, 46.6850)
        waitFor("car on the new map") { a.map().markers.size == 4 } // car, pickup, stop, destination
        a.click(R.id.rating_tv)
        waitFor("customer's reviews") { a.dest() == R.id.reviewsFragment && a.texts().contains("Polite and on time") }
    }

    @Test
    fun myRidesOpenRideDetailsAndCancelledRideDetails() {
        val a = launchHome()
        a.click(R.id.menu_img)
        waitFor("menu") { a.dest() == R.id.menuFragment }
        a.click(R.id.my_rides_tv)
        // Only rows laid out as children can be found, so the wait first makes sure the number is
        // on screen; the row's container is then clicked.
        fun open(num: String) {
            waitFor("ride $num") { a.dest() == R.id.myRidesFragment && a.texts().contains(num) }
            val rv = a.view(R.id.rides_rv) as RecyclerView
            (0 until rv.childCount).map { rv.getChildAt(it) }
                .first { (it.findViewById<TextView>(R.id.ride_num_tv)).text == num }
                .findViewById<View>(R.id.container_cl).performClick()
        }
        open("#102")
        waitFor("details") { a.dest() == R.id.rideDetailsFragment }
        // The details screen shows the formatted date, the start and end times, both addresses,
        // the customer, the price and the trip number.
        a.shows("#102", "10/05/2025", "09:15 AM", "09:52 AM", "Al Malaz, Riyadh", "Al Olaya, Riyadh", "Fahad Nasser",
            "31.00 SAR", "Trip number #102")
        a.navController.popBackStack()
        open("#103")
        waitFor("cancelled details") { a.dest() == R.id.cancelledRideDetailsFragment }
        // A cancelled ride opens its own details screen, with its date, time and both addresses.
        a.shows("#103", "12/05/2025", "18:40 PM", "King Khalid Airport Rd, Riyadh", "King Saud University, Riyadh")
    }
}
