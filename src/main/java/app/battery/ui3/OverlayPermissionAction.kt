/*
 * Wraps a call to openOverlaySettings as a no-argument function value. The kind value decides how
 * the context is passed.
 */
package app.battery.ui3

import android.app.Activity
import android.content.Context
import app.battery.ui3.BatteryComposables.openOverlaySettings

class OverlayPermissionAction(
    val context: Context,
    val requestOverlayPermission: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // With kind 0, a context that is not an Activity leads to no call at all.
                val activity = context as? Activity
                if (activity != null) {
                    openOverlaySettings(activity, requestOverlayPermission)
                }
            }

            else -> openOverlaySettings(context, requestOverlayPermission)
        }
    }
}
