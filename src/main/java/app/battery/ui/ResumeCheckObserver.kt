/*
 * Watches a lifecycle. On the first resume after state is set to true, it clears state and then
 * calls onResult(true) only when showDetails is true, requireGranted is false and BatteryUtils
 * reports the notification listener enabled.
 */
package app.battery.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.battery.ui2.BatteryUtils

class ResumeCheckObserver(val showDetails: Boolean, val requireGranted: Boolean, val context: Context, val onResult: (Boolean) -> Unit, val state: androidx.compose.runtime.MutableState<Boolean>) : LifecycleEventObserver {
    // Runs the check once when the screen resumes with the pending flag set
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && (state.value as Boolean)) {
            // Cleared before the check, so a failed check is not retried on later resumes unless
            // state is set to true again.
            state.value = false
            if (showDetails && !requireGranted && BatteryUtils.isNotificationListenerEnabled(context)) {
                onResult.invoke(true)
            }
        }
    }

}
