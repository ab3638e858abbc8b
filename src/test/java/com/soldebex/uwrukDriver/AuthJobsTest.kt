/*
 * Runs the auth screens end to end inside Robolectric. Each test starts AuthActivity through a new
 * controller, finds views on whichever fragment the nav host shows on top, types and clicks, and
 * then checks the destination, field errors, toasts and preferences. The stub server holds the
 * drivers, so registration and password resets are checked against its stored state. Call launch
 * or relaunch before any other helper, because every view lookup goes through the current
 * controller, and call at() before touching a screen so that its views exist.
 */
package com.soldebex.uwrukDriver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.PhoneAuthProvider
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** The auth jobs, run from the launcher as a new user would: type, click, read the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthJobsTest {
    /**
     * Replaced on every relaunch, so activity always refers to the activity started most recently.
     */
    private lateinit var controller: ActivityController<AuthActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() = freshWorld()

    /** Starts the app from its launcher with the preferences as they are. */
    private fun relaunch() {
        // Each call builds a new activity, so the start logic runs again against whatever
        // preferences the test has set.
        controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
    }

    /** Starts the app as a returning user without a session: splash leads to login. */
    private fun launch() {
        // Clearing the first-run flag skips onboarding, so the splash leads to login when no token
        // is stored.
        PrefsHelper.first = false
        relaunch()
    }

    /**
     * Uses the destination's resource entry name, for example "loginFragment", as the label passed
     * to waitFor.
     */
    private fun at(dest: Int) = waitFor(activity.resources.getResourceEntryName(dest)) {
        activity.navController.currentDestination?.id == dest
    }

    /** The view of the screen on top. */
    private val screen: View
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * The screen getter is evaluated on every call, so ids are always looked up on the fragment
     * currently on top and not on one that has been navigated away from.
     */
    private fun <T : View> v(id: Int): T = screen.findViewById(id)
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun click(id: Int) = v<View>(id).performClick()
    /**
     * Gives null when the layout shows no error, which is why tests compare it with the expected
     * string.
     */
    private fun error(id: Int) = v<TextInputLayout>(id).error?.toString()
    private fun str(id: Int) = activity.getString(id)
    /**
     * peekNextStartedActivity leaves the intent in the queue, so this check does not consume it.
     */
    private fun startedMain() = waitFor("MainActivity") {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
    }

    /** Login → first time → register step 1 filled in with a free phone → OTP screen. */
    private fun toRegisterOtp() {
        launch()
        at(R.id.loginFragment)
        click(R.id.first_time_btn)
        at(R.id.register1Fragment)
        type(R.id.username_et, "Salem")
        // The test enters the number without the country code. The flow adds +966, which is why
        // the code is later looked up with codeFor("+966512345678").
        type(R.id.phone_et, "512345678")
        type(R.id.email_et, "salem@mail.example")
        type(R.id.password_et, "Salem@123")
        type(R.id.cPassword_et, "Salem@123")
        click(R.id.next_btn)
        at(R.id.regOtpFragment)
    }

    private fun item(rv: Int, position: Int): View {
        val list = v<RecyclerView>(rv)
        // the list lays out the rows on the screen: scroll to the row as a user does
        waitFor("row $position") { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Answers the photo picker and then the cropper with a real image file. */
    private fun pickAndCrop(name: String) {
        val file = File(activity.cacheDir, "$name.png")
        // Writes a real 8 by 8 PNG, so any code that decodes the picked image gets a valid file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(file)
        val shadow = shadowOf(activity)
        // nextStartedActivityForResult takes the intent out of the queue. The picker's intent is
        // answered first, and the cropper is launched only in response to that result, so the
        // second call below finds the cropper's intent. Reversing the two calls would answer the
        // wrong activity.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The crop result points at the same file that was picked, so the uploaded image is the 8
        // by 8 PNG written above.
        val crop = CropImage.ActivityResult(uri, uri, null, floatArrayOf(), null, 0, null, 1)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, crop))
    }

    @Test
    fun firstLaunchShowsOnboardingThenLoginOrMain() {
        // The preferences are as the test setup left them, so this is a first run and onboarding
        // appears.
        relaunch()
        at(R.id.onboard1Fragment)
        val english = activity.texts()
        assertTrue(english.toString(), str(R.string.ar) in english)
        assertEquals(View.LAYOUT_DIRECTION_LTR, screen.layoutDirection)
        click(R.id.lang_tv)
        // the app asks for Arabic; the system then recreates the activity in that locale
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // Robolectric does not change its own configuration when the app asks for a new locale.
        // The qualifiers switch resources to Arabic and the layout to right to left before the
        // activity is recreated.
        RuntimeEnvironment.setQualifiers("+ar-ldrtl")
        controller.recreate()
        at(R.id.onboard1Fragment)
        assertEquals("ar", PrefsHelper.language)
        assertTrue(activity.texts().toString(), str(R.string.en) in activity.texts())
        // Every text seen in English must have changed, so no string on this screen skipped the
        // switch to Arabic.
        assertTrue(activity.texts().none { it in english })
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.layoutDirection)

        click(R.id.next_img)
        at(R.id.onboard2Fragment)
        click(R.id.close_img)
        at(R.id.loginFragment)
        // Closing onboarding clears the first-run flag, which is why the next relaunch goes
        // straight to login.
        assertFalse(PrefsHelper.first)

        relaunch()
        at(R.id.loginFragment)

        // With a token stored and the first-run flag already cleared, the next start opens
        // MainActivity without logging in.
        PrefsHelper.token = "seed-token-driver-1"
        relaunch()
        startedMain()
    }

    @Test
    fun loginStoresTheSessionAndOpensMain() {
        launch()
        at(R.id.loginFragment)
        type(R.id.phone_et, "501234567")
        type(R.id.password_et, "Driver@123")
        click(R.id.order_btn)
        startedMain()
        assertEquals("Khalid", PrefsHelper.username)
        // The stored session token is the one the stub server holds for driver 1.
        assertEquals(StubServer.driver(1)["token"].asString, PrefsHelper.token)
        assertEquals(1, PrefsHelper.userId)
        assertEquals(1, PrefsHelper.carCatId)
    }

    @Test
    fun loginFlagsEmptyAndInvalidFieldsAndShowsTheServersMessage() {
        launch()
        at(R.id.loginFragment)
        // Each click below fixes one field and checks the next error: an empty phone, then a phone
        // too short to be valid, then an empty password, and last a wrong password that reaches
        // the server.
        click(R.id.order_btn)
        assertEquals(str(R.string.required_field), error(R.id.phone_il))
        type(R.id.phone_et, "12")
        click(R.id.order_btn)
        assertEquals(str(R.string.invalid_phone), error(R.id.phone_il))
        type(R.id.phone_et, "501234567")
        click(R.id.order_btn)
        assertEquals(str(R.string.required_field), error(R.id.password_il))
        type(R.id.password_et, "Wrong@1")
        click(R.id.order_btn)
        // The toast shows the server's own message for a failed login.
        toast("Wrong password")
        assertEquals("", PrefsHelper.token)
        // A failed login must not start MainActivity.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun registerSendsTheDriverWithSixImages() {
        toRegisterOtp()
        // codeFor gives the code issued for the full number, country code plus the typed phone.
        type(R.id.otp_view, PhoneAuthProvider.codeFor("+966512345678")!!)
        at(R.id.register2Fragment)
        // This first call only scrolls the second row into view, so that both category names are
        // on screen for the check.
        item(R.id.cats_rv, 1)
        assertTrue(activity.texts().containsAll(listOf("Economy", "Family")))
        // Selecting row 1 is expected to send category id 2, as the check on cat_id shows below.
        item(R.id.cats_rv, 1).findViewById<View>(R.id.container_cl).performClick()
        type(R.id.car_brand_et, "Hyundai")
        type(R.id.car_num_et, "KSA 1111")
        type(R.id.manufacturer_year_et, "2022")
        type(R.id.car_color_et, "Grey")
        click(R.id.next_btn)
        at(R.id.register3Fragment)
        // There are six image slots. Each click opens the picker, and pickAndCrop answers it and
        // then the cropper.
        for (i in 0 until 6) {
            item(R.id.images_rv, i).performClick()
            pickAndCrop("doc$i")
        }
        click(R.id.start_now_btn)
        at(R.id.successFragment)

        val driver = StubServer.driverByPhone("+966", "512345678")
        assertEquals("Salem", driver["first_name"].asString)
        val car = driver["car"].asJsonObject
        assertEquals(2, car["cat_id"].asInt)
        assertEquals("Hyundai", car["brand"].asString)
        // Five car images and the driver's own image make up the six uploads, and each must exist
        // as a non-empty file on the stub server.
        for (key in listOf("driving_license", "identity", "car_form_image", "full_insurance", "car_image"))
            assertTrue(key, StubServer.file(car[key].asString).isNotEmpty())
        assertTrue(StubServer.file(driver["image"].asString).isNotEmpty())

        // Going back from the success screen returns to login and not into the registration steps.
        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.loginFragment)
    }

    @Test
    fun registerStep1FlagsItsFieldsAndARegisteredPhone() {
        launch()
        at(R.id.loginFragment)
        click(R.id.first_time_btn)
        at(R.id.register1Fragment)
        click(R.id.next_btn)
        assertEquals(str(R.string.required_field), error(R.id.username_il))
        type(R.id.username_et, "Salem")
        type(R.id.phone_et, "12")
        click(R.id.next_btn)
        assertEquals(str(R.string.invalid_phone), error(R.id.phone_il))
        type(R.id.phone_et, "501234567")
        // A malformed address is flagged with the required-field text, not with a separate
        // invalid-email text.
        type(R.id.email_et, "salem@")
        click(R.id.next_btn)
        assertEquals(str(R.string.required_field), error(R.id.email_il))
        type(R.id.email_et, "salem@mail.example")
        type(R.id.password_et, "Salem@123")
        type(R.id.cPassword_et, "Salem@124")
        click(R.id.next_btn)
        assertEquals(str(R.string.password_not_match), error(R.id.cPassword_il))
        type(R.id.cPassword_et, "Salem@123")
        click(R.id.next_btn)
        // Driver 1 already uses this phone, so the server check blocks the step and the screen
        // stays on step 1.
        toast(str(R.string.phone_already_exists))
        assertEquals(R.id.register1Fragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun registerOtpAndStep2RejectWrongInput() {
        toRegisterOtp()
        val code = PhoneAuthProvider.lastCode!!
        // Picks a code that is sure to differ from the real one: if the real code is 000000 it
        // types 111111, otherwise 000000.
        type(R.id.otp_view, if (code == "000000") "111111" else "000000")
        toast("The SMS verification code used to create the phone auth credential is invalid.")
        // Resend stays disabled while its countdown runs.
        assertFalse(v<View>(R.id.resend_tv).isEnabled)
        // Advances the main looper's clock by 121 seconds, so a countdown of up to that length
        // runs out and resend becomes enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertTrue(v<View>(R.id.resend_tv).isEnabled)
        val firstId = PhoneAuthProvider.lastVerificationId
        click(R.id.resend_tv)
        // A new verification id shows that resend requested a new code.
        waitFor("a new code") { PhoneAuthProvider.lastVerificationId != firstId }
        // Runs main-thread work queued by the new code before the screen is used again.
        shadowOf(Looper.getMainLooper()).idle()
        type(R.id.otp_view, "")
        type(R.id.otp_view, PhoneAuthProvider.lastCode!!)
        at(R.id.register2Fragment)

        // Next is clicked with no category selected, which gives a toast rather than a field
        // error.
        click(R.id.next_btn)
        toast(str(R.string.please_choose_car_category))
        item(R.id.cats_rv, 0).findViewById<View>(R.id.container_cl).performClick()
        click(R.id.next_btn)
        assertEquals(str(R.string.required_field), error(R.id.car_brand_il))
        type(R.id.car_brand_et, "Kia")
        type(R.id.car_num_et, "RYD 1")
        type(R.id.manufacturer_year_et, "2020")
        click(R.id.next_btn)
        // Brand, number and year are filled in, so colour is the first field still missing, and
        // the screen stays on step 2.
        assertEquals(str(R.string.required_field), error(R.id.car_color_il))
        assertEquals(R.id.register2Fragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun termsLinkShowsTheServersTerms() {
        launch()
        at(R.id.loginFragment)
        click(R.id.first_time_btn)
        at(R.id.register1Fragment)
        click(R.id.terms_conditions_tv)
        at(R.id.termsFragment)
        // The expected text is read from the stub server's settings, English entry.
        val terms = StubServer.state()["settings"].asJsonObject["terms"].asJsonObject["en"].asString
        // The terms come from the server, so the test waits for them to appear.
        waitFor("terms") { terms in activity.texts() }
    }

    @Test
    fun forgotPasswordResetsItAndTheNewOneLogsIn() {
        launch()
        at(R.id.loginFragment)
        click(R.id.forgot_password_tv)
        at(R.id.phoneFragment)
        type(R.id.phone_et, "501234567")
        click(R.id.next_btn)
        at(R.id.otpFragment)
        // Leaves the OTP screen and asks for a code again, to check that a repeated request does
        // not stack extra entries.
        activity.navController.popBackStack()
        at(R.id.phoneFragment)
        click(R.id.next_btn)
        at(R.id.otpFragment)
        // Directly behind the OTP screen must be the phone screen, so one back press returns
        // there.
        assertEquals(R.id.phoneFragment, activity.navController.previousBackStackEntry?.destination?.id)
        type(R.id.otp_view, PhoneAuthProvider.codeFor("+966501234567")!!)
        at(R.id.newPasswordFragment)
        type(R.id.new_password_et, "Fresh@2025")
        type(R.id.c_new_password_et, "Fresh@2025")
        click(R.id.save_btn)
        at(R.id.loginFragment)
        toast(str(R.string.password_changed))
        // The new password is stored on the stub server for driver 1, and the login below proves
        // it works.
        assertEquals("Fresh@2025", StubServer.driver(1)["password"].asString)

        type(R.id.phone_et, "501234567")
        type(R.id.password_et, "Fresh@2025")
        click(R.id.order_btn)
        startedMain()
    }

    @Test
    fun forgotPasswordRejectsAnUnknownPhoneAndDifferingPasswords() {
        launch()
        at(R.id.loginFragment)
        click(R.id.forgot_password_tv)
        at(R.id.phoneFragment)
        type(R.id.phone_et, "509999999")
        click(R.id.next_btn)
        // An unknown phone gives a toast and does not move to the OTP screen.
        toast(str(R.string.phone_not_exist))
        assertEquals(R.id.phoneFragment, activity.navController.currentDestination?.id)
        type(R.id.phone_et, "501234567")
        click(R.id.next_btn)
        at(R.id.otpFragment)
        type(R.id.otp_view, PhoneAuthProvider.codeFor("+966501234567")!!)
        at(R.id.newPasswordFragment)
        type(R.id.new_password_et, "Fresh@2025")
        type(R.id.c_new_password_et, "Fresh@2026")
        click(R.id.save_btn)
        assertEquals(str(R.string.password_not_match), error(R.id.c_new_password_il))
        // The mismatch stopped the save, so the seeded password is unchanged.
        assertEquals("Driver@123", StubServer.driver(1)["password"].asString)
    }
}
