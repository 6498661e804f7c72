/*
 * Runs a decay animation over a multi-component value. The constructor converts the start value to
 * a vector, asks the VectorDecay for the resting target, takes one duration from the slowest
 * component and precomputes the velocity at that duration. valueAt and getVelocityAt then map play
 * time onto that fixed path, returning the stored target and end velocity once isFinishedAt
 * reports the time as past the end.
 */
package app.core

import app.decay.VectorDecay
import app.fling.FlingConstants
import app.fling.FlingDecay
import app.fling.FlingSpline
import app.flingdecay.DecayAdapter
import app.ui.util.SharedUtils
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

class VectorAnimation<T, V : VectorValue>(
    spec: DecaySpecHolder,
    @JvmField val converter: ValueConverter,
    @JvmField val initialValue: T,
    initialVelocity: V
) : CameraLauncherCallback {
    /**
     * The VectorDecay holds lazily created scratch vectors (velocityVector and valueVector) that
     * init and valueAt create on first use and then reuse.
     */
    @JvmField val state: VectorDecay = VectorDecay(spec.floatDecay)
    @JvmField val startVector: V = converter.toVector.invoke(initialValue) as V
    @JvmField val velocityVector: V = VectorOps.copy(initialVelocity) as V
    @JvmField val targetValue: T
    @JvmField val durationNanos: Long
    @JvmField val endVelocity: V

    init {
        val targetVector = state.targetValue(startVector, initialVelocity)
        targetValue = converter.fromVector.invoke(targetVector) as T
        if (state.velocityVector == null) {
            state.velocityVector = startVector.newInstance()
        }
        val velocityTemplate = state.velocityVector!!
        val vectorSize = velocityTemplate.size()
        var maxDuration = 0L
        // Longest fling duration over all components, in nanoseconds
        for (index in 0 until vectorSize) {
            val velocity = initialVelocity.get(index)
            val fling = (state.floatDecay as DecayAdapter).spec as FlingDecay
            val splinePositions = FlingSpline.splinePositions
            // Each component's time is exp(deceleration / (decelerationRate - 1)) times 1000,
            // truncated before multiplying by 1,000,000. For example, 1.2345 becomes 1234 and then
            // 1,234,000,000 ns, so every duration is a whole number of milliseconds.
            maxDuration = max(
                maxDuration,
                (exp(
                    FlingSpline.deceleration(velocity, fling.friction * fling.density) /
                        (FlingConstants.decelerationRate - 1.0)
                ) * 1000.0).toLong() * 1000000L
            )
        }
        durationNanos = maxDuration
        // The end velocity is sampled at exactly durationNanos. Each component then passes through
        // coerceFloat with bounds -0.0f and 0.0f and is stored back in place; this vector is what
        // getVelocityAt returns once finished.
        endVelocity = VectorOps.copy(state.velocityAt(durationNanos, startVector, initialVelocity)) as V
        val endSize = endVelocity.size()
        for (i in 0 until endSize) {
            val component = endVelocity.get(i)
            endVelocity.set(i, SharedUtils.coerceFloat(component, -0.0f, 0.0f))
        }
    }

    /**
     * Always false. Completion is judged per play time through isFinishedAt, which valueAt and
     * getVelocityAt consult.
     */
    override fun isFinished(): Boolean {
        return false
    }

    override fun getDuration(): Long {
        return durationNanos
    }

    override fun getTargetValue(): T {
        return targetValue
    }

    override fun getConverter(): ValueConverter {
        return converter
    }

    override fun getVelocityAt(playTimeNanos: Long): V {
        return if (isFinishedAt(playTimeNanos)) {
            endVelocity
        } else {
            val startVec = startVector
            val velocityVec = velocityVector
            state.velocityAt(playTimeNanos, startVec, velocityVec) as V
        }
    }

    override fun valueAt(playTimeNanos: Long): T {
        if (!isFinishedAt(playTimeNanos)) {
            val fromVector = converter.fromVector
            val decay = state
            val start = startVector
            // The output vector lives on the VectorDecay and is overwritten on every call, which
            // is why it is converted by fromVector before returning.
            if (decay.valueVector == null) {
                decay.valueVector = start.newInstance()
            }
            val values = decay.valueVector!!
            val count = values.size()
            for (i in 0 until count) {
                val target = decay.valueVector!!
                val startComponent = start.get(i)
                val velocityComponent = velocityVector.get(i)
                val adapter = decay.floatDecay as DecayAdapter
                val elapsedMillis = playTimeNanos / 1000000L
                val info = (adapter.spec as FlingDecay).flingInfo(velocityComponent)
                val flingDuration = info.duration
                // The fraction is elapsed milliseconds over the component's fling duration, so 150
                // into a duration of 300 gives 0.5. A zero duration uses 1, placing that component
                // at its full signed distance from the start.
                val fraction = if (flingDuration > 0L) elapsedMillis.toFloat() / flingDuration else 1.0f
                target.set(
                    i,
                    sign(info.initialVelocity) * info.distance *
                        FlingSpline.flingPosition(fraction).distanceCoefficient + startComponent
                )
            }
            return fromVector.invoke(decay.valueVector!!) as T
        }
        return targetValue
    }
}
