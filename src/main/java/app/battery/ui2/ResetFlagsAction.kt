package app.battery.ui2

import androidx.compose.runtime.MutableState

/**
 * Both modes run identical code. Which two states the caller passes decides what gets reset.
 */
internal class ResetFlagsAction(
    private val mode: Int,
    private val visibleState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            // Billing fallback dialog and its reward ad loading flag
            0 -> {
                visibleState.value = false
                busyState.value = false
            }
            // Pro sheet and its connection flag
            else -> {
                visibleState.value = false
                busyState.value = false
            }
        }
    }
}
