package app.billing

import g0.j0_2

class DismissAction(
    private val onDismiss: () -> Unit,
    private val dialogState: j0_2,
    // Only tells the call sites apart; every kind behaves the same
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The dialog state is set to 0 before onDismiss runs.
        dialogState.j(0)
        onDismiss()
    }
}
