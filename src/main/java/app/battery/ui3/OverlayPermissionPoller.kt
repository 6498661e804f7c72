/*
 * Checks Settings.canDrawOverlays every second, starting after one second. Each result goes into
 * the shared BooleanRef, and the loop returns once the check reads true.
 */
package app.battery.ui3

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Poll overlay permission once a second until it is granted
 */
class OverlayPermissionPoller(
    private val overlayAllowed: Ref.BooleanRef,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        // If permission is never granted, this loop runs until the coroutine is cancelled, and
        // delay honors that cancellation.
        while (true) {
            overlayAllowed.element = Settings.canDrawOverlays(context)
            if (overlayAllowed.element) {
                break
            }
            delay(1000L)
        }
    }
}
