/*
 * Tests NotificationService, which on onListenerConnected reads the active notifications and
 * publishes NotificationData to the shared notificationState that the AOD reads. Each test
 * installs a fake package with a label and icon, adds active notifications through the service's
 * shadow, and then resets the shared state, connects and polls until entries appear. The tests
 * expect a messaging-style notification to become one entry per message with the sender as title.
 * A notification titled with the bare app label, and one from the system UI package, must not
 * appear. Styled title and text must come through as plain strings.
 */
package com.brasatix.ellalix

import android.app.Application
import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The listener publishes the posted notifications that the AOD shows, without system ones. */
@RunWith(AndroidJUnit4::class)
class NotificationServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Registers the package with the label "Chat", which the tests expect as appName, and gives it
     * an icon for the service to load.
     */
    private fun install(pkg: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Chat" }
        })
        shadowOf(app.packageManager).setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable())
    }

    /**
     * A plain notification on an arbitrary channel with only a title, text and small icon.
     */
    private fun notification(title: String, text: String) = Notification.Builder(app, "c")
        .setContentTitle(title).setContentText(text).setSmallIcon(android.R.drawable.ic_dialog_info).build()

    /**
     * notificationState is static and shared across tests, so it is cleared before connecting. The
     * method then idles the main looper every 20 ms for up to five seconds until entries appear,
     * and returns whatever is present, which may be empty after a timeout.
     */
    private fun shownAfterConnect(service: NotificationService): List<app.battery.NotificationData> {
        NotificationService.notificationState.updateNotificationData(emptyList())
        service.onListenerConnected()
        val deadline = System.currentTimeMillis() + 5000
        while (NotificationService.notificationState.notifications.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return NotificationService.notificationState.notifications.value
    }

    @Test
    fun messagesAreSplitAndBareAppNameTitlesSkipped() {
        install("com.example.chat")
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val person = android.app.Person.Builder().setName("Ben").build()
        // Two messages from the same sender in a conversation titled "Group"; the conversation
        // title is not expected as either entry's title.
        val chat = Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Group")
            .setStyle(Notification.MessagingStyle(person).addMessage("Hi", 1L, person).addMessage("Lunch?", 2L, person)).build()
        shadowOf(service).addActiveNotification("com.example.chat", 1, chat)
        // A summary-like notification whose title equals the installed app label, expected to be
        // skipped.
        shadowOf(service).addActiveNotification("com.example.chat", 2, notification("Chat", "3 new messages"))
        val shown = shownAfterConnect(service)
        // One entry per message, in message order, and nothing from the label-titled notification.
        assertEquals(listOf("Hi", "Lunch?"), shown.map { it.msg })
        assertEquals(listOf("Ben", "Ben"), shown.map { it.title })
    }

    @Test
    fun postedNotificationsReachTheAodList() {
        install("com.example.chat")
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        shadowOf(service).addActiveNotification("com.example.chat", 1, notification("Anna", "See you at 8"))
        // A notification posted under the system UI package, expected to be left out.
        shadowOf(service).addActiveNotification("com.android.systemui", 2, notification("USB debugging", "connected"))
        val shown = shownAfterConnect(service)
        assertEquals(listOf("Anna"), shown.map { it.title })
        assertEquals("See you at 8", shown.single().msg)
        // The app name comes from the installed package label, not from the notification.
        assertEquals("Chat", shown.single().appName)
    }

    @Test
    fun styledTitleAndTextAreShown() {
        install("com.example.chat")
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // A bold span over the whole title.
        val bold = android.text.SpannableString("Anna").apply {
            setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, 4, 0)
        }
        // An italic span over the first three characters of the text.
        val text = android.text.SpannableString("See you at 8").apply {
            setSpan(android.text.style.StyleSpan(android.graphics.Typeface.ITALIC), 0, 3, 0)
        }
        val styled = Notification.Builder(app, "c").setContentTitle(bold).setContentText(text)
            .setSmallIcon(android.R.drawable.ic_dialog_info).build()
        shadowOf(service).addActiveNotification("com.example.chat", 1, styled)
        val shown = shownAfterConnect(service)
        // Pairs of plain strings compare equal only if the service turned the spanned title and
        // text into Strings.
        assertEquals(listOf("Anna" to "See you at 8"), shown.map { it.title to it.msg })
    }
}
