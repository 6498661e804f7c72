package app.battery.ui

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.AppSettings
import com.brasatix.ellalix.NotificationService
import com.brasatix.ellalix.activity.SettingsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The settings row of the AOD notifications asks for notification access; back from the system page with
 * the access granted, the notifications are switched on.
 */
@RunWith(AndroidJUnit4::class)
class NotificationSwitchRowTest {
    @get:Rule val compose = createAndroidComposeRule<SettingsActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun grantedAccessOnReturnSwitchesNotificationsOn() {
        val title = context.getString(2131689990)
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(title))
        compose.onAllNodesWithText(title).onFirst().performClick()
        compose.waitForIdle()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(compose.activity).nextStartedActivity.action)
        // The user grants the access on the system page and comes back.
        Settings.Secure.putString(
            context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, NotificationService::class.java).flattenToString(),
        )
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        // The view model stores it on the main thread's scope: let the main looper run while waiting.
        val end = System.currentTimeMillis() + 10_000
        var stored = false
        while (!stored && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            stored = runBlocking { AppSettings(context).preferencesFlow.first().showNotification }
            if (!stored) Thread.sleep(20)
        }
        assertTrue(stored)
    }
}
