/*
 * Lifecycle observer whose untyped constructor arguments are read according to variant. Variant 0
 * re-reads the overlay and notification permissions on every resume, so grants made in system
 * settings appear on return. Any other variant runs a function on resume, stores its result, and
 * clears it on pause.
 */
package app.battery.ui

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

internal class PermissionRefreshObserver(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Int,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (variant) {
            // Refreshes the overlay and notification permission states on resume
            0 -> {
                // The casts are unchecked, so for variant 0 the caller must pass a Context and two
                // Boolean states in this order.
                val context = first as Context
                val overlayGranted = second as MutableState<Boolean>
                val notificationsGranted = third as MutableState<Boolean>
                if (event == Lifecycle.Event.ON_RESUME) {
                    overlayGranted.value = Settings.canDrawOverlays(context)
                    notificationsGranted.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
                }
            }
            else -> {
                val effectResult = second as Ref.ObjectRef<Any?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> effectResult.element = (third as (Any?) -> Any?).invoke(first)
                    Lifecycle.Event.ON_PAUSE -> effectResult.element = null
                    else -> {}
                }
            }
        }
    }
}
