/*
 * Launches the AOD activity with its screen frames paused and presses back through the dispatcher.
 * It then calls a fresh BackPressCallback on the now-finishing activity. The pause lives on
 * AodScreenText rather than on one test, so it is undone after each test.
 */
package app.dialog

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.activity.AodScreenText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The AOD's back handler (kind 2): back closes the AOD; once it is closing, the handler ignores back and disables itself. */
@RunWith(AndroidJUnit4::class)
class BackPressCallbackTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun resumeFrames() = AodScreenText.resumeFrames()

    @Test
    fun backClosesTheAodThenIsIgnored() {
        AodScreenText.pauseFrames(compose)
        ActivityScenario.launch(AodActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertFalse(activity.isFinishing)
                assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
                activity.onBackPressedDispatcher.onBackPressed()
                assertTrue(activity.isFinishing)
                // A new callback built for the finishing activity; handling back here must turn it
                // off.
                val callback = BackPressCallback(activity)
                callback.handleOnBackPressed()
                assertFalse(callback.isEnabled)
            }
            // Drains the main looper inside the scenario so work posted by the finish runs before
            // the scenario closes.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
