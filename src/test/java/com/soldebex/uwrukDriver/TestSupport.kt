/*
 * Gives every test a clean start and a way to wait. freshWorld resets the stub server, the store
 * and the preferences, and waitFor advances the main looper while background threads answer,
 * failing after the timeout. texts and toast let tests read what is on screen.
 */
package com.soldebex.uwrukDriver

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.soldebex.uwrukDriver.core.PrefsHelper
import org.junit.Assert.fail
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Starts the stub server and gives each test a fresh server state, store and preferences. */
fun freshWorld() {
    StubServer.start()
    StubServer.reset()
    FirebaseFirestore.clearForTests()
    // commit is synchronous, so the preferences are empty before the test goes on.
    RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", 0).edit().clear().commit()
    // Set after the clear, so English strings and formats apply in every test.
    PrefsHelper.language = "en"
}

/**
 * Runs the main looper, 50 ms of its clock at a time, and lets network threads answer, until the
 * condition holds.
 */
fun waitFor(what: String = "condition", timeoutMs: Long = 15_000, condition: () -> Boolean) {
    // The deadline is in milliseconds from System.currentTimeMillis.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // The condition is checked only after each 50 ms step, so even one that already holds
        // costs a step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        // Real sleep gives network threads time to answer between steps.
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** Every text shown in the activity's window. */
fun Activity.texts(): List<String> = window.decorView.texts()

/** Every text shown in this view and the views inside it. */
fun View.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // A view that is not VISIBLE is skipped together with everything inside it.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** Waits until the latest toast shows this text. */
fun toast(text: String) = waitFor("toast $text") { ShadowToast.getTextOfLatestToast() == text }
