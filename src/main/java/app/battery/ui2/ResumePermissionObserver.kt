/*
 * Re-checks notification listener access when the lifecycle resumes after a check has been
 * requested, and reports success through onResult.
 */
package app.battery.ui2

import android.content.Context
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.MutableState

class ResumePermissionObserver(
    private val checkPermission: Boolean,
    private val isSuppressed: Boolean,
    private val context: Context,
    private val onResult: (Boolean) -> Unit,
    private val pendingCheck: MutableState<Boolean>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && pendingCheck.value) {
            // The pending flag is cleared before the check, so each request is handled on one
            // resume only. A negative result is never reported.
            pendingCheck.value = false
            if (checkPermission && !isSuppressed) {
                if (BatteryUtils.isNotificationListenerEnabled(context)) {
                    onResult(true)
                }
            }
        }
    }
}
