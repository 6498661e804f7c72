package app.battery.ui

import androidx.compose.runtime.MutableState

/**
 * State lambdas. Kind 10, the only one a built caller makes, is the
 * display section's SOS action (HomeListItems3): it sets [state], the settings page's emergency-info
 * flag, to true.
 */
class StateCallback(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
