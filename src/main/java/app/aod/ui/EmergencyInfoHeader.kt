/*
 * Shows saved emergency details in a dialog. Header fills each AlertDialog slot (confirm, dismiss,
 * title, text) with a prebuilt composable object, called directly with the current composer and
 * zero change flags. onDismiss goes to the dialog's dismiss request and to both button objects.
 * The three strings go only to the text body. LabeledValue is a separate row that stacks an
 * uppercased label over its value; no state is shared between the two.
 */
package app.aod.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.battery.ui.ContactFormLambda
import app.battery.ui.ScreenLambda
import app.ellalix.home.ComposableLambdas
import app.font.AppColors

// The AOD's emergency info dialog and its rows (moved out of HomeScreenKt, which stays out).

/** The saved emergency info (name, phone, note) in a dialog; its title and buttons are the AOD's. */
@Suppress("UNCHECKED_CAST")
@Composable
fun Header(
    primaryText: String,
    secondaryText: String,
    detailText: String,
    onDismiss: () -> Unit,
) {
    val containerColor = Color(4279308561L)
    // The first two positional arguments are onDismissRequest and confirmButton, so kinds 2 and 3
    // of ScreenLambda become the confirm and dismiss buttons.
    AlertDialog(
        onDismiss, { (ScreenLambda(onDismiss, 2) as (Composer, Int) -> Unit)(currentComposer, 0) },
        dismissButton = { (ScreenLambda(onDismiss, 3) as (Composer, Int) -> Unit)(currentComposer, 0) },
        title = { (ComposableLambdas.lambdaThree as (Composer, Int) -> Unit)(currentComposer, 0) },
        text = {
            (ContactFormLambda(primaryText, secondaryText, detailText, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
        },
        containerColor = containerColor,
    )
}

/**
 * The label sits 2dp above its value, dimmed to 48% white. The value uses the theme's primary text
 * colour.
 */
@Composable
fun LabeledValue(label: String, value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Kotlin's uppercase() ignores the device locale, so the label text comes out the same on
        // every language setting.
        val upperLabel = label.uppercase()
        val labelColor = Color.White.copy(alpha = 0.48f)
        val typography = MaterialTheme.typography
        // The style's colour is cleared, so labelColor alone sets the label's tint.
        Text(upperLabel, color = labelColor, style = typography.labelSmall.copy(color = Color.Unspecified))
        Text(value, color = Color(AppColors.textPrimary.toULong()), style = typography.titleMedium)
    }
}
