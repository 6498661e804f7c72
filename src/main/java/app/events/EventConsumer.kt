package app.events

import android.content.Intent

/** Receives the broadcasts a BatteryStatusReceiver of another kind forwards to it. */
interface EventConsumer {
    fun onIntentReceived(intent: Intent)
}
