/*
 * Renders a bottom sheet that rests at one of two anchors, fully open at offset 0 or peeking at
 * peekHeight below that, with a drag handle that also toggles the sheet on tap.
 * BatteryLevelContent owns the AnchoredDraggableState. Drags go through anchoredDraggable on the
 * handle, while taps and the back button launch the 250 ms animations in runPeekAnimationJob and
 * loadPeekStateJob on a composition scope. Each change of the settled anchor is reported through
 * onValueChange, and BatteryProgressBar only draws the handle from the expanded flag it is given.
 */
package app.battery.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.battery.theme.handleColor
import app.battery.theme.sheetBackgroundColor
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal object BatteryComposables2 {
    /**
     * Rounds only the top corners, and the same shape drives both the shadow and the clip so the
     * two outlines line up.
     */
    private val dialogPadding: RoundedCornerShape = RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp)

    @Composable
    fun BatteryLevelContent(
        peekHeight: Dp,
        modifier: Modifier = Modifier,
        onValueChange: (SheetAnchor) -> Unit,
        content: @Composable () -> Unit
    ) {
        val scope = rememberCoroutineScope()
        // Starts at Peek, so a freshly shown sheet is collapsed and the first settled value
        // reported is Peek.
        val state = remember { AnchoredDraggableState(initialValue = SheetAnchor.Peek) }
        val interactionSource = remember { MutableInteractionSource() }
        val peekPx = with(LocalDensity.current) { peekHeight.toPx() }
        // Anchors are rebuilt only when the pixel peek height changes; with peekHeight 200dp at
        // density 2, Peek sits at 400px and Full at 0px.
        remember(peekPx) {
            state.updateAnchors(
                DraggableAnchors {
                    SheetAnchor.Full at 0f
                    SheetAnchor.Peek at peekPx
                }
            )
        }
        val settledValue = state.settledValue
        LaunchedEffect(settledValue) {
            onValueChange(settledValue)
        }
        // Back is handled only while the sheet is heading to or resting at Full, and it collapses
        // the sheet instead of passing the press on.
        BackHandler(enabled = state.targetValue == SheetAnchor.Full) {
            scope.launch { loadPeekStateJob(state) }
        }
        // Leaves room for the part of the sheet that is pushed off screen while peeking
        val bottomPadding = if (state.targetValue == SheetAnchor.Peek) peekHeight else 0.dp
        Box(
            modifier = modifier
                .fillMaxSize()
                .offset {
                    // Before anchors are set the offset is NaN, so the sheet is drawn at the peek
                    // position instead.
                    val offset = state.offset
                    IntOffset(0, (if (offset.isNaN()) peekPx else offset).roundToInt())
                }
                .shadow(16.dp, dialogPadding, clip = false)
                .clip(dialogPadding)
                .background(sheetBackgroundColor())
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Drag and click share one interaction source so the handle has a single press
                // state; the handle shows as expanded once the sheet targets Full, even
                // mid-animation.
                BatteryProgressBar(
                    state.targetValue == SheetAnchor.Full,
                    Modifier
                        .anchoredDraggable(
                            state = state,
                            orientation = Orientation.Vertical,
                            interactionSource = interactionSource
                        )
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // Taps choose from where the sheet is heading rather than where it
                            // settled, so a tap during an animation reverses it.
                            val target =
                                if (state.targetValue == SheetAnchor.Full) SheetAnchor.Peek else SheetAnchor.Full
                            scope.launch { runPeekAnimationJob(state, target) }
                        }
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = bottomPadding)
                ) {
                    content()
                }
            }
        }
    }

    /**
     * Draws a 24dp full-width touch strip with a centred 38x4dp pill that is more opaque when
     * expanded (0.45 against 0.28 alpha), and exposes the expanded flag as the selected semantics
     * state.
     */
    @Composable
    fun BatteryProgressBar(
        isExpanded: Boolean,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(24.dp)
                .semantics { selected = isExpanded },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .width(38.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(handleColor().copy(alpha = if (isExpanded) 0.45f else 0.28f))
            )
        }
    }

}
