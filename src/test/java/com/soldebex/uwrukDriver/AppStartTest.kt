/*
 * Starts the launcher activity on a clean slate and waits for the first onboarding screen. It then
 * draws the whole window into a PNG and prints the visible texts, so a first run can be checked by
 * eye as well as by the assertions.
 */
package com.soldebex.uwrukDriver

import android.graphics.Bitmap
import android.graphics.Canvas
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.view.View
import android.view.ViewGroup
import java.io.File

/**
 * The start: launches the manifest's launcher activity as a first run does, prints the texts on
 * the screen and writes a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Before
    fun setUp() = freshWorld()

    @Test
    fun firstStartShowsOnboarding() {
        // setup() takes the activity through create, start, resume and visible, so its window is
        // laid out before the screen is drawn below.
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        waitFor("onboarding") { activity.navController.currentDestination?.id == R.id.onboard1Fragment }
        // The first-run flag is still set while onboarding is on screen.
        assertEquals(true, PrefsHelper.first)
        val root = activity.window.decorView
        // The decor view was laid out by setup(), so its width and height give the bitmap its
        // size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // no frames are drawn here, so views that left with an animation are still held: drop them
        fun clear(v: View) { if (v is ViewGroup) { v.clearDisappearingChildren(); for (i in 0 until v.childCount) clear(v.getChildAt(i)) } }
        clear(root)
        root.draw(Canvas(bitmap))
        // Creates the output folder if it is absent, because opening the file fails without it.
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen texts: " + activity.texts())
    }
}
