/*
 * Keeps the state of an element dragged between anchors: the current and last-target anchor
 * values, an observable map of anchor positions, and a float offset that stays NaN until first
 * set. animateToAnchor and flingToAnchor run their work through MutateBlock with a shared mutex
 * inside a coroutine scope. After that block ends, normally or not, they snap the current anchor
 * to the closest anchor when the offset lies within 0.5 of it and canSnapPredicate accepts it.
 * findNearestAnchor picks a settling anchor from offset and velocity, and computeClampedOffset
 * keeps an offset plus delta within the anchor range.
 */
package app.draggable

import app.ellalix.support.AnchorValue
import app.ellalix.support.AnimateToAnchorBlock
import app.ellalix.support.coerceInFloat
import blocks.ScopedBlock
import serial.internal.HomeCallbacks
import observer.AnchorObserver
import priority.DragPriority
import state.DerivedStates
import state.EqualityPolicy
import state.FloatStateHolder
import state.ObservedState
import state.StateFactory
import state.ValueState
import threshold.DistanceMapper

import kotlin.math.abs

class AnchoredDraggableState(
    initialValue: AnchorValue,
    internal val dragDistanceMapper: DistanceMapper,
    internal val maxOffsetProvider: () -> Float,
    internal val coroutineScope: HomeCallbacks,
    internal val canSnapPredicate: (Any?) -> Boolean,
) {
    internal val mutex = HealthTask()
    internal val anchorObserver = AnchorObserver(this)

    /**
     * Holds the current anchor value, not a number; setCurrentAnchor writes it.
     */
    private val offsetState: ValueState<Any?> = StateFactory.mutableState(initialValue, EqualityPolicy)
    internal val minOffsetState: ObservedState<Float> =
        DerivedStates.derived(StateCalculation(this, 0))
    internal val maxOffsetState: ObservedState<Float> =
        DerivedStates.derived(StateCalculation(this, 1))

    /**
     * NaN marks an unset offset: offset throws on it and computeClampedOffset counts it as 0.
     */
    internal val offsetAnimatable = FloatStateHolder(Float.NaN)

    init {
        DerivedStates.derivedWithPolicy(StateCalculation(this, 2), EqualityPolicy)
    }

    internal val velocityState = FloatStateHolder(0f)
    internal val lastTargetState: ValueState<Any?> = StateFactory.mutableState(null, EqualityPolicy)
    internal val anchorsState: ValueState<AnchorPositions<Any?>> =
        StateFactory.mutableState(AnchorPositions<Any?>(emptyMap()), EqualityPolicy)
    internal val anchorsChangedListener: AdPlacement<Any?> = AdPlacement(this)

    fun setCurrentAnchor(value: Any?) {
        offsetState.value = value
    }

    fun setLastTarget(value: Any?) {
        lastTargetState.value = value
    }

    suspend fun animateToAnchor(
        anchor: Any?,
        animationSpec: DragPriority,
        canInterruptOngoingDrag: Function3<Any?, Any?, Any?, Any?>,
    ) {
        val animatable = offsetAnimatable
        val canSnap = canSnapPredicate

        // A target missing from the anchor map becomes the current anchor at once, with no
        // animation and no snap.
        if (!getAnchors().anchorMap.containsKey(anchor)) {
            setCurrentAnchor(anchor)
            return
        }

        try {
            kotlinx.coroutines.coroutineScope(
                MutateBlock(animationSpec, mutex, AnimateToAnchorBlock(this, anchor, canInterruptOngoingDrag, null), null)
            )
        } finally {
            // finally runs after normal completion, an exception or cancellation, so lastTarget is
            // cleared and the snap is tried in every case.
            setLastTarget(null)
            // Settle on the closest anchor when the offset ended up on it
            val anchorToSnap = getAnchors().closestAnchor(animatable.floatValue)
            // If closestAnchor returns the anchor at 300, an offset of 299.6 is 0.4 away and snaps
            // when canSnap allows, while 299 is 1 away and leaves the current anchor unchanged.
            if (anchorToSnap != null && abs(animatable.floatValue - getAnchors().positionOf(anchorToSnap)) <= 0.5f && canSnap.invoke(anchorToSnap)) {
                setCurrentAnchor(anchorToSnap)
            }
        }
    }

    suspend fun flingToAnchor(
        velocity: DragPriority,
        negativeOffsetLimit: DragAction,
    ) {
        val animatable = offsetAnimatable
        val canSnap = canSnapPredicate

        // Unlike animateToAnchor, there is no early return for unknown anchors, and lastTarget is
        // not cleared afterwards.
        try {
            kotlinx.coroutines.coroutineScope(
                MutateBlock(velocity, mutex, ScopedBlock(this, negativeOffsetLimit, null, 3), null)
            )
        } finally {
            // Settle on the closest anchor when the offset ended up on it
            val anchorToSnap = getAnchors().closestAnchor(animatable.floatValue)
            if (anchorToSnap != null && abs(animatable.floatValue - getAnchors().positionOf(anchorToSnap)) <= 0.5f && canSnap.invoke(anchorToSnap)) {
                setCurrentAnchor(anchorToSnap)
            }
        }
    }

    fun findNearestAnchor(
        offset: Float,
        velocity: Float,
        anchor: Any?,
    ): Any? {
        val anchors = getAnchors()
        val anchorOffset = anchors.positionOf(anchor)
        // This value is compared with velocity, so it acts as a velocity threshold.
        val offsetLimit = maxOffsetProvider.invoke().toFloat()

        // An offset exactly on the current anchor, or an anchor with a NaN position, keeps the
        // current anchor.
        if (anchorOffset == offset || anchorOffset.isNaN()) {
            return anchor
        }

        return if (anchorOffset < offset) {
            if (velocity >= offsetLimit) {
                // !! throws if no anchor is found in that direction.
                anchors.closestAnchorInDirection(offset, true)!!
            } else {
                val nextAnchor = anchors.closestAnchorInDirection(offset, true)!!
                val nextAnchorOffset = anchors.positionOf(nextAnchor)
                val offsetDistance = abs(nextAnchorOffset - anchorOffset)
                val progress = dragDistanceMapper.invoke(offsetDistance).toFloat()
                val distance = abs(progress)

                // If the current anchor is at 0, the next anchor found above is at 100 and the
                // mapper returns 50, an offset of 60 is not below 50, so the next anchor wins; 40
                // keeps the current one.
                if (offset < abs(anchorOffset + distance)) {
                    anchor
                } else {
                    nextAnchor
                }
            }
        } else {
            if (velocity <= -offsetLimit) {
                anchors.closestAnchorInDirection(offset, false)!!
            } else {
                val nextAnchor = anchors.closestAnchorInDirection(offset, false)!!
                val nextAnchorOffset = anchors.positionOf(nextAnchor)
                val offsetDistance = abs(anchorOffset - nextAnchorOffset)
                val progress = dragDistanceMapper.invoke(offsetDistance).toFloat()
                val distance = abs(progress)
                // With the current anchor at 100, the next at 0 and a mapped distance of 50,
                // threshold is 50: offset 70 keeps the current anchor, offset 30 moves on.
                val threshold = abs(anchorOffset - distance)

                if (offset < 0f) {
                    if (abs(offset) < threshold) {
                        anchor
                    } else {
                        nextAnchor
                    }
                } else {
                    if (offset > threshold) {
                        anchor
                    } else {
                        nextAnchor
                    }
                }
            }
        }
    }

    fun getAnchors(): AnchorPositions<Any?> {
        return anchorsState.value
    }

    fun computeClampedOffset(delta: Float): Float {
        // max is the largest anchor position, or NaN when the map is empty.
        val sum = (if (offsetAnimatable.floatValue.isNaN()) 0.0f else offsetAnimatable.floatValue) + delta
        val min = getAnchors().minPosition()
        val max = getAnchors().anchorMap.values.maxOrNull() ?: Float.NaN
        return coerceInFloat(sum, min, max)
    }

    val offset: Float
        get() {
            val value = offsetAnimatable.floatValue
            if (value.isNaN()) {
                throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
            }
            return value
        }
}
