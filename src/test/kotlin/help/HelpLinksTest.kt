/*
 * A Robolectric Compose test that opens the Help page of SettingsActivity and taps each help link
 * in turn. For each tap it checks the action, data or extra of the intent that tap started.
 */
package help

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brasatix.ellalix.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Help page of the settings opens each help link with its intent. */
@RunWith(AndroidJUnit4::class)
class HelpLinksTest {
    /**
     * Launches SettingsActivity for each test and gives the Compose node finders used below.
     */
    @get:Rule val compose = createAndroidComposeRule<SettingsActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Scrolls the titled node into view before clicking, waits for idle, then takes the next
     * started intent from the application's shadow or, failing that, from the activity's.
     */
    private fun open(title: String): Intent {
        compose.onNodeWithText(title).performScrollTo().performClick()
        compose.waitForIdle()
        return shadowOf(app).nextStartedActivity ?: shadowOf(compose.activity).nextStartedActivity
    }

    @Test
    fun eachHelpLinkSendsItsIntent() {
        // The link titles below are found only after switching to the Help page.
        compose.onNodeWithText("Help").performClick()
        compose.waitForIdle()
        // Comparing pairs checks the action and the data in a single assertion.
        open("Don't kill my app").let { assertEquals(Intent.ACTION_VIEW to "https://dontkillmyapp.com", it.action to it.dataString) }
        open("Ask in WhatsApp Group").let { assertEquals("https://chat.whatsapp.com/INVITE_CODE", it.dataString) }
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, open("Notification access").action)
        open("App settings").let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${app.packageName}", it.action to it.dataString)
        }
        open("MIUI permissions").let {
            // The settings intent must carry this app's package name under the extra_pkgname key.
            assertEquals("miui.intent.action.APP_PERM_EDITOR" to app.packageName, it.action to it.getStringExtra("extra_pkgname"))
        }
        assertEquals("https://play.google.com/store/apps/details?id=com.example.batteryalarm", open("Battery alarm").dataString)
    }
}
