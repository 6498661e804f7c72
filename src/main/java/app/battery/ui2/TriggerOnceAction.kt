package app.battery.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When [onAction] is set, runs [primaryAction]. Otherwise runs [onStart] once,
 * marks [triggeredState] and clears the mark again after a delay.
 */
class TriggerOnceAction(
    private val onAction: Boolean,
    private val primaryAction: () -> Unit,
    private val onStart: () -> Unit,
    private val scope: CoroutineScope,
    private val triggeredState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // onAction takes precedence and does not read or change the flag.
        if (onAction) {
            primaryAction.invoke()
        } else if (!triggeredState.value) {
            // The flag is set before onStart runs. Any call made while it is true, including one
            // from onStart, does nothing until the delayed job clears it five seconds later.
            triggeredState.value = true
            onStart.invoke()
            scope.launch { HideAfterDelayJob(triggeredState).invoke() }
        }
    }
}
