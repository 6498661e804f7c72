/*
 * Animates the sheet state to the given target anchor with a 250 ms tween, suspending until the
 * animation ends.
 */
package app.battery.ui3

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

internal suspend fun runPeekAnimationJob(stateHolder: AnchoredDraggableState<SheetAnchor>, target: SheetAnchor) {
    val animSpec = tween<Float>(250)
    stateHolder.animateTo(target, animSpec)
}
