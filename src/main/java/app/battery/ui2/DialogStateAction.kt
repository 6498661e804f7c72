/*
 * Applies one of a fixed set of updates to a single state holder, chosen by the actionId given at
 * construction, so one class can serve many click handlers. Most ids write a Boolean, some toggle
 * it, two select a SettingsTab, and id 13 only reads a list size.
 */
package app.battery.ui2

import androidx.compose.runtime.MutableState

// Shared click handler: actionId selects which update is applied to the captured state.
class DialogStateAction(private val stateHolder: MutableState<Any?>, private val actionId: Int) : () -> Any? {
    /**
     * Returns Unit for every id except 13.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> stateHolder.value = false
            1 -> stateHolder.value = true
            // The toggle ids (2, 5, 8, 24) need the holder to contain a Boolean, or the cast
            // throws.
            2 -> stateHolder.value = !(stateHolder.value as Boolean)
            3 -> stateHolder.value = SettingsTab.SESSIONS
            4 -> stateHolder.value = SettingsTab.ANALYTICS
            5 -> stateHolder.value = !(stateHolder.value as Boolean)
            6 -> stateHolder.value = true
            7 -> stateHolder.value = false
            8 -> stateHolder.value = !(stateHolder.value as Boolean)
            9 -> stateHolder.value = false
            10 -> stateHolder.value = true
            11 -> stateHolder.value = false
            12 -> stateHolder.value = false
            // This is the only branch that returns a value and leaves the state unchanged.
            13 -> return (stateHolder.value as List<*>).size
            14 -> stateHolder.value = false
            15 -> stateHolder.value = false
            16 -> stateHolder.value = false
            17 -> stateHolder.value = false
            18 -> stateHolder.value = false
            19 -> stateHolder.value = false
            20 -> stateHolder.value = true
            21 -> stateHolder.value = false
            22 -> stateHolder.value = true
            23 -> stateHolder.value = false
            24 -> stateHolder.value = !(stateHolder.value as Boolean)
            25 -> stateHolder.value = false
            26 -> stateHolder.value = false
            27 -> stateHolder.value = false
            28 -> stateHolder.value = false
            else -> stateHolder.value = true
        }
        // Any id outside 0 to 28 reaches the else branch and sets the value to true.
        return Unit
    }
}
