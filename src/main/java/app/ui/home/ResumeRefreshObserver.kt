/*
 * A lifecycle observer that reacts to each resume while pending is true: it clears pending, then
 * calls onResult(true) only when enabled is set, dismissed is not, and the permission check
 * passes.
 */
package app.ui.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.isPermissionGranted

class ResumeRefreshObserver(
    private val enabled: Boolean,
    private val dismissed: Boolean,
    private val context: Context,
    private val onResult: (Boolean) -> Unit,
    private val pending: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val ctx = context
        val refreshAction = onResult
        val pendingState = pending
        if (event == Lifecycle.Event.ON_RESUME && pendingState.value) {
            // Pending is cleared before the check, so a single resume uses up one pending request
            // even when no refresh follows.
            pendingState.value = false
            if (enabled && !dismissed && isPermissionGranted(ctx)) {
                refreshAction.invoke(true)
            }
        }
    }
}
