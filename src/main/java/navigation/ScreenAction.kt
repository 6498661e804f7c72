package navigation

import androidx.compose.runtime.MutableState

/**
 * Moves the main screen's navigation state; kind picks the target: 3, 4 and 5 go back to "Home"
 * (Help's back, Rate's back, the back handler), 6 opens "Help" and 7 opens "Rate".
 */
class ScreenAction(private val currentScreen: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        currentScreen.value = when (kind) {
            6 -> "Help"
            7 -> "Rate"
            else -> "Home"
        }
    }
}
