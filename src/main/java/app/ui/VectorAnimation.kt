/*
 * Animates a value by converting it to a vector, running each dimension through the spec held in
 * SpecState, and converting the result back. Target value, duration and end velocity are each
 * computed once at construction. getValueAt and getVelocityAt then evaluate the spec only until
 * isFinishedAt reports the end; after that they return the stored target value and end velocity.
 * The value vector in SpecState is created on first use and overwritten on each call.
 */
package app.ui

import numeric.MathUtils
import kotlin.math.max

internal class VectorAnimation(
    spec: SpecHolder,
    override val typeConverter: TwoWayConverter,
    private val initialValue: Any,
    initialVelocity: AnimationVector,
) : BackPressState {
    private val state: SpecState = SpecState(spec.spec)
    private val initialVector: AnimationVector =
        typeConverter.convertToVector.invoke(initialValue) as AnimationVector
    private val targetVector: AnimationVector = BackPressCallback.copyVector(initialVelocity)
    private val targetValue: Any =
        typeConverter.convertFromVector.invoke(
            state.targetVector(initialVector, initialVelocity),
        ) as Any

    override fun getTargetValue(): Any = targetValue

    override fun isInfinite(): Boolean = false

    override val durationNanos: Long

    private val endVelocity: AnimationVector

    init {
        // The duration is the longest over all dimensions: if one dimension needs 200 ms and
        // another 350 ms, the whole animation lasts 350 ms.
        durationNanos = run {
            // Here velocityVector only sets the dimension count; it is created from initialVector
            // once and then reused.
            if (state.velocityVector == null) {
                state.velocityVector = initialVector.copy()
            }
            val v = state.velocityVector ?: throw UninitializedPropertyAccessException("velocityVector")
            var maxDuration = 0L
            for (dim in 0 until v.size()) {
                val duration = state.spec.durationOf(initialVelocity.get(dim))
                maxDuration = max(maxDuration, duration)
            }
            maxDuration
        }
        // Velocity at the end of the animation, clamped per dimension to the spec's bound
        endVelocity =
            BackPressCallback.copyVector(
                state.velocityAt(durationNanos, initialVector, initialVelocity),
            ).also { v ->
                for (dim in 0 until v.size()) {
                    // With maxDeviation 5, an end velocity of 7.2 becomes 5 and -9 becomes -5.
                    v.set(dim, MathUtils.clamp(v.get(dim), -state.maxDeviation, state.maxDeviation))
                }
            }
    }

    override fun getValueAt(playTimeNanos: Long): Any =
        if (!isFinishedAt(playTimeNanos)) {
            val convert = typeConverter.convertFromVector
            if (state.valueVector == null) {
                // Each call writes into this same vector before converting it, so the conversion
                // sees only the values for the current play time.
                state.valueVector = initialVector.copy()
            }
            val v = state.valueVector ?: throw UninitializedPropertyAccessException("valueVector")
            for (dim in 0 until v.size()) {
                (state.valueVector ?: throw UninitializedPropertyAccessException("valueVector")).set(
                    dim,
                    state.spec.valueAt(
                        initialVector.get(dim),
                        targetVector.get(dim),
                        playTimeNanos,
                    ),
                )
            }
            convert.invoke(state.valueVector ?: throw UninitializedPropertyAccessException("valueVector")) as Any
        } else {
            targetValue
        }

    /**
     * Once [playTimeNanos] is past the end of the animation, returns the clamped velocity
     * captured at its end.
     */
    override fun getVelocityAt(playTimeNanos: Long): AnimationVector =
        if (!isFinishedAt(playTimeNanos)) {
            state.velocityAt(playTimeNanos, initialVector, targetVector)
        } else {
            endVelocity
        }
}
