/*
 * Builds the foreground service's notification and registers the push channel.
 * buildForegroundNotification creates its channel on every call before building a silent, ongoing
 * notification that opens MainActivity. Creating a channel again with an existing id does not
 * reset the user's settings for that channel.
 */
package app.ellalix.support

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.brasatix.ellalix.R
import com.brasatix.ellalix.activity.MainActivity

// The app's two notification channels: the AOD service's ongoing notification and push messages.

fun buildForegroundNotification(context: Context): Notification {
    // The id must match the builder's channel id below, or the notification is posted to a channel
    // that does not exist.
    val channel = NotificationChannel("ACCUCHARGE_CHANNEL_ID", context.getString(2131689682), 2)
    channel.description = context.getString(2131689681)
    // Vibration and sound are turned off at the channel level. setSilent further down silences
    // each posted notification as well.
    channel.enableVibration(false)
    channel.setSound(null, null)
    NotificationManagerCompat.from(context).createNotificationChannel(channel)
    val intent = Intent(context, MainActivity::class.java)
    intent.flags = 335544320
    // The same intent with request code 0 gives back the same PendingIntent on every rebuild.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592)
    val title = context.getString(2131689684)
    val text = context.getString(2131689683)
    val builder = NotificationCompat.Builder(context, "ACCUCHARGE_CHANNEL_ID")
    builder.setContentTitle(title)
    builder.setContentText(text)
    builder.setContentIntent(pendingIntent)
    builder.setSmallIcon(R.drawable.notification)
    builder.setOngoing(true)
    builder.setOnlyAlertOnce(true)
    builder.setPriority(-1)
    builder.setCategory("service")
    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    builder.setShowWhen(false)
    builder.setSilent(true)
    builder.setDefaults(0)
    // Without IMMEDIATE, newer Android versions may hold back a foreground-service notification
    // for a few seconds after the service starts.
    if (Build.VERSION.SDK_INT >= 34) {
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
    }
    builder.setColor(ContextCompat.getColor(context, 2131034223))
    val notification = builder.build()
    // Marks the notification as ongoing.
    notification.flags = notification.flags or 2
    return notification
}

/**
 * Unlike the service channel, this one vibrates.
 */
fun createPushChannel(wrapper: ContextWrapper) {
    val channel = NotificationChannel("ACCUCHARGE_PUSH_CHANNEL", wrapper.getString(2131689947), 4)
    channel.description = wrapper.getString(2131689946)
    channel.enableVibration(true)
    NotificationManagerCompat.from(wrapper).createNotificationChannel(channel)
}
