package com.brasatix.ellalix.messaging

import android.app.PendingIntent
import android.content.Intent
import com.brasatix.ellalix.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each notification gets a new ID from this counter, so several pushes can be on screen at once
 * instead of replacing each other.
 */
class FcmService : FirebaseMessagingService() {

    companion object {
        // Incrementing ID so multiple rapid-fire notifications don't overwrite each other
        @JvmField
        val nextNotificationId = AtomicInteger(2000)
    }

    /**
     * A message with no title in either the notification or the data block is dropped. A missing
     * body becomes an empty string.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Extract title/body safely — prefer notification block, fallback to data block
        val title = message.notification?.title
            ?: message.data["title"]
            ?: return
        val body = message.notification?.body
            ?: message.data["body"]
            ?: ""

        app.ellalix.support.createPushChannel(this)

        // Intent to launch the app when the user taps the notification
        val launchIntent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every push shares one PendingIntent.
        // Android 12+ requires a mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel ID must match a registered channel, or Android 8+ will not show the
        // notification.
        val notification = NotificationCompat.Builder(this, "ACCUCHARGE_PUSH_CHANNEL")
            .setSmallIcon(com.brasatix.ellalix.R.drawable.app_logo)
            .setColor(getColor(com.brasatix.ellalix.R.color.colorPrimary))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body)) // Shows full text when expanded
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)       // Dismisses on tap
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // A SecurityException from notify is swallowed, so the push is silently not shown.
        try {
            // incrementAndGet adds before it returns, so the first ID is 2001.
            NotificationManagerCompat.from(this).notify(nextNotificationId.incrementAndGet(), notification)
        } catch (_: SecurityException) { }
    }

    // Called when FCM issues a new token; subscribes this install to the "all_users" topic.
    override fun onNewToken(token: String) {
        // This runs on every token refresh, so the topic subscription is repeated each time.
        FirebaseMessaging.getInstance().subscribeToTopic("all_users")
    }
}
