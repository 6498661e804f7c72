/*
 * Wraps BatteryComposables.openOverlaySettings, imported as requestOverlayPermission, in a
 * no-argument lambda that uses mode to decide whether the context must be an Activity before the
 * call.
 */
package app.battery.ui2

import android.app.Activity
import android.content.Context
import app.battery.ui3.BatteryComposables.openOverlaySettings as requestOverlayPermission

class OverlayPermissionRequest(
    val context: Context,
    val onRequest: () -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 only requests when the context is an Activity.
            0 -> {
                // A context that is not an Activity casts to null, so in mode 0 nothing is called
                // and onRequest is never passed on.
                val activity = context as? Activity
                if (activity != null) {
                    requestOverlayPermission(
                        activity,
                        onRequest,
                    )
                }
            }
            else -> {
                requestOverlayPermission(
                    context,
                    onRequest,
                )
            }
        }
    }
}
