/*
 * Closes a dialog: for every kind, including values other than 0, 1 and 2, it sets dialogState to
 * 0 first and then calls onDismiss, so onDismiss already sees the cleared state.
 */
package app.billing

import androidx.compose.runtime.MutableIntState

class DismissDialogAction(
    private val onDismiss: () -> Unit,
    private val dialogState: MutableIntState,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                dialogState.intValue = 0
                onDismiss()
            }
            1 -> {
                dialogState.intValue = 0
                onDismiss()
            }
            2 -> {
                dialogState.intValue = 0
                onDismiss()
            }
            else -> {
                dialogState.intValue = 0
                onDismiss()
            }
        }
    }
}
