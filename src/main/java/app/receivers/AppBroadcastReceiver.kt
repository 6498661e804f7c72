package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.util.Log
import app.battery.ui.ClosureDispatcher
import com.brasatix.ellalix.NotificationService
import com.google.firebase.messaging.FirebaseMessaging
import messaging.FcmSyncTarget

/**
 * One receiver for three jobs, picked by [mode]:
 * 0 = phone call state, 1 = connectivity change for the messaging sync, 2 = notification refresh.
 */
class AppBroadcastReceiver : BroadcastReceiver {
    val mode: Int
    var payload: Any? = null

    /**
     * The no-arg form selects mode 1 but leaves payload null. An FcmSyncTarget must be stored
     * before registering, or the cast in registerConnectivityReceiver fails.
     */
    constructor() {
        this.mode = 1
    }

    constructor(dispatcher: ClosureDispatcher) {
        this.mode = 0
        this.payload = dispatcher
    }

    constructor(service: NotificationService) {
        this.mode = 2
        this.payload = service
    }

    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Any value other than an FcmSyncTarget fails this cast, null included.
        val target = this.payload as FcmSyncTarget
        val context = target.firebaseMessaging.context
        context.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val eventFlow: FcmSyncTarget
        val flow: Boolean
        when (mode) {
            0 -> {
                // In mode 0 a null intent throws here. Other actions are ignored.
                if (intent!!.action == "android.intent.action.PHONE_STATE") {
                    val state = intent.getStringExtra("state")
                    val isRinging = state == TelephonyManager.EXTRA_STATE_RINGING
                    val dispatcher = this.payload as ClosureDispatcher
                    // Ringing and off-hook both report true and idle reports false. A missing or
                    // unknown state reports nothing.
                    if (isRinging) {
                        Log.d("CallStateReceiver", "Phone is ringing.")
                        dispatcher.invoke(true)
                    } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                        Log.d("CallStateReceiver", "Call is active.")
                        dispatcher.invoke(true)
                    } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                        Log.d("CallStateReceiver", "No active call.")
                        dispatcher.invoke(false)
                    }
                }
            }
            1 -> {
                // Payload is cleared after the first sync, so broadcasts that arrive later return
                // here without effect.
                eventFlow = this.payload as FcmSyncTarget? ?: return
                flow = eventFlow.isConnected()
                if (flow) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val flowTarget = this.payload as FcmSyncTarget
                    // Sync starts before unregistering, so a connected event always triggers
                    // exactly one sync per registration.
                    FirebaseMessaging.b(flowTarget, 0L)
                    val refreshed = this.payload as FcmSyncTarget
                    val intentContext = refreshed.firebaseMessaging.context
                    intentContext.unregisterReceiver(this)
                    this.payload = null
                }
            }
            else -> {
                // Mode 2 and any other mode value land here. A null intent is skipped.
                val refreshed = intent?.action == "REFRESH_NOTIFICATIONS"
                if (refreshed) {
                    Log.d("NotificationService", "Received refresh broadcast")
                    val incomingService = this.payload as NotificationService
                    // An unbound service gets no refresh, only a rebind request.
                    if (incomingService.bound) {
                        incomingService.refreshNotifications()
                    } else {
                        Log.w("NotificationService", "Service not yet bound, skipping refresh")
                        incomingService.requestRebind("refresh while disconnected")
                    }
                }
            }
        }
    }
}
