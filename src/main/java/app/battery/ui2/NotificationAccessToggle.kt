/*
 * Holds either a notification-access toggle action or the arguments for a Material 3 SheetState,
 * selected by the type tag that each public constructor sets. Type 0 is built from a Context and
 * callbacks. When invoked, it either applies the toggle or stores the requested state and calls
 * onRowClicked. Type 1 packs the sheet settings into the same fields and, when invoked, builds and
 * returns a new SheetState. Because both uses share the fields, each field name fits only one of
 * them.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class NotificationAccessToggle private constructor(
    val type: Int,
    val contextOrVelocityThreshold: Any?,
    val enabledState: Boolean,
    val currentlyEnabled: Boolean,
    val onToggle: Function1<*, *>,
    val onRowClicked: Function0<*>,
    val pendingStateOrInitialValue: Any?
) : Function0<Any> {

    constructor(
        context: Context,
        enabledState: Boolean,
        currentlyEnabled: Boolean,
        onToggle: (Boolean) -> Unit,
        onRowClicked: () -> Unit,
        notificationAccessRequestPending: MutableState<Boolean>
    ) : this(0, context, enabledState, currentlyEnabled, onToggle, onRowClicked, notificationAccessRequestPending)

    /**
     * Arguments are stored in shuffled slots. velocityThreshold goes to
     * contextOrVelocityThreshold, positionalThreshold to onRowClicked, skipPartiallyExpanded to
     * enabledState, skipHiddenState to currentlyEnabled, confirmValueChange to onToggle, and
     * initialValue to pendingStateOrInitialValue. invoke reverses this mapping.
     */
    constructor(
        skipPartiallyExpanded: Boolean,
        positionalThreshold: () -> Float,
        velocityThreshold: () -> Float,
        initialValue: SheetValue,
        confirmValueChange: (SheetValue) -> Boolean,
        skipHiddenState: Boolean
    ) : this(1, velocityThreshold, skipPartiallyExpanded, skipHiddenState, confirmValueChange, positionalThreshold, initialValue)

    override fun invoke(): Any {
        when (this.type) {
            0 -> {
                val context = this.contextOrVelocityThreshold as Context
                val pendingEnableState = this.pendingStateOrInitialValue as MutableState<Boolean>
                if (BatteryUtils.isNotificationListenerEnabled(context)) {
                    // With access granted, onToggle(true) runs only when enabling is requested and
                    // the feature is not already on. A request to disable does nothing here.
                    if (this.enabledState && !this.currentlyEnabled) {
                        (this.onToggle as (Boolean) -> Any?)(true)
                    }
                } else {
                    // Remember the requested state until notification access is granted
                    pendingEnableState.value = this.enabledState
                    // Reached only without access, after the requested state has been saved.
                    this.onRowClicked()
                }
            }
            else -> {
                // Every invoke of type 1 returns a new SheetState, so a caller must keep the
                // result to preserve sheet state.
                return SheetState(
                    this.enabledState,
                    this.onRowClicked as () -> Float,
                    this.contextOrVelocityThreshold as () -> Float,
                    this.pendingStateOrInitialValue as SheetValue,
                    this.onToggle as (SheetValue) -> Boolean,
                    this.currentlyEnabled
                )
            }
        }
        // Type 0 yields Unit as its result.
        return Unit
    }
}
