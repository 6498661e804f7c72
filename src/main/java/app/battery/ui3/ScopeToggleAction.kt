package app.battery.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import panel.StateHolder

/**
 * One class serves two actions, chosen by constructor argument order: (scope, stateHolder) loads
 * the peek state, while (stateHolder, scope) toggles it.
 */
class ScopeToggleAction private constructor(
    private val mode: Int,
    private val stateHolder: StateHolder,
    private val scope: CoroutineScope,
) : () -> Unit {
    constructor(scope: CoroutineScope, stateHolder: StateHolder) : this(
        mode = 0,
        stateHolder = stateHolder,
        scope = scope,
    )

    constructor(stateHolder: StateHolder, scope: CoroutineScope) : this(
        mode = 1,
        stateHolder = stateHolder,
        scope = scope,
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                scope.launch { LoadPeekStateJob(stateHolder) }
            }
            else -> {
                val actionTarget = stateHolder.currentState.value
                // Peek becomes Full, and every other state, Full included, becomes Peek.
                val actionTarget2 = if (actionTarget == ActionTarget.Peek) {
                    ActionTarget.Full
                } else {
                    ActionTarget.Peek
                }
                scope.launch { RunPeekAnimationJob(stateHolder, actionTarget2) }
            }
        }
    }
}
