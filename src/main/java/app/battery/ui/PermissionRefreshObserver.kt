package app.battery.ui

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import menu.MenuItemProvider
import menu.MenuProviderRegistry

/**
 * One observer type does three lifecycle jobs. Variant decides how first, second and third are
 * cast, so callers must pass them in the order the chosen branch expects.
 */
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
                val context = first as Context
                val overlayGranted = second as MutableState<Boolean>
                val notificationsGranted = third as MutableState<Boolean>
                // Only ON_RESUME re-reads both permissions, because the user may have changed them
                // in system settings while the app was paused.
                if (event == Lifecycle.Event.ON_RESUME) {
                    overlayGranted.value = Settings.canDrawOverlays(context)
                    notificationsGranted.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
                }
            }
            // Adds or removes a menu provider as the lifecycle crosses the given state
            1 -> {
                val registry = first as MenuProviderRegistry
                val state = second as Lifecycle.State
                val provider = third as MenuItemProvider
                val invalidateCallback = registry.invalidateCallback
                val providers = registry.providers
                // upTo(state) is the event that enters state, and downFrom(state) is the one that
                // leaves it. The provider is added and removed in step, and each change runs
                // invalidateCallback.
                if (event == Lifecycle.Event.upTo(state)) {
                    providers.add(provider)
                    invalidateCallback.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.removeProvider(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    providers.remove(provider)
                    invalidateCallback.run()
                }
            }
            // Runs the effect on resume and clears its result on pause
            else -> {
                val effectResult = second as Ref.ObjectRef<Any?>
                // The effect result exists only between resume and pause. Any other event leaves
                // it unchanged.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> effectResult.element = (third as (Any?) -> Any?).invoke(first)
                    Lifecycle.Event.ON_PAUSE -> effectResult.element = null
                    else -> {}
                }
            }
        }
    }
}
