/*
 * MultiKindFlowCollector turns each value emitted into it into a state update chosen by kind, with
 * source holding state that persists between emissions and sink receiving the result. Kinds 0, 2,
 * 4 and 5 track interactions that have started but not yet ended. They pair each end event with
 * its start event through the reference the end event carries, so one collector instance must see
 * the whole interaction stream in order. Kind 3 moves an animated offset, kind 1 forwards capacity
 * records to HealthHistoryFlow, and any other kind emits START once.
 */
package app.flow

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import app.battery.ui.HealthHistoryFlow
import app.battery3.CapacityRecord
import app.indication.TrackerState
import app.material.Holder
import app.ripple.HolderState
import app.ripple.RippleAnimations
import app.status.StatusSink
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/** Flow collector shared by several call sites; [kind] selects what is done with each value. */
class MultiKindFlowCollector(
    val kind: Int,
    val source: Any,
    val sink: Any,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Keeps a list of focus events still active and publishes whether it is non-empty. For
            // example, Focus A, Focus B and then Unfocus A leave [B], so the state stays true.
            0 -> {
                val event = value as Interaction
                val active = source as ArrayList<Any>
                when (event) {
                    is FocusInteraction.Focus -> active.add(event)
                    is FocusInteraction.Unfocus -> active.remove(event.focus)
                }
                (sink as MutableState<Boolean>).value = active.isNotEmpty()
            }
            // Forwards the records together with the view model's designCapacity, and the result
            // is emitted into the collector held in source.
            1 -> HealthHistoryFlow.emitHealth(source as FlowCollector<Int>, (sink as BatteryHealthViewModel).designCapacity, value as List<CapacityRecord>)
            2 -> {
                val event = value as Interaction
                // The tracker holds every hover, focus and press that has not yet ended, and each
                // end event removes the start event it refers to.
                val tracker = source as MutableObjectList<Interaction>
                when (event) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> tracker.add(event)
                    is HoverInteraction.Exit -> tracker.remove(event.enter)
                    is FocusInteraction.Unfocus -> tracker.remove(event.focus)
                    is PressInteraction.Release -> tracker.remove(event.press)
                    is PressInteraction.Cancel -> tracker.remove(event.press)
                }
                // Bit mask of the active interactions: focus = 1, hover = 2, press = 4.
                var mask = 0
                // The mask is rebuilt from scratch on each event. For example, an active hover and
                // press give 2 or 4 = 6, and duplicates of a type do not change it.
                tracker.forEach { item ->
                    when (item) {
                        is HoverInteraction.Enter -> mask = mask or 2
                        is FocusInteraction.Focus -> mask = mask or 1
                        is PressInteraction.Press -> mask = mask or 4
                    }
                }
                (sink as StatusSink).interactionFlags.set(mask)
            }
            3 -> {
                val offset = value as Offset
                val holder = source as Animatable<Offset, AnimationVector2D>
                // Animate only vertical moves between specified offsets; anything else jumps.
                if (holder.value.isSpecified && offset.isSpecified && holder.value.y != offset.y) {
                    (sink as CoroutineScope).launch { holder.animateTo(offset) }
                } else {
                    // snapTo runs inside this collector and suspends it, whereas animateTo is
                    // launched in the sink scope so collection can go on during the animation.
                    holder.snapTo(offset)
                }
            }
            4 -> {
                val event = value as Interaction
                val state = source as HolderState
                // Press events are handled right away once the state has a valid size. Until then
                // they are queued in pendingInteractions, and this branch ends either way.
                if (event is PressInteraction) {
                    if (state.hasValidSize) state.handlePressInteraction(event) else state.pendingInteractions.add(event)
                    return
                }
                // The state layer is created on the first non-press event, and a redraw is
                // requested when it is attached.
                val tracker = state.stateLayer ?: TrackerState(state.bounded, state.rippleAlpha).also {
                    state.invalidateDraw()
                    state.stateLayer = it
                }
                val activity = tracker.interactions as ArrayList<Interaction>
                // Any interaction type not listed returns here, before the layer's alpha is
                // touched.
                when (event) {
                    is HoverInteraction.Enter -> activity.add(event)
                    is HoverInteraction.Exit -> activity.remove(event.enter)
                    is FocusInteraction.Focus -> activity.add(event)
                    is FocusInteraction.Unfocus -> activity.remove(event.focus)
                    is DragInteraction.Start -> activity.add(event)
                    is DragInteraction.Stop -> activity.remove(event.start)
                    is DragInteraction.Cancel -> activity.remove(event.start)
                    else -> return
                }
                // The most recent interaction still active decides the layer. For example, hover
                // then focus selects the focus, and a later unfocus falls back to the hover.
                val target = activity.lastOrNull()
                if (tracker.currentInteraction != target) {
                    val scope = sink as CoroutineScope
                    if (target != null) {
                        // The target alpha comes from the current rippleAlpha values for that
                        // interaction type.
                        val alpha = tracker.rippleAlpha.invoke()
                        val progress = when (target) {
                            is HoverInteraction.Enter -> alpha.hoveredAlpha
                            is FocusInteraction.Focus -> alpha.focusedAlpha
                            is DragInteraction.Start -> alpha.draggedAlpha
                            else -> 0f
                        }
                        // Hover keeps the default spec, while focus and drag fade in with a 45 ms
                        // linear tween.
                        var spec: TweenSpec<Float> = RippleAnimations.defaultSpec
                        if (target !is HoverInteraction.Enter) {
                            if (target is FocusInteraction.Focus) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            } else if (target is DragInteraction.Start) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            }
                        }
                        scope.launch { tracker.animatedAlpha.animateTo(progress, spec) }
                    } else {
                        // The fade-out uses a 150 ms linear tween only when the interaction that
                        // just ended was a drag start. Otherwise the default spec is used.
                        val previous = tracker.currentInteraction
                        var spec: TweenSpec<Float> = RippleAnimations.defaultSpec
                        if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                            spec = TweenSpec(150, 0, LinearEasing)
                        }
                        scope.launch { tracker.animatedAlpha.animateTo(0f, spec) }
                    }
                    // Recording the new target means that later events leaving the same topmost
                    // interaction start no new animation.
                    tracker.currentInteraction = target
                }
            }
            5 -> {
                val event = value as Interaction
                // Counts presses still in progress. For example, two Press events and one Release
                // leave 1, so the holder stays pressed.
                val counter = source as Ref.IntRef
                when (event) {
                    is PressInteraction.Press -> counter.element++
                    is PressInteraction.Release, is PressInteraction.Cancel -> counter.element--
                }
                val active = counter.element > 0
                val holder = sink as Holder
                // Measurement is invalidated only when the pressed flag actually changes, not on
                // every event.
                if (holder.isPressed != active) {
                    holder.isPressed = active
                    holder.invalidateMeasurement()
                }
            }
            else -> emitStartOnce((value as Number).toInt())
        }
    }

    /** Emits [SharingCommand.START] the first time a positive count arrives. */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitStartOnce(stage: Int) {
        // Counts of zero or below are ignored. The flag is set before emitting, so later positive
        // counts emit nothing; for example, 0, 2, 3 yields one START, sent on the 2.
        if (stage > 0) {
            val flag = source as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                (sink as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }
}
