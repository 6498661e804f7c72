package app.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.aod.ui.ActionRegistry
import app.battery.ui.SettingsContent
import app.battery.ui.SettingsScreenLambda
import app.font.AppColors2
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The settings list's display section (HomeListItems3 code 23 calls
 * SettingsScreen): SettingsScreenLambda's rows under a section title, each row listed when the
 * search text [title] is blank or found in the row's title (case ignored). [enabled] = ad-free /
 * Pro (the Pro badge of the quick-action and emergency rows), [onAction] = the SOS row's action.
 * Also the parts of its two dialogs and of the custom-image section whose classes don't compile
 * (BatteryScreenContent2 kinds 6/7, ScreenContent4 kind 2, ScreenContentLambda3 kind 9).
 */
@Suppress("UNCHECKED_CAST")
object SettingsScreens {

    @JvmStatic
    @Composable
    fun SettingsScreen(
        settings: UserSettings,
        settingViewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        enabled: Boolean,
        title: String,
        onAction: () -> Unit,
    ) {
        val query = title.trim()
        fun matches(t: String) = query.isEmpty() || t.contains(query, ignoreCase = true)
        val hourFormat = matches(stringResource(2131690037))
        val dateFormat = matches(stringResource(2131689648))
        val nameBesideDate = matches(stringResource(2131689989))
        val decimals = matches(stringResource(2131689589))
        val quickAction = matches(stringResource(2131689986))
        val emergency = matches(stringResource(2131689767))
        val dualCell = matches(stringResource(2131689658))
        val allText = matches(stringResource(2131689980))
        val customImage = matches("Custom Image on AOD")
        val smallWidget = matches(stringResource(2131689984))
        val camera = matches(stringResource(2131689981))
        val sos = matches("SOS")
        val seeMore = matches(stringResource(2131689994))
        val dateDialog = remember { mutableStateOf<Any?>(false) }
        val nameText = remember { mutableStateOf<Any?>("") }
        val nameDialog = remember { mutableStateOf<Any?>(false) }
        val imageExpanded = remember { mutableStateOf<Any?>(false) }
        val nameColor = remember { mutableStateOf<Any?>(settings.nameBesideDateColor) }
        if (!(hourFormat || dateFormat || nameBesideDate || decimals || quickAction || emergency || dualCell ||
                allText || customImage || smallWidget || camera || sos || seeMore)) return
        ActionRegistry.SettingsSection("Display", 0L, null) {
            (SettingsScreenLambda(
                hourFormat, dateFormat, settings, nameBesideDate, decimals, quickAction, enabled, emergency, dualCell,
                allText, customImage, smallWidget, camera, sos, onAction, seeMore, settingViewModel, homeViewModel,
                dateDialog, nameText, nameDialog, imageExpanded, nameColor,
            ) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(currentComposer, 0)
        }
    }

    /** Confirm slot of the date-format dialog: choosing a format closes it, so it stays empty. */
    @JvmField
    val dialogConfirmButton: @Composable () -> Unit = {}

    @JvmField
    val dialogTitle: @Composable () -> Unit = { Text("Date format") }

    @JvmField
    val secondDialogTitle: @Composable () -> Unit = { Text("Name beside date") }

    /** The date-format dialog's body: SettingsContent's format list (mode 1). */
    @JvmStatic
    fun dateFormatList(settingViewModel: SettingViewModel, settings: UserSettings, dialogState: MutableState<Any?>): @Composable () -> Unit = {
        SettingsContent(1, dialogState, settingViewModel, settings)
    }

    /** A dialog's cancel button: closes the dialog [state] opens. */
    @JvmStatic
    fun dismissButton(state: MutableState<Any?>): @Composable () -> Unit = {
        TextButton(onClick = { state.value = false }) { Text("Cancel") }
    }

    /** The name dialog's body: the name's text field and its colour. */
    @JvmStatic
    fun nameEditor(nameState: MutableState<Any?>, colorState: MutableState<Any?>): @Composable () -> Unit = {
        Column {
            OutlinedTextField(
                value = nameState.value as String,
                onValueChange = { nameState.value = it },
                singleLine = true,
                modifier = Modifier.testTag("name_beside_date_field"),
            )
            Text("Color", modifier = Modifier.padding(top = 12.dp, bottom = 8.dp))
            val colors = AppColors2.indicatorColors
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(colors.size) { i ->
                    Box(
                        Modifier.size(if (i == colorState.value) 34.dp else 28.dp)
                            .background(colors[i], CircleShape)
                            .clickable { colorState.value = i },
                    )
                }
            }
        }
    }

    /** The custom-image section under its row: the image's size and scale on the AOD. */
    @JvmStatic
    fun customImageSection(settings: UserSettings, settingViewModel: SettingViewModel): @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Slider(
                value = settings.customImageSize,
                onValueChange = { settingViewModel.updateSetting(settings.copy(customImageSize = it)) },
                valueRange = 50f..200f,
                steps = 29,
            )
            Slider(
                value = settings.customImageScaleFactor,
                onValueChange = { settingViewModel.updateSetting(settings.copy(customImageScaleFactor = it)) },
                valueRange = 0.5f..1f,
                steps = 9,
            )
        }
    }
}
