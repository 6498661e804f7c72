/*
 * Calls FcmService.onMessageReceived directly with data-only RemoteMessages and inspects the
 * shadowed NotificationManager. A message with a title and a body posts one notification on
 * ACCUCHARGE_PUSH_CHANNEL, and a message without a title posts none.
 */
package com.brasatix.ellalix.messaging

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brasatix.ellalix.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification on the push channel that opens the main screen. */
@RunWith(AndroidJUnit4::class)
class FcmServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun pushWithTitleAndBodyPostsNotificationOpeningMainActivity() {
        // create() runs the service's onCreate, so the service has its context before the message
        // is handed to it directly, bypassing Firebase delivery.
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Charge done").addData("body", "Unplug now").build())
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() also asserts that exactly one notification was posted.
        val notification = manager.allNotifications.single()
        assertEquals("ACCUCHARGE_PUSH_CHANNEL", notification.channelId)
        assertEquals("Charge done", shadowOf(notification).contentTitle)
        assertEquals("Unplug now", shadowOf(notification).contentText)
        // Checks that the channel exists with high importance once the first message has been
        // handled.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("ACCUCHARGE_PUSH_CHANNEL").importance)
        // The shadow of the PendingIntent exposes the Intent it wraps, whose component names the
        // activity that a tap opens.
        val target = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, target.component!!.className)
    }

    @Test
    fun messageWithoutTitleIsDropped() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        // Only a body is given, so nothing but the missing title can be the reason the message is
        // dropped.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("body", "no title").build())
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
