package app.battery.ui

import androidx.compose.runtime.MutableState

/**
 * Resets two states together. Variant picks which pair is served, and any unknown variant falls
 * back to setting both to false.
 */
internal class ResetStatesAction(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Billing fallback dialog and reward ad loading flag
            0 -> {
                firstState.value = false
                secondState.value = false
            }
            // Pro sheet and connection setup flag
            1 -> {
                firstState.value = false
                secondState.value = false
            }
            // Settings search query and its debounced copy
            2 -> {
                firstState.value = ""
                secondState.value = ""
            }
            else -> {
                firstState.value = false
                secondState.value = false
            }
        }
    }
}
