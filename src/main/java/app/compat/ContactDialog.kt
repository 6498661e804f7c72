/*
 * Shows a dialog for editing three emergency-info texts (name, phone, note), each held in its own
 * state seeded from the caller's stored value. The three states, a flag for whether any of them
 * has text, and [onSave] all go to the confirm button. The three text fields share one colour
 * scheme built from the app palette around a single accent colour. Back, an outside tap and the
 * dismiss button all call [onDismiss].
 */
package app.compat

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.font.AppColors
import home.ContactConfirmButton
import home.ContactDialogFields
import home.ContactDialogIcon
import home.ContactDismissButton
import home.HomeComposables

/**
 * The emergency info dialog (moved out of the merged AppUtils, which stays out): name, phone and note, each
 * field starting from the stored value; [onSave] gets the three texts.
 */
@Composable
fun ContactDialog(
    initialName: String,
    initialPhone: String,
    initialNote: String,
    onDismiss: () -> Unit,
    onSave: (String, String, String) -> Any?,
) {
    // Keyed on the initial value, so a new stored name from the caller replaces whatever was
    // typed, while ordinary recompositions keep the edit.
    val name = remember(initialName) { mutableStateOf(initialName) }
    val phone = remember(initialPhone) { mutableStateOf(initialPhone) }
    val note = remember(initialNote) { mutableStateOf(initialNote) }
    // Reads the live state values, so it updates as the user types: name "  ", phone "", note "x"
    // gives true, and three blank fields give false.
    val hasContent = !name.value.isBlank() ||
        !phone.value.isBlank() ||
        !note.value.isBlank()
    // One accent colour for the cursor, the focused border, icon and label, the confirm button and
    // the dialog icon, so all of them match.
    val accentColor = Color(4294584917L)
    val focusedText = AppColors.textColor()
    val unfocusedText = AppColors.textColor()
    // Used below as the unfocused border colour, at 18% alpha, so idle fields show only a faint
    // outline.
    val containerColor = AppColors.mutedColor().copy(alpha = 0.18f)
    val labelColor = AppColors.secondaryContentColor()
    // Focused and unfocused text get the same colour, so the text does not change when a field
    // gains focus.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedText, unfocusedText, cursorColor = accentColor, focusedBorderColor = accentColor,
        unfocusedBorderColor = containerColor, focusedLeadingIconColor = accentColor,
        unfocusedLeadingIconColor = AppColors.secondaryContentColor(), focusedLabelColor = accentColor,
        unfocusedLabelColor = labelColor,
    )
    val dialogColor = AppColors.cardColor()
    val shape = RoundedCornerShape(20.dp)
    // The first two positional arguments are onDismissRequest and confirmButton.
    AlertDialog(
        onDismiss,
        { ContactConfirmButton(accentColor, onSave, name, phone, note, hasContent) },
        dismissButton = { ContactDismissButton(onDismiss) },
        icon = { ContactDialogIcon(accentColor) },
        title = HomeComposables.contactDialogTitle,
        text = { ContactDialogFields(name, colors, phone, note) },
        shape = shape, containerColor = dialogColor, tonalElevation = 6.dp,
    )
}
