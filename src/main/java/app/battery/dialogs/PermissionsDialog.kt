package app.battery.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks for the overlay permission before sending the user to the system page: confirming closes
 * the dialog and runs onGrant, dismissing only closes it.
 */
@Composable
fun PermissionsDialog(onDismiss: () -> Unit, onGrant: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDismiss(); onGrant() }) { Text("Allow") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Close") }
        },
        title = { Text("Draw over other apps") },
        text = { Text("Required to show the always-on display overlay") },
    )
}
