/*
 * Performs one fixed write to a shared MutableState, chosen by index, or reads the state back.
 * Most branches store a Boolean, a tab name or a BillingPeriod and then return Unit.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.billing.BillingPeriod

class StateSetterAction2(
    val state: MutableState<Any?>,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = true
            3 -> state.value = false
            4 -> state.value = true
            // Index 5 flips the flag. The state must already hold a non-null Boolean, or the cast
            // throws.
            5 -> state.value = !(state.value as Boolean)
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = true
            11 -> state.value = false
            14 -> state.value = false
            15 -> state.value = true
            // Indexes 16 and 17 only read the state and return it, cast to a nullable List and to
            // a Boolean.
            16 -> return state.value as List<*>?
            17 -> return state.value as Boolean
            22 -> state.value = "Settings"
            23 -> state.value = "Help"
            24 -> state.value = "Settings"
            25 -> state.value = BillingPeriod.MONTHLY
            26 -> state.value = BillingPeriod.YEARLY
            27 -> state.value = BillingPeriod.LIFETIME
            28 -> state.value = false
            else -> state.value = false
        }
        return Unit
    }
}
