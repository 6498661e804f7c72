/*
 * Handles three kinds of broadcast, chosen by the constructor's variant. Variant 0 reloads the
 * battery info and then redraws the widgets inside a coroutine on the widget scope. Variant 1
 * turns the HDMI audio plug extra into HdmiAudioState. Any other variant logs a device unlock.
 */
package app.battery2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.task2.HdmiAudioState
import kotlinx.coroutines.launch

/**
 * 0: battery changes refresh the widgets, 1: HDMI audio plug state, else: device unlock.
 */
class BatteryEventReceiver(val variant: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (variant) {
            0 -> {
                // Only the application context is captured, because the launched coroutine keeps
                // running after onReceive returns.
                val applicationContext = context.applicationContext
                BatteryWidget.scope.launch {
                    try {
                        // Info is reloaded before the redraw so the widgets draw fresh values; any
                        // exception is logged rather than thrown out of the coroutine.
                        BatteryWidgetUpdater2.updateBatteryInfo(applicationContext)
                        BatteryWidgetUpdater2.updateWidgets(applicationContext)
                    } catch (e: Exception) {
                        Log.e("BatteryWidget", "Error in battery receiver coroutine", e)
                    }
                }
                return
            }
            1 -> {
                if (intent != null && intent.action == "android.media.action.HDMI_AUDIO_PLUG") {
                    // A missing extra gives -1, which matches neither branch and leaves the state
                    // unchanged; plug state 0 stores 1 and plug state 1 stores 2.
                    val plugState = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1)
                    if (plugState == 0) {
                        HdmiAudioState.state = 1
                    } else if (plugState == 1) {
                        HdmiAudioState.state = 2
                    }
                }
                return
            }
            else -> {
                if (intent?.action == "android.intent.action.USER_PRESENT") {
                    Log.d("UnlockReceiver", "Device unlocked")
                }
                return
            }
        }
    }
}
