/*
 * Waits 20 seconds if visible is true, then hides it, clears AodFlags.executeOptimizationCommand
 * and calls onTimeout. The flag is checked only before the wait.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import app.aod.ui.AodFlags
import kotlinx.coroutines.delay

class ResetFlagAction(private val onTimeout: () -> Unit, private val visible: MutableState<Boolean>) {
    suspend fun run() {
        if (visible.value) {
            delay(20000)
            visible.value = false
            AodFlags.executeOptimizationCommand = false
            onTimeout()
        }
    }
}
