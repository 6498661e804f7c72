/*
 * Holds a duration, delay and easing as a value-compared animation factory, and creates a
 * SpecAnimation from those three values while ignoring the converter.
 */
package app.ui

internal class SpecFactory(val durationMillis: Int, val delayMillis: Int, val easing: Easing) : AnimationFactory {
    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal factories hash equally.
        return (this.easing.hashCode() + this.durationMillis * 31) * 31 + this.delayMillis
    }

    override fun equals(other: Any?): Boolean {
        if (other is SpecFactory && other.durationMillis == this.durationMillis) {
            if (other.delayMillis == this.delayMillis && other.easing == this.easing) {
                return true
            }
        }
        return false
    }

    override fun createAnimation(twoWayConverter: TwoWayConverter): Animation {
        return SpecAnimation(this.durationMillis, this.delayMillis, this.easing)
    }
}
