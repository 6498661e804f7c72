/*
 * Serves as a DisposableEffect body. Each time the effect runs, it registers a new
 * ResumeCheckObserver built from the toggle flags, context, callback and pending-request state. It
 * removes that same observer when the effect is disposed, so no observer stays registered after
 * its effect has ended.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

internal class LifecycleRegistrationEffect(private val lifecycleOwner: LifecycleOwner,
                                           private val enabled: Boolean,
                                           private val wasGranted: Boolean,
                                           private val context: Context,
                                           private val onResult: (Boolean) -> Unit,
                                           private val pendingState: MutableState<Boolean>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        // The observer keeps the values that are current at this moment; it sees new ones only
        // after the effect restarts.
        val observer = ResumeCheckObserver(enabled, wasGranted, context, onResult, pendingState)
        lifecycleOwner.lifecycle.addObserver(observer)
        return DisposableEffect.onDispose {
            // Removes the same instance that was added, because a fresh observer would not match.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
