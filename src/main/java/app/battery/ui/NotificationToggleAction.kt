/*
 * Handles a tap on the notification-access row. If listener access is already granted, it may turn
 * the feature on; if not, it records a pending request and hands off to onRowClicked.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.runtime.MutableState

internal class NotificationToggleAction(private val context: Context, private val enabled: Boolean, private val wasGranted: Boolean, private val onToggle: (Boolean) -> Unit, private val onRowClicked: () -> Unit, private val notificationAccessRequestPending: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val granted = app.battery.ui2.BatteryUtils.isNotificationListenerEnabled(context)
        if (granted) {
            // Fires only when the feature is enabled and access was not granted before, so
            // repeated taps with access already held do nothing.
            if (enabled && !wasGranted) onToggle(true)
        } else {
            // Stores the enabled flag itself, so a tap while disabled leaves the pending flag
            // false.
            notificationAccessRequestPending.value = enabled
            onRowClicked()
        }
    }
}
