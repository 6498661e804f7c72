/*
 * Zero-argument action that updates one shared Compose state holder according to a kind fixed at
 * construction. Most kinds write a constant true or false, and kinds 4 and 6 flip the current
 * boolean. Kind 11 writes nothing and returns the size of the list held in the state. Every other
 * kind returns Unit, so kind 11 is the only one that gives callers a useful value.
 */
package app.battery.ui

class StateSetterAction(
    private val delegate: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                delegate.value = false
            }
            1 -> {
                delegate.value = false
            }
            2 -> {
                delegate.value = true
            }
            3 -> {
                delegate.value = true
            }
            4 -> {
                // The state must already hold a non-null Boolean here. A null or any other type
                // makes the cast throw.
                val cur = delegate.value as Boolean
                delegate.value = !cur
            }
            5 -> {
                delegate.value = true
            }
            6 -> {
                val cur = delegate.value as Boolean
                delegate.value = !cur
            }
            7 -> {
                delegate.value = false
            }
            8 -> {
                delegate.value = false
            }
            9 -> {
                delegate.value = false
            }
            10 -> {
                delegate.value = false
            }
            11 -> {
                // Returns early and leaves the holder unchanged. For example, a state holding a
                // three-item list yields 3.
                return (delegate.value as List<*>).size
            }
            12 -> {
                delegate.value = false
            }
            13 -> {
                delegate.value = false
            }
            14 -> {
                delegate.value = false
            }
            15 -> {
                delegate.value = false
            }
            16 -> {
                delegate.value = true
            }
            17 -> {
                delegate.value = false
            }
            18 -> {
                delegate.value = true
            }
            19 -> {
                delegate.value = true
            }
            20 -> {
                delegate.value = true
            }
            21 -> {
                delegate.value = true
            }
            22 -> {
                delegate.value = true
            }
            23 -> {
                delegate.value = false
            }
            24 -> {
                delegate.value = false
            }
            25 -> {
                delegate.value = false
            }
            26 -> {
                delegate.value = true
            }
            27 -> {
                delegate.value = false
            }
            else -> {
                // Any kind above 27, and any negative kind, lands here and sets the state to true.
                delegate.value = true
            }
        }
        return Unit
    }
}
