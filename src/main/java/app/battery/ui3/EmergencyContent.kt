/*
 * Builds two pieces of screen content as composable lambdas rather than as composables, so each
 * function only captures its arguments and the work happens when the caller invokes the returned
 * lambda inside a composition. The detail card reads the caller's title, value and visual holders,
 * picks a description by matching the title against three given titles, and starts
 * detailDialogEffect once when the card enters composition. The settings list draws rows whose
 * subtitles and switches come from settingsState. Dialog and picker visibility live in remembered
 * local flags, except the emergency flag, which the caller owns. Because every holder is read
 * through .value inside the lambdas, a write to any of them recomposes the parts that read it.
 */
package app.battery.ui3

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ui2.CustomImagePicker
import app.battery.ui2.CustomNameDialogConfirmButton
import app.battery.ui2.CustomNameDialogFields
import app.battery.ui2.CustomNameDialogTitle
import app.battery.ui2.CustomNameRowTrailing
import app.battery.ui2.DialogDismissButton
import app.battery.ui2.EmergencyInfoTrailing
import app.battery.ui2.OptionDialogConfirmButton
import app.battery.ui2.OptionDialogText
import app.battery.ui2.OptionDialogTitle
import app.battery.ui2.SettingsSwitchContent
import app.battery.ui2.onLanguageSelected
import app.battery.ui2.onPrecisionSelected
import app.battery.ui2.openCustomNameDialog
import app.battery.ui2.syncCustomNameState
import app.dropdown.SettingsDropdownRow
import app.settings.PercentPrecision
import app.settings.UserSettings
import app.theme.FontCatalog
import app.theme.ThemeColors
import app.visual.DetailVisual
import app.visualui.DetailVisualView
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Card that shows the currently selected battery detail, a short description of it
 * and, when available, a visual for it.
 */
fun deviceDetailDialogContent(
    primaryTitle: String,
    secondaryTitle: String,
    tertiaryTitle: String,
    selectedTitle: MutableState<String>,
    selectedValue: MutableState<String>,
    detailVisual: MutableState<DetailVisual?>,
): @Composable () -> Unit = {
    LaunchedEffect(Unit) { detailDialogEffect() }
    Surface(
        modifier = Modifier.width(280.dp).fillMaxWidth(),
        shape = RoundedCornerShape(12),
        color = ThemeColors.cardSurface,
    ) {
        // The Surface above gets width(280.dp) before fillMaxWidth, so the fixed width sets the
        // constraint first and the card stays 280 dp wide. RoundedCornerShape(12) with an Int
        // rounds the corners by 12 percent of the size, not by 12 dp.
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Title and value are joined with a spaced colon, so a title of "Voltage" and a
                // value of "4.2 V" read "Voltage : 4.2 V", and the text updates whenever either
                // holder changes.
                Text(
                    text = "${selectedTitle.value} : ${selectedValue.value}",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontCatalog.primary,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // The two 8 dp spacers around the faint divider separate the headline from the
            // description.
            Spacer(modifier = Modifier.height(8.dp))
            Divider(color = Color.Gray.copy(alpha = 0.3f))
            Spacer(modifier = Modifier.height(8.dp))
            // The branches are tried in order against the current title, so if two of the three
            // given titles are equal, only the first branch's text is ever shown for them.
            val description = when (selectedTitle.value) {
                primaryTitle -> stringResource(2131689654)
                secondaryTitle -> stringResource(2131689653)
                tertiaryTitle -> stringResource(2131689609)
                else -> "This is your device's ${selectedTitle.value} detail."
            }
            Text(
                text = description,
                color = Color.LightGray,
                fontSize = 13.sp,
                fontFamily = FontCatalog.primary,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Alignment.End pushes this small timestamp line to the right edge inside the Column,
            // while the text above stays at the start.
            Text(
                text = "Last updated: just now",
                modifier = Modifier.align(Alignment.End),
                color = Color.Gray,
                fontSize = 11.sp,
                fontFamily = FontCatalog.primary,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The state value is copied into a local first because MutableState.value cannot be
            // smart-cast, and the null check below needs a stable value to pass on as non-null.
            val visual = detailVisual.value
            if (visual != null) {
                // The visual is drawn only while the holder is non-null, so setting detailVisual
                // to null removes it on the next recomposition. It is centred at the same 280 dp
                // as the card.
                DetailVisualView(Modifier.width(280.dp).align(Alignment.CenterHorizontally), visual)
            }
        }
    }
}

/**
 * The list of setting rows, with the dialogs and pickers that some rows open.
 */
fun settingsListContent(
    settingsState: MutableState<UserSettings>,
    isPremium: MutableState<Boolean>,
    settingViewModel: SettingViewModel,
    homeViewModel: HomeViewModel,
    context: Context,
    emergencyDialogVisible: MutableState<Boolean>,
): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Each switch row hands the shared view models and settingsState to SettingsSwitchContent
        // together with an integer that tells the rows apart, so each row needs its own integer.
        SettingsRow(
            icon = painterResource(2131165291),
            title = stringResource(2131689818),
            subtitle = stringResource(2131689867),
            iconTint = Color(0xFFE040FB),
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 1) }
        // A white line at 6 percent alpha separates every pair of rows, so a new row needs its own
        // divider.
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
        SettingsRow(
            icon = painterResource(2131165278),
            title = stringResource(2131689866),
            subtitle = stringResource(2131689835),
            iconTint = ThemeColors.iconTint,
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 8) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

        // The remembered flag belongs to this spot in the list's composition, so it survives
        // recomposition but is reset to false when the list leaves composition.
        val showOptionDialog = remember { mutableStateOf(false) }
        // The subtitle shows the label of settingsState's currentOption, so it changes as soon as
        // the dialog below stores a new option in settingsState.
        SettingsRow(
            icon = painterResource(2131165286),
            title = stringResource(2131689591),
            subtitle = settingsState.value.currentOption.label,
            onClick = { showOptionDialog.value = true },
            iconTint = ThemeColors.iconTintAlt,
        )
        // The dialog exists only while the flag is true. Dismissing it outside sets the flag to
        // false, and the dismiss button and OptionDialogText are given the same flag so they can
        // close it too.
        if (showOptionDialog.value) {
            AlertDialog(
                onDismissRequest = { showOptionDialog.value = false },
                confirmButton = { OptionDialogConfirmButton() },
                modifier = Modifier.wrapContentHeight(),
                dismissButton = { DialogDismissButton(showOptionDialog, 6) },
                title = { OptionDialogTitle() },
                text = { OptionDialogText(homeViewModel, settingsState, showOptionDialog) },
                shape = MaterialTheme.shapes.medium,
                containerColor = ThemeColors.dialogContainer,
                titleContentColor = ThemeColors.dialogTitle,
                tonalElevation = 8.dp,
            )
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

        // The name and number fields are edited in local copies, so typing does not touch
        // settingsState until the confirm button writes them back.
        val showCustomNameDialog = remember { mutableStateOf(false) }
        // remember captures the stored name only at first composition; later changes reach these
        // copies only through the keyed effect below.
        val customName = remember { mutableStateOf(settingsState.value.customName) }
        val customNumber = remember { mutableStateOf(settingsState.value.customNumber) }
        // Keeps the editable fields in step with the stored settings.
        LaunchedEffect(settingsState.value.customName, settingsState.value.customNumber) {
            // The effect restarts only when the stored name or number changes, not when the local
            // copies are edited.
            syncCustomNameState(settingsState, customName, customNumber)
        }
        val customNameSubtitle =
            if (settingsState.value.customNameEnabled && settingsState.value.customName.length > 0) {
                settingsState.value.customName
            } else {
                stringResource(2131689821)
            }
        // Tapping the row goes through openCustomNameDialog, which receives the stored settings,
        // the editable name and the visibility flag, so the dialog is opened from there.
        SettingsRow(
            icon = painterResource(2131165305),
            title = stringResource(2131689827),
            subtitle = customNameSubtitle,
            onClick = { openCustomNameDialog(settingsState, customName, showCustomNameDialog) },
        ) { CustomNameRowTrailing(settingViewModel, homeViewModel, settingsState, customName, showCustomNameDialog) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

        // The picker flag is local and separate from the customImageEnabled setting, so the switch
        // decides the setting while the row tap only shows or hides the picker.
        val showImagePicker = remember { mutableStateOf(false) }
        SettingsRow(
            icon = painterResource(2131165294),
            title = "Custom Image Below Indicator",
            subtitle = if (settingsState.value.customImageEnabled) "Image enabled" else "Image displayed below indicator",
            onClick = { showImagePicker.value = !showImagePicker.value },
            iconTint = Color(0xFFE040FB),
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 0) }
        // Placed right after its row in the Column, the picker expands and shrinks beneath it and
        // pushes the later rows down.
        AnimatedVisibility(
            visible = showImagePicker.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) { CustomImagePicker(context, homeViewModel, settingsState, 1) }
        // The custom-name dialog is declared here, after the picker, but AlertDialog is drawn in
        // its own window, so its place in the Column does not change the layout.
        if (showCustomNameDialog.value) {
            AlertDialog(
                onDismissRequest = { showCustomNameDialog.value = false },
                confirmButton = {
                    CustomNameDialogConfirmButton(homeViewModel, settingsState, customName, customNumber, showCustomNameDialog)
                },
                modifier = Modifier.wrapContentHeight(),
                dismissButton = { DialogDismissButton(showCustomNameDialog, 5) },
                title = { CustomNameDialogTitle() },
                text = { CustomNameDialogFields(customName, customNumber) },
                shape = MaterialTheme.shapes.medium,
                containerColor = ThemeColors.dialogContainer,
                titleContentColor = ThemeColors.dialogTitle,
                tonalElevation = 8.dp,
            )
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

        val languageIcon = painterResource(2131165296)
        val languageTitle = stringResource(2131689515)
        val languageSubtitle = stringResource(2131689812)
        // The on-screen labels are fixed in code and are not localised resources.
        val languages = listOf(
            "English", "Hindi", "Espa\u00f1ol", "Fran\u00e7ais",
            "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "\u09ac\u09be\u0982\u09b2\u09be",
            "Bahasa Indonesia", "Italiano",
        )
        // Each supported code maps to the display label that also appears in the list above. Any
        // other code, for example "de", shows "English", as does "en".
        val selectedLanguage = when (settingsState.value.languageCode) {
            "ar" -> "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"
            "bn" -> "\u09ac\u09be\u0982\u09b2\u09be"
            "en" -> "English"
            "es" -> "Espa\u00f1ol"
            "fr" -> "Fran\u00e7ais"
            "hi" -> "Hindi"
            "id" -> "Bahasa Indonesia"
            "it" -> "Italiano"
            else -> "English"
        }
        // The arguments are positional: icon, title, options, current selection, subtitle, an
        // empty callback, then the selection callback, which forwards the picked entry as it to
        // onLanguageSelected.
        SettingsDropdownRow(
            languageIcon,
            languageTitle,
            languages,
            selectedLanguage,
            languageSubtitle,
            {},
            { onLanguageSelected(homeViewModel, context, settingsState, it) },
        )
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

        val precisionIcon = painterResource(2131165302)
        val precisionTitle = stringResource(2131689552)
        val precisionSubtitle = stringResource(2131689535)
        // The labels show the same sample reading at each precision, so "Basic (82%)", "Pro
        // (82.23%)" and "Max (82.547%)" show zero, two and three decimals.
        val precisions = listOf("Basic (82%)", "Pro (82.23%)", "Max (82.547%)")
        // This when is an expression without an else branch, so it must cover every
        // PercentPrecision entry, and a new entry will not compile until it gets a label here.
        val selectedPrecision = when (settingsState.value.percentPrecision) {
            // These strings repeat the list entries exactly, so renaming a label means changing it
            // in both places.
            PercentPrecision.BASIC -> "Basic (82%)"
            PercentPrecision.PRO -> "Pro (82.23%)"
            PercentPrecision.MAX -> "Max (82.547%)"
        }
        // Same argument order as the language row. The chosen label goes to onPrecisionSelected
        // together with homeViewModel and settingsState.
        SettingsDropdownRow(
            precisionIcon,
            precisionTitle,
            precisions,
            selectedPrecision,
            precisionSubtitle,
            {},
            { onPrecisionSelected(homeViewModel, settingsState, it) },
        )
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

        // locked is the inverse of isPremium, so this row and the next are passed locked = true
        // for non-premium users, and they are recomposed when isPremium changes.
        SettingsRow(
            icon = painterResource(2131165418),
            title = stringResource(2131689824),
            subtitle = stringResource(2131689531),
            locked = !isPremium.value,
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 2) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
        SettingsRow(
            icon = painterResource(2131165280),
            title = stringResource(2131689673),
            subtitle = stringResource(2131689792),
            locked = !isPremium.value,
            iconTint = Color(0xFFFA2A55),
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 3) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
        SettingsRow(
            icon = painterResource(2131165288),
            title = stringResource(2131689819),
            subtitle = stringResource(2131689820),
            iconTint = ThemeColors.iconTint,
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 4) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
        // This row is always passed locked = false, whatever the premium state.
        SettingsRow(
            icon = painterResource(2131165429),
            title = stringResource(2131689832),
            subtitle = stringResource(2131689829),
            locked = false,
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 5) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

        // Tapping the row only sets the caller-owned flag to true. The same flag is handed to
        // EmergencyInfoTrailing, so the switch can also use it, and closing it is left to whoever
        // reads the flag.
        SettingsRow(
            icon = painterResource(2131165295),
            title = "Emergency info nudge",
            subtitle = if (settingsState.value.emergencyInfoEnabled) {
                "Show an SOS chip on AOD. Tap row to edit info."
            } else {
                "Ask for simple info and show it from the AOD SOS chip."
            },
            onClick = { emergencyDialogVisible.value = true },
            iconTint = Color(0xFFEF5350),
        ) { EmergencyInfoTrailing(settingViewModel, homeViewModel, settingsState, emergencyDialogVisible) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
        SettingsRow(
            icon = painterResource(2131165344),
            title = stringResource(2131689822),
            subtitle = stringResource(2131689823),
            iconTint = ThemeColors.iconTintAlt,
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 6) }
        HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
        // The last row has no divider after it, so the list ends on a row.
        SettingsRow(
            icon = painterResource(2131165281),
            title = stringResource(2131689599),
            subtitle = stringResource(2131689600),
            iconTint = ThemeColors.iconTintMuted,
        ) { SettingsSwitchContent(settingViewModel, homeViewModel, settingsState, 7) }
    }
}
