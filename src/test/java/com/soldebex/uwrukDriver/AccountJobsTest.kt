/*
 * Robolectric tests that take the main screen as a logged-in driver through every menu entry and
 * account action, checking both what the screens show and what the stub server stores. Each test
 * starts from freshWorld() and startAtMenu(), then moves with small helpers. at waits for a
 * navigation destination, click taps a view and can wait for the next destination, see waits for
 * texts, and back presses back and waits where it should land. Views are looked up under the
 * newest fragment of the nav host, so each check follows whatever screen or dialog is on top.
 */
package com.soldebex.uwrukDriver

import android.app.Activity
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.utils.getUriForFile
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.fcm.MyFirebaseMessagingService
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import com.soldebex.uwrukDriver.featureauth.presentation.adapters.ImagesAdapter
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The account jobs, from the home screen's menu button, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Kept so that a test can recreate the activity, as the language test does after switching
     * locale.
     */
    private lateinit var ctl: ActivityController<MainActivity>
    private lateinit var a: MainActivity

    @Before
    fun setUp() = freshWorld()

    /** Logged in as seed driver 1, at home, then the menu. */
    private fun startAtMenu() {
        // Preferences are filled before the activity is built, so MainActivity opens logged in and
        // with first set to false.
        PrefsHelper.token = "seed-token-driver-1"; PrefsHelper.userId = 1
        PrefsHelper.carCatId = 1; PrefsHelper.username = "Khalid"; PrefsHelper.first = false
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        a = ctl.get()
        at(R.id.homeFragment)
        click(R.id.menu_img, R.id.menuFragment)
        // The menu shows the seed driver's balance; the balance test counts from this 150.00.
        see("150.00 SAR")
    }

    /**
     * The label passed to waitFor is the destination's resource entry name.
     */
    private fun at(dest: Int) = waitFor(a.resources.getResourceEntryName(dest)) { a.navController.currentDestination?.id == dest }

    /** The newest screen or dialog of the nav host. */
    private fun top(): Fragment = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.last()

    /**
     * A dialog fragment's views live in its dialog window, so the search starts from that window's
     * decor view rather than from the fragment's own view.
     */
    private fun root(): View = top().let { if (it is DialogFragment) it.requireDialog().window!!.decorView else it.requireView() }
    private fun <T : View> v(id: Int): T = root().findViewById<T>(id)!!
    /**
     * Passing dest makes the tap also wait for that destination, so the next step runs on the new
     * screen.
     */
    private fun click(id: Int, dest: Int? = null) { v<View>(id).performClick(); if (dest != null) at(dest) }
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)

    private fun texts() = root().texts()

    private fun see(vararg wanted: String) = waitFor("texts ${wanted.toList()}") { texts().containsAll(wanted.toList()) }
    private fun back(dest: Int) {
        // A dialog on top takes back through its own ComponentDialog dispatcher, as a real back
        // press would reach it; screens use the activity's dispatcher.
        val dialog = (top() as? DialogFragment)?.requireDialog() as ComponentDialog?
        (dialog?.onBackPressedDispatcher ?: a.onBackPressedDispatcher).onBackPressed()
        at(dest)
    }
    /**
     * Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows, so
     * findViewHolderForAdapterPosition can return them.
     */
    private fun rows(id: Int) = v<RecyclerView>(id).also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }

    @Test
    fun menuShowsTheBalanceAndOpensEachEntry() {
        startAtMenu()
        // Each menu entry is mapped to the destination it must open. Every pair is opened and then
        // closed with back, so each check starts at the menu again.
        val entries = mapOf(
            R.id.my_acc_tv to R.id.profileFragment, R.id.my_rides_tv to R.id.myRidesFragment,
            R.id.add_balance_tv to R.id.addBalanceDialog, R.id.withdraw_money_tv to R.id.withdrawDialog,
            R.id.notification_tv to R.id.notificationsFragment, R.id.technical_tv to R.id.techSupportFragment,
            R.id.contact_us_tv to R.id.contactsFragment, R.id.help_tv to R.id.helpFragment,
            R.id.terms_tv to R.id.termsFragment, R.id.about_tv to R.id.aboutFragment,
            R.id.logout_tv to R.id.logoutDialog, R.id.delete_acc_tv to R.id.deleteAccountDialog
        )
        for ((entry, dest) in entries) {
            click(entry, dest)
            back(R.id.menuFragment)
        }
    }

    @Test
    fun menuSwitchesNotificationsAndLanguageAndShares() {
        startAtMenu()
        val manager = a.getSystemService(NotificationManager::class.java)
        val fcm = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A push with a title and body, handed straight to the messaging service as FCM would hand
        // it.
        fun push() = fcm.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Hi"); putString("body", "There") }))
        click(R.id.notifications_switch)
        assertFalse(PrefsHelper.isNotificationsEnabled())
        push()
        // With notifications switched off the push posts nothing; switching them back on lets the
        // next push post exactly one.
        assertEquals(0, shadowOf(manager).allNotifications.size)
        click(R.id.notifications_switch)
        assertTrue(PrefsHelper.isNotificationsEnabled())
        push()
        assertEquals(1, shadowOf(manager).allNotifications.size)

        click(R.id.share_tv)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sharing opens a chooser that wraps a send intent.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        click(R.id.ar_tv)
        assertEquals("ar", PrefsHelper.language)
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // the system applies the app's new locale and recreates the screen in it
        RuntimeEnvironment.setQualifiers("ar")
        a = ctl.recreate().get()
        at(R.id.menuFragment)
        // The same menu texts must now come from the Arabic resources.
        see("حسابي", "150.00 ر.س")
        assertEquals(View.LAYOUT_DIRECTION_RTL, a.window.decorView.layoutDirection)
        // The language switch reads unchecked once Arabic is the language.
        assertFalse(v<SwitchCompat>(R.id.lang_switch).isChecked)
    }

    @Test
    fun profileShowsTheDriverAndEditSavesIt() {
        startAtMenu()
        click(R.id.my_acc_tv, R.id.profileFragment)
        // The profile shows the seed driver's name, phone, email and car details from the stub
        // server.
        see("Khalid", "501234567", "khalid@driver-app.example", "Camry", "Economy", "Toyota", "ABC 1234", "2021", "White")
        // Document images are compared by file name only, in the order the adapter lists them.
        val documents = (rows(R.id.images_rv).adapter as ImagesAdapter).currentList.map { it.url.substringAfterLast('/') }
        assertEquals(listOf("license1.png", "identity1.png", "car_form1.png", "driver1.png", "insurance1.png", "car1.png"), documents)
        click(R.id.edit_tv, R.id.editProfileFragment)
        type(R.id.username_et, "Khalid Saleh"); type(R.id.phone_et, "509999999"); type(R.id.email_et, "k@x.io")
        click(R.id.save_btn, R.id.profileFragment)
        see("Khalid Saleh", "509999999", "k@x.io")
        // The edit must reach the server as well as the screen.
        assertEquals("Khalid Saleh", StubServer.driver(1).get("first_name").asString)
        click(R.id.edit_tv, R.id.editProfileFragment)
        val photo = pickAndCrop()
        click(R.id.save_btn, R.id.profileFragment)
        val image = StubServer.driver(1).get("image").asString
        assertArrayEquals(photo, StubServer.file(image))
        // Index 3 is the driver photo in the list checked above, so the new upload must replace
        // that entry.
        waitFor("new photo") { (rows(R.id.images_rv).adapter as ImagesAdapter).currentList[3].url.endsWith(image) }
    }

    /** Answers the photo picker, then the cropper as it answers on this SDK: its PNG behind its own file provider. */
    private fun pickAndCrop(): ByteArray {
        click(R.id.user_img)
        val shadow = shadowOf(a)
        // The photo picker is the first activity started for a result after the tap.
        val picker = shadow.nextStartedActivityForResult.intent
        val photo = File(a.cacheDir, "photo.png")
        // The picked photo is an 8 by 8 bitmap written as a PNG into the cache directory.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadow.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropper = shadow.nextStartedActivityForResult.intent
        // The cropper's intent must resolve to an activity declared in the app's manifest.
        assertNotNull("the cropper is declared", a.packageManager.resolveActivity(cropper, 0))
        // The cropped file is a byte-for-byte copy, so the bytes returned here are also the bytes
        // the server must store.
        val cropped = photo.copyTo(File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped1.png"), true)
        val result = CropImage.ActivityResult(Uri.fromFile(photo), getUriForFile(a, cropped), null, floatArrayOf(), null, 0, null, 1)
        shadow.receiveResult(cropper, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        return photo.readBytes()
    }

    @Test
    fun summaryShowsTotalsAndARange() {
        startAtMenu()
        click(R.id.my_acc_tv, R.id.profileFragment)
        click(R.id.profile_summary_label_tv, R.id.summaryFragment)
        // These are the overall figures, shown before any range is picked.
        see("31.00 SAR", "150.00 SAR", "1")
        fun pick(field: Int, y: Int, m: Int, d: Int) {
            click(field)
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            // updateDate takes a zero-based month, as DatePicker does.
            dialog.updateDate(y, m, d)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The first range holds no ride, so the count reads 0.
        pick(R.id.from_et, 2025, 4, 11); pick(R.id.to_et, 2025, 4, 31)
        waitFor("range") { v<TextView>(R.id.date_rides_count_tv).text == "0" }
        // Moving only the start earlier takes in the single ride, and the range's balance then
        // matches the 31.00 shown before.
        pick(R.id.from_et, 2025, 4, 1)
        waitFor("range") { v<TextView>(R.id.date_rides_count_tv).text == "1" }
        assertEquals("31.00 SAR", v<TextView>(R.id.date_balance_tv).text.toString())
    }

    /** Logs driver 1 in on the auth screens that [intent] opens; true when the main screen opens. */
    private fun logsIn(intent: Intent, password: String): Boolean {
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        waitFor("login") { auth.navController.currentDestination?.id == R.id.loginFragment }
        auth.findViewById<EditText>(R.id.phone_et)!!.setText("501234567")
        auth.findViewById<EditText>(R.id.password_et)!!.setText(password)
        // Cleared so that a toast left from earlier steps cannot end the wait below.
        ShadowToast.reset()
        auth.findViewById<View>(R.id.order_btn)!!.performClick()
        // Login either finishes the auth screen or answers with a toast; whichever comes first
        // ends the wait.
        waitFor("login answer") { auth.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return auth.isFinishing
    }

    /**
     * After logout or account deletion, the app must start the auth screen, finish itself and
     * clear the stored token.
     */
    private fun authIntent(): Intent = shadowOf(a).nextStartedActivity.also {
        assertEquals(AuthActivity::class.java.name, it.component!!.className)
        assertTrue(a.isFinishing)
        assertEquals("", PrefsHelper.token)
    }

    @Test
    fun changePasswordChecksFieldsThenLogoutAndTheNewPasswordLogsIn() {
        startAtMenu()
        click(R.id.my_acc_tv, R.id.profileFragment)
        click(R.id.change_password_btn, R.id.changePasswordFragment)
        fun error(il: Int) = v<TextInputLayout>(il).error?.toString()
        // Saving with every field empty marks the old password as required.
        click(R.id.save_btn)
        assertEquals(a.getString(R.string.required_field), error(R.id.old_password_il))
        // With the confirmation differing from the new password, the confirm field shows the
        // mismatch error.
        type(R.id.old_password_et, "wrong"); type(R.id.new_password_et, "New@1234"); type(R.id.c_new_password_et, "New@9999")
        click(R.id.save_btn)
        assertEquals(a.getString(R.string.password_not_match), error(R.id.c_new_password_il))
        type(R.id.c_new_password_et, "New@1234")
        click(R.id.save_btn)
        // The fields now agree, so the server is asked and it rejects the wrong old password.
        toast("The old password is incorrect")
        type(R.id.old_password_et, "Driver@123")
        click(R.id.save_btn, R.id.profileFragment)
        toast(a.getString(R.string.password_changed))
        back(R.id.menuFragment)

        click(R.id.logout_tv, R.id.logoutDialog)
        click(R.id.no_btn, R.id.menuFragment)
        // Answering no keeps the server-side token.
        assertEquals("seed-token-driver-1", StubServer.driver(1).get("token").asString)
        click(R.id.logout_tv, R.id.logoutDialog)
        click(R.id.yes_btn)
        waitFor("logged out") { a.isFinishing }
        // Logging out clears the token on the server too.
        assertTrue(StubServer.driver(1).get("token").isJsonNull)
        // The changed password now logs the driver in.
        assertTrue(logsIn(authIntent(), "New@1234"))
    }

    @Test
    fun deleteAccountAsksFirstThenTheAccountCannotLogIn() {
        startAtMenu()
        click(R.id.my_acc_tv, R.id.profileFragment)
        click(R.id.delete_acc_btn, R.id.deleteAccountDialog)
        // No closes the dialog and returns to the profile without deleting anything.
        click(R.id.no_btn, R.id.profileFragment)
        click(R.id.delete_acc_btn, R.id.deleteAccountDialog)
        click(R.id.yes_btn)
        waitFor("deleted") { a.isFinishing }
        // Yes removes the driver from the stub server, so the same phone can no longer log in.
        assertNull(StubServer.driver(1))
        assertFalse(logsIn(authIntent(), "Driver@123"))
        assertEquals("No account with this phone number", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myRidesListsTripsWithStatusOpensThemOrShowsTheEmptyState() {
        startAtMenu()
        click(R.id.my_rides_tv, R.id.myRidesFragment)
        see("#103", a.getString(R.string.cancelled), "#102", a.getString(R.string.finished))
        fun open(row: Int, dest: Int, vararg shown: String) {
            // A row is opened by clicking its container view.
            rows(R.id.rides_rv).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.container_cl)!!.performClick()
            at(dest); see(*shown); back(R.id.myRidesFragment)
        }
        // Row 0 is the cancelled trip and opens its own details screen; row 1 is a finished trip
        // and shows its address.
        open(0, R.id.cancelledRideDetailsFragment, "#103")
        open(1, R.id.rideDetailsFragment, "#102", "Al Malaz, Riyadh")
        back(R.id.menuFragment)
        // Replacing trips with an empty array makes the next load show the empty state.
        StubServer.state().add("trips", JsonArray())
        click(R.id.my_rides_tv, R.id.myRidesFragment)
        see(a.getString(R.string.no_trips_yet))
    }

    @Test
    fun notificationsFromTheServerOrTheEmptyState() {
        startAtMenu()
        click(R.id.notification_tv, R.id.notificationsFragment)
        see("Weekend bonus", "Welcome aboard")
        // This notification from the seed data must not be listed.
        assertFalse(texts().contains("Document check"))
        back(R.id.menuFragment)
        // An empty notifications array makes the next visit show the empty-state text.
        StubServer.state().add("notifications", JsonArray())
        click(R.id.notification_tv, R.id.notificationsFragment)
        see(a.getString(R.string.no_notifications_yet))
    }

    @Test
    fun reviewsOfACustomer() {
        startAtMenu()
        // Reviews have no menu entry, so the test navigates to them directly with a user_id
        // argument.
        a.navController.navigate(R.id.reviewsFragment, bundleOf("user_id" to 1), a.generalAnimationOptions)
        at(R.id.reviewsFragment)
        see("Omar", "Polite and on time", "Khalid")
    }

    @Test
    fun techSupportShowsAndSendsMessages() {
        startAtMenu()
        click(R.id.technical_tv, R.id.techSupportFragment)
        see("How do I update my car insurance?", "Upload the new document from your profile, we review it within a day.")
        type(R.id.message_et, "My card was declined")
        click(R.id.send_message_img)
        // The text appears from the local entry the fragment adds as soon as send is tapped.
        see("My card was declined")
        // The history holds two seeded messages, so after one send the stored array has three
        // entries and the new one is at index 2.
        waitFor("stored") { StubServer.state().getAsJsonArray("support_messages").size() == 3 }
        assertEquals("My card was declined", StubServer.state().getAsJsonArray("support_messages")[2].asJsonObject.get("message").asString)
    }

    @Test
    fun helpQuestionsOpenAndCloseTheirAnswers() {
        startAtMenu()
        click(R.id.help_tv, R.id.helpFragment)
        see("How is the fare calculated?", "How do I add balance?", "When can I withdraw money?")
        val answer = "Open the menu, tap Add balance and enter a recharge code."
        assertFalse(texts().contains(answer))
        // Position 1 is the second question; tapping its question text toggles its answer.
        fun tap() = rows(R.id.questions_rv).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.question_tv)!!.performClick()
        tap(); see(answer)
        tap(); waitFor("closed") { !texts().contains(answer) }
    }

    @Test
    fun contactAboutAndTermsShowTheServersTexts() {
        startAtMenu()
        click(R.id.contact_us_tv, R.id.contactsFragment)
        see("+966112345678")
        // The call card opens the dialer with the support number as a tel: URI; it does not place
        // the call.
        click(R.id.call_card)
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+966112345678", dial.dataString)
        // The contact row leads to the support chat, and the two back presses return to the menu.
        click(R.id.contact_cl, R.id.techSupportFragment)
        back(R.id.contactsFragment); back(R.id.menuFragment)
        click(R.id.about_tv, R.id.aboutFragment)
        // The about and terms texts are matched only by their opening words.
        waitFor("about") { texts().any { it.startsWith("This app connects drivers") } }
        back(R.id.menuFragment)
        click(R.id.terms_tv, R.id.termsFragment)
        waitFor("terms") { texts().any { it.startsWith("1. Keep your documents valid.") } }
    }

    @Test
    fun addBalanceAndWithdrawChangeTheMenusBalance() {
        startAtMenu()
        click(R.id.add_balance_tv, R.id.addBalanceDialog)
        // Each of the two rejected codes answers with the server's message and leaves the dialog
        // open.
        for ((code, msg) in listOf("CARD-NOPE" to "Invalid recharge code", "CARD-50-USED" to "This code has already been used")) {
            type(R.id.code_et, code); click(R.id.add_balance_btn); toast(msg)
        }
        // A valid code closes the dialog, and the menu balance rises from 150.00 to 250.00.
        type(R.id.code_et, "CARD-100-NEW"); click(R.id.add_balance_btn, R.id.menuFragment)
        toast(a.getString(R.string.balance_added))
        see("250.00 SAR")
        click(R.id.withdraw_money_tv, R.id.withdrawDialog)
        // The withdraw dialog reuses the code field and button ids; a lone dot is refused with the
        // required-field error.
        type(R.id.code_et, "."); click(R.id.add_balance_btn)
        assertEquals(a.getString(R.string.required_field), v<EditText>(R.id.code_et).error?.toString())
        // An amount above the balance is refused by the server.
        type(R.id.code_et, "1000"); click(R.id.add_balance_btn); toast("Insufficient balance")
        // Withdrawing 50 from 250.00 leaves 200.00, both on screen and in the server's stored
        // balance.
        type(R.id.code_et, "50"); click(R.id.add_balance_btn, R.id.menuFragment)
        toast(a.getString(R.string.money_withdrawn))
        see("200.00 SAR")
        assertEquals("200.00", StubServer.balance(1).toPlainString())
    }
}
