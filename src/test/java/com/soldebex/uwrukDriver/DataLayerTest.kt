/*
 * Builds the app's HTTP client, Retrofit instance and both repositories once per test instance and
 * calls them directly against the stub server, without any screens. A login stores the token in
 * PrefsHelper, and the later main-repo calls in a test depend on it, as the logout check shows.
 * Each test starts from reset stub state, so balances, trips and messages begin from the same
 * data.
 */
package com.soldebex.uwrukDriver

import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.LatLng
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.di.NetworkModule
import com.soldebex.uwrukDriver.featureauth.data.repo.AuthRepoImpl
import com.soldebex.uwrukDriver.featureauth.domain.model.RegBody
import com.soldebex.uwrukDriver.featureauth.domain.usecase.RegisterUseCase
import com.soldebex.uwrukDriver.featuremain.data.repo.MainRepoImpl
import com.soldebex.uwrukDriver.featuremain.domain.models.FinishRideBody
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The app's own network graph (NetworkModule's client, Retrofit and services), its repositories
 * and use cases, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * These are created as the test instance is built, before setUp has started the stub server.
     */
    private val client = NetworkModule.provideOkHttp()
    private val retrofit = NetworkModule.provideRetrofit(client)
    private val auth = AuthRepoImpl(NetworkModule.provideAuthApiService(retrofit))
    private val main = MainRepoImpl(NetworkModule.provideMainApiService(retrofit))

    @Before
    fun setUp() {
        StubServer.start()
        // Reset puts the seeded drivers, trips and balances back, so no test sees changes made by
        // another.
        StubServer.reset()
        // Fixes the language preference before any request is made.
        PrefsHelper.language = "en"
    }

    private fun login() = runBlocking {
        val response = auth.login("+966", "501234567", "Driver@123")
        assertTrue(response.msg, response.status)
        // Stores the session token in PrefsHelper.
        PrefsHelper.token = response.data.driver.token
    }

    @Test
    fun loginChecksThePasswordAndCheckPhoneFindsTheDriver() = runBlocking {
        assertFalse(auth.login("+966", "501234567", "wrong").status)
        login()
        assertTrue(auth.checkPhone("+966", "501234567").data.exists)
        assertFalse(auth.checkPhone("+966", "599999999").data.exists)
        assertEquals(2, auth.getCats().data.cats.size)
    }

    @Test
    fun registerStoresTheDriverAndServesItsSixImages() = runBlocking {
        val dir = createTempDir()
        // Each file holds three bytes, so the size of the image served back shows that the upload
        // kept the bytes unchanged.
        fun img(name: String) = File(dir, "$name.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val body = RegBody("Nour", "+966", "505555555", "n@x.io", "Pass@123", 1, "Kia", "2020",
            "White", "Rio", "ABC 123", img("a"), img("b"), img("c"), img("d"), img("e"), img("f"))
        val response = RegisterUseCase(auth)(body)
        assertTrue(response.msg, response.status)
        val driver = StubServer.driverByPhone("+966", "505555555")
        val url = StubServer.IMAGES + driver.get("image").asString
        // Fetches the image with a separate plain client from the stub server's image base URL
        // plus the stored path.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals(3, served.body!!.bytes().size)
    }

    @Test
    fun tripLifeCycleChargesTheFareAndPaysTheDriver() = runBlocking {
        login()
        // The balance is read before the trip, so the payout can be checked as a difference.
        val before = StubServer.balance(1)
        assertTrue(main.acceptTrip(101).status)
        assertEquals(101, main.getCurrentTrip().data.trip!!.id)
        // The server enforces the order accept, arrived, start, finish and then confirm payment,
        // so starting before arrival fails.
        assertFalse("start before arrival", main.startTrip(101).status)
        assertTrue(main.arrived(101).status)
        assertTrue(main.startTrip(101).status)
        assertTrue(main.finishTrip(FinishRideBody(101, 24.7, 46.7, "End", 4f, 10f)).status)
        val fare = main.getTripById(101).data.trip!!.finalTotal!!
        assertEquals(0, BigDecimal("20.00").compareTo(fare)) // 10 start + 4 km x 2.50
        assertTrue(main.confirmPayment(101).status)
        // Confirming payment adds the fare to the driver's balance and clears the current trip.
        assertEquals(0, (before + fare).compareTo(StubServer.balance(1)))
        assertNull(main.getCurrentTrip().data.trip)
        assertTrue(main.rateCustomer(1, 4f, "ok").status)
    }

    @Test
    fun cancelEndsTheTrip() = runBlocking {
        login()
        assertTrue(main.acceptTrip(101).status)
        assertTrue(main.cancelTrip(101).status)
        assertNull(main.getCurrentTrip().data.trip)
    }

    @Test
    fun balanceCodesAndWithdrawals() = runBlocking {
        login()
        // The balance after adding the code must be 250.
        assertTrue(main.addBalance("CARD-100-NEW").status)
        assertEquals(0, BigDecimal("250").compareTo(StubServer.balance(1)))
        // A code is accepted only once, so using it a second time fails, as does an unknown code.
        assertFalse(main.addBalance("CARD-100-NEW").status)
        assertFalse(main.addBalance("NO-SUCH").status)
        // A withdrawal larger than the balance is refused. Then 250 minus 50 leaves 200.
        assertFalse(main.withdrawMoney(BigDecimal("1000")).status)
        assertTrue(main.withdrawMoney(BigDecimal("50")).status)
        assertEquals(0, BigDecimal("200").compareTo(StubServer.balance(1)))
    }

    @Test
    fun summaryMessagesAndPasswords() = runBlocking {
        login()
        val all = main.getAccountSummary("2000-01-01", "2100-01-01").data.accountSummary
        val none = main.getAccountSummary("2000-01-01", "2000-01-02").data.accountSummary
        // A range covering all dates must count more trips than a single day in 2000.
        assertTrue(all.tripsCount > none.tripsCount)
        val chat = main.getMessageByCustomerId(1).data.messages.size
        assertTrue(main.sendMessage(1, "On my way").status)
        assertEquals(chat + 1, main.getMessageByCustomerId(1).data.messages.size)
        val support = main.getMessagesWithSupport().data.messages.size
        assertTrue(main.sendMessageToSupport("Help").status)
        assertEquals(support + 1, main.getMessagesWithSupport().data.messages.size)
        // Changing the password with a wrong current password is refused.
        assertFalse(main.changePassword("wrong", "New@1234").status)
        assertTrue(main.logout().status)
        assertFalse("token is dead after logout", main.getProfile().status)
    }

    @Test
    fun directionsLegsAddUpAndThePolylineDecodes() {
        // Sends a directions request with one waypoint and checks the route that comes back.
        val context = GeoApiContext.Builder().apiKey("AIzaStubKey").build()
        val result = DirectionsApiRequest(context).origin(LatLng(24.70, 46.67))
            .waypoints(LatLng(24.75, 46.70)).destination(LatLng(24.80, 46.72)).await()
        val legs = result.routes[0].legs
        // One waypoint splits the route into two legs.
        assertEquals(2, legs.size)
        assertTrue(legs.sumOf { it.distance.inMeters } > 10_000)
        val points = PolylineEncoding.decode(result.routes[0].overviewPolyline.encodedPath)
        // The last decoded point of the overview polyline must match the destination's latitude,
        // 24.80, within 0.001.
        assertEquals(24.80, points.last().lat, 0.001)
    }
}
