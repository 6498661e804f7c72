/*
 * Hides a dialog by writing false into its shared MutableState.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState

class DialogDismissAction(
    private val state: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches do the same write, so any kind value closes the dialog.
        when (kind) {
            0 -> {
                // Close the upgrade dialog
                val showUpgradeDialog = state
                showUpgradeDialog.value = false
            }
            else -> {
                // Close the dialog
                val showDialog = state
                showDialog.value = false
            }
        }
    }
}
