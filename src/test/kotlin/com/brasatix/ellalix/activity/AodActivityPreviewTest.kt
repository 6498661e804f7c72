package com.brasatix.ellalix.activity

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery.ui.NavigationAction
import app.settings.AppSettings
import app.settings.UserSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onLast
import app.settings.DateFormat2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The AOD preview opens from the app and closes by the configured gesture. */
@RunWith(AndroidJUnit4::class)
class AodActivityPreviewTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule val compose = createEmptyComposeRule()

    private fun pauseFrames() = AodScreenText.pauseFrames(compose)

    @After
    fun resumeFrames() = AodScreenText.resumeFrames()

    private fun swipe(activity: AodActivityPreview, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, fromY, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300f, (fromY + toY) / 2, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300f, toY, 0))
    }

    private fun openPreview(closeOn: Int, style: Int = 0, size: Float = 80f): AodActivityPreview {
        // A custom image as Look & Style stores it (a copy in the app's files).
        val image = java.io.File(app.filesDir, "custom_aod_image")
        image.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        runBlocking {
            AppSettings(app).saveSettings(UserSettings(closeAODOn = closeOn, style = style, indicatorSize = size, dateFormat = DateFormat2.SHORT_MONTH_DAY, showNameBesideDate = true, nameBesideDate = "Ann",
                showCustomImage = true, customImageUri = android.net.Uri.fromFile(image).toString()))
        }
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        NavigationAction(host, 5).invoke()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AodActivityPreview::class.java.name, intent.component!!.className)
        pauseFrames()
        val activity = Robolectric.buildActivity(AodActivityPreview::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isGestureReady() && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        return activity
    }

    private fun AodActivityPreview.isGestureReady() = runCatching { gestureDetector }.isSuccess

    @Test
    fun swipeUpClosesWhenConfigured() {
        val activity = openPreview(closeOn = 2)
        // The preview shows the chosen style: here the date in the stored format with the name beside it, and the custom image.
        val date = SimpleDateFormat(DateFormat2.SHORT_MONTH_DAY.value, Locale.getDefault()).format(Date())
        assertEquals("$date, Ann", AodScreenText.await(activity, "aod_date") { it?.endsWith(", Ann") == true })
        assertTrue(AodScreenText.shows(activity, "Custom AOD Image"))
        swipe(activity, 900f, 300f)
        assertTrue(activity.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawsTheIndicatorOfTheStoredStyle() {
        // The styles 3 and 6, stored one after the other: each preview draws its own indicator.
        fun indicator(style: Int): IntArray {
            val activity = openPreview(closeOn = 2, style = style)
            // The stored settings have arrived once the name shows beside the date.
            AodScreenText.await(activity, "aod_date") { it?.endsWith(", Ann") == true }
            val pixels = AodScreenText.pixels(activity.window, compose.onAllNodesWithTag("aod_indicator").onLast().fetchSemanticsNode())
            activity.finish()
            return pixels
        }
        assertFalse(indicator(3).contentEquals(indicator(6)))
    }

    @Test
    fun indicatorTakesTheStoredSize() {
        // Look & Style's size (default 80) scales the indicator and the room it takes.
        fun width(size: Float): Int {
            val activity = openPreview(closeOn = 2, size = size)
            compose.waitUntil(5_000) { compose.mainClock.advanceTimeByFrame(); activity.viewModel.preferenceState.value.indicatorSize == size }
            compose.mainClock.advanceTimeByFrame()
            val width = compose.onAllNodesWithTag("aod_indicator").onLast().fetchSemanticsNode().size.width
            activity.finish()
            return width
        }
        assertEquals(1.25f, width(100f).toFloat() / width(80f), 0.02f)
    }

    @Test
    fun otherGesturesKeepThePreviewOpen() {
        val activity = openPreview(closeOn = 3)
        swipe(activity, 900f, 300f)
        assertFalse(activity.isFinishing)
        swipe(activity, 300f, 900f)
        assertTrue(activity.isFinishing)
    }
}
