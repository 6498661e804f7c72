package app.battery.ui

import androidx.compose.runtime.MutableState

/**
 * Moves the settings page between its screens (ScreenLambda2 builds kinds 22
 * to 24): 22 and 24 go back to "Settings", 23 opens "Help".
 */
class ScreenStateLambda(private val screen: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        screen.value = when (kind) {
            23 -> "Help"
            else -> "Settings"
        }
    }
}
