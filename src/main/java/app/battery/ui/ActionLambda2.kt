/*
 * Switches on variant. Variant 0 runs payload as a no-argument action, guarded by enabled. Any
 * other variant takes its argument as a SemanticsReceiver. It marks the receiver disabled when
 * enabled is false, then writes the RangeControlState's current value as text and a value action.
 */
package app.battery.ui

import app.material.RangeControlAction
import app.material.RangeControlState
import app.resources.ResourceUtils
import app.semantics.SemanticsAction
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver

class ActionLambda2(
    private val variant: Int,
    private val payload: Any,
    private val enabled: Boolean
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any {
        when (variant) {
            0 -> {
                val action = payload as () -> Unit
                if (!enabled) {
                    action()
                }
                return Unit
            }
            else -> {
                val scope = o as SemanticsReceiver
                if (!enabled) {
                    scope.set(SemanticsKeys.disabledKey, Unit)
                }
                val state = payload as RangeControlState
                // Value rounded to two decimals
                val valueText = (ResourceUtils.roundToInt(state.progressState.currentValue() * 100) / 100.0f).toString()
                // For a value of 0.4567, the scaled value is 45.67. If roundToInt yields 46, the
                // text is "0.46". A result of 50 shows as "0.5", because Float.toString drops
                // trailing zeros.
                scope.set(SemanticsKeys.valueTextKey, valueText)
                val action = RangeControlAction(state, 1)
                scope.set(SemanticsActionKeys.valueActionKey, SemanticsAction(null, action))
                return Unit
            }
        }
    }
}
