/*
 * Hosts two unrelated broadcast handlers in one receiver. The constructor that is called fixes
 * mode and stores the matching payload, and onReceive branches on mode and casts payload back to
 * that type. In mode 0 the "state" extra of a phone-state broadcast becomes a Boolean passed to
 * the dispatcher. In the other branch a refresh action either refreshes a bound service or asks it
 * to rebind.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import com.brasatix.ellalix.NotificationService

/**
 * One receiver for two jobs, picked by [mode]:
 * 0 = phone call state, 2 = notification refresh.
 */
class AppBroadcastReceiver : BroadcastReceiver {
    val mode: Int
    /**
     * Holds the dispatcher lambda or the service, and onReceive casts it by mode. Storing any
     * other type here fails with ClassCastException at the next broadcast.
     */
    var payload: Any? = null

    constructor(dispatcher: (Boolean) -> Unit) {
        this.mode = 0
        this.payload = dispatcher
    }

    constructor(service: NotificationService) {
        this.mode = 2
        this.payload = service
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (mode) {
            0 -> {
                // intent!! throws NullPointerException if mode 0 receives a null intent, and any
                // action other than PHONE_STATE is ignored.
                if (intent!!.action == "android.intent.action.PHONE_STATE") {
                    val state = intent.getStringExtra("state")
                    val isRinging = state == TelephonyManager.EXTRA_STATE_RINGING
                    @Suppress("UNCHECKED_CAST")
                    val dispatcher = this.payload as (Boolean) -> Unit
                    // Ringing and off-hook both report true and idle reports false. A missing or
                    // unrecognised state invokes nothing.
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
            else -> {
                // Every mode other than 0 reaches this branch, not only 2. A null intent gives
                // false through the safe call and is ignored.
                val refreshed = intent?.action == "REFRESH_NOTIFICATIONS"
                if (refreshed) {
                    Log.d("NotificationService", "Received refresh broadcast")
                    val incomingService = this.payload as NotificationService
                    // The refresh runs only while bound. Otherwise this broadcast is dropped and a
                    // rebind is requested instead, so the refresh is not retried here.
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
