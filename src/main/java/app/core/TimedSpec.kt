/*
 * Describes a timed animation by duration, repeat count and easing, creating a VectorTimedSpec
 * from those three values whatever converter is passed, and compares by value.
 */
package app.core

import app.animation.VectorTimedSpec

class TimedSpec(val durationMillis: Int, val repeatCount: Int, val easing: EasingCurve) : VectorSpecFactory {
    override fun create(converter: ValueConverter): VectorSpec {
        return VectorTimedSpec(durationMillis, repeatCount, easing)
    }

    override fun equals(other: Any?): Boolean {
        if (other is TimedSpec &&
            other.durationMillis == durationMillis &&
            other.repeatCount == repeatCount &&
            other.easing == easing) {
            return true
        }
        return false
    }

    /**
     * Fields are mixed in the order duration, easing, repeatCount. For example, duration 300,
     * easing hash h and repeat 0 give 31 * (9300 + h).
     */
    override fun hashCode(): Int {
        var result = durationMillis
        result = 31 * result + easing.hashCode()
        result = 31 * result + repeatCount
        return result
    }
}
