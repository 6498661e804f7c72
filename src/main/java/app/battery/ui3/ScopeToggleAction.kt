/*
 * A no-argument callback that launches a sheet job in the given scope, with the constructor's
 * parameter order choosing the behaviour. The (scope, stateHolder) constructor sets mode 0, which
 * runs loadPeekStateJob. The (stateHolder, scope) constructor sets mode 1, which toggles the sheet
 * between Peek and Full.
 */
package app.battery.ui3

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeToggleAction private constructor(
    private val mode: Int,
    private val stateHolder: AnchoredDraggableState<SheetAnchor>,
    private val scope: CoroutineScope,
) : () -> Unit {
    constructor(scope: CoroutineScope, stateHolder: AnchoredDraggableState<SheetAnchor>) : this(
        mode = 0,
        stateHolder = stateHolder,
        scope = scope,
    )

    constructor(stateHolder: AnchoredDraggableState<SheetAnchor>, scope: CoroutineScope) : this(
        mode = 1,
        stateHolder = stateHolder,
        scope = scope,
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                scope.launch { loadPeekStateJob(stateHolder) }
            }
            else -> {
                // Reads targetValue rather than currentValue, so a tap while the sheet settles
                // toward Peek sends it to Full, and any other anchor sends it to Peek.
                val actionTarget = stateHolder.targetValue
                val actionTarget2 = if (actionTarget == SheetAnchor.Peek) {
                    SheetAnchor.Full
                } else {
                    SheetAnchor.Peek
                }
                scope.launch { runPeekAnimationJob(stateHolder, actionTarget2) }
            }
        }
    }
}
