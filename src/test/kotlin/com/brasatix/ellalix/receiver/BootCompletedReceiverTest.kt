/*
 * Checks that BootCompletedReceiver reacts only to ACTION_BOOT_COMPLETED, by starting
 * BootStartAodActivity in a new task. The test then builds that activity from the same intent and
 * checks that it starts CaldeFen and finishes itself.
 */
package com.brasatix.ellalix.receiver

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brasatix.ellalix.CaldeFen
import com.brasatix.ellalix.activity.BootStartAodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** After boot the AOD service starts through the invisible start activity (API 31+). */
@RunWith(AndroidJUnit4::class)
class BootCompletedReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun bootStartsTheAodServiceThroughTheStartActivity() {
        // The receiver is created and called directly. The application context is not an activity,
        // so the intent it starts carries FLAG_ACTIVITY_NEW_TASK.
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BootStartAodActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // create() alone is enough for the activity to start the service and to begin finishing.
        val activity = Robolectric.buildActivity(BootStartAodActivity::class.java, started).create().get()
        assertEquals(CaldeFen::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherActionsStartNothing() {
        // nextStartedActivity is null when nothing has been started.
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
