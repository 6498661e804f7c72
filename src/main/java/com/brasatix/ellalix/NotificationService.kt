package com.brasatix.ellalix

import android.app.Notification
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.content.ContextCompat
import app.battery.NotificationData
import app.caldefen.ActiveNotificationsLoader
import app.caldefen.NotificationSettingsCollector
import app.receivers.AppBroadcastReceiver
import app.settings.AppSettings
import app.settings.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The notification listener: while connected it publishes the posted notifications (system ones
 * and bare app-name titles filtered out) to [notificationState], which the AOD shows; access to the
 * listener also lets the AOD read the active media sessions. A REFRESH_NOTIFICATIONS broadcast
 * reloads the list.
 */
class NotificationService : NotificationListenerService() {

    companion object {
        /** What the AOD shows; empty until the listener is connected. */
        @JvmField
        val notificationState = NotificationState()

        /**
         * The (sender, text) pairs of a messaging-style notification, oldest first; empty for any
         * other notification.
         */
        @JvmStatic
        fun extractMessages(service: NotificationService, extras: Bundle): List<Pair<String?, String?>> {
            @Suppress("DEPRECATION")
            val messages: Array<Parcelable> = extras.getParcelableArray(Notification.EXTRA_MESSAGES) ?: return emptyList()
            return messages.mapNotNull { item ->
                val bundle = item as? Bundle ?: return@mapNotNull null
                Pair(bundle.getCharSequence("sender")?.toString(), bundle.getCharSequence("text")?.toString())
            }
        }
    }

    /** The notification list published for the AOD screen. */
    class NotificationState {
        private val data = MutableStateFlow<List<NotificationData>>(emptyList())
        val notifications: StateFlow<List<NotificationData>> = data

        fun updateNotificationData(list: List<NotificationData>) {
            data.value = list
        }
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** True between onListenerConnected and onListenerDisconnected. */
    var bound = false

    /** The latest settings (icon style of the list). */
    var state: UserSettings = UserSettings()

    val prefRepository: AppSettings by lazy { AppSettings(applicationContext) }

    private val refreshReceiver = AppBroadcastReceiver(this)

    override fun onCreate() {
        super.onCreate()
        ContextCompat.registerReceiver(this, refreshReceiver, IntentFilter("REFRESH_NOTIFICATIONS"), ContextCompat.RECEIVER_NOT_EXPORTED)
        scope.launch { NotificationSettingsCollector(this@NotificationService).run() }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Log.d("NotificationService", "Listener connected")
        bound = true
        refreshNotifications()
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Log.d("NotificationService", "Listener disconnected")
        bound = false
        requestRebind("listener disconnected")
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        refreshNotifications()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        refreshNotifications()
    }

    /** Reloads the list from the active notifications. */
    fun refreshNotifications() {
        scope.launch { ActiveNotificationsLoader(this@NotificationService).run() }
    }

    /** Asks the system to connect the listener again. */
    fun requestRebind(reason: String) {
        Log.d("NotificationService", "Requesting rebind: $reason")
        try {
            requestRebind(ComponentName(this, NotificationService::class.java))
        } catch (e: Exception) {
            Log.e("NotificationService", "Rebind failed", e)
        }
    }

    override fun onDestroy() {
        runCatching { unregisterReceiver(refreshReceiver) }
        scope.cancel()
        super.onDestroy()
    }
}
