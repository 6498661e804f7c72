package app.battery.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.DateFormat2
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

// Parts SettingsContent's modes 0 and 1 call.

/** Date-format dialog (SettingsContent mode 1): stores the chosen format and closes the dialog. */
@Suppress("UNCHECKED_CAST")
fun onSettingOptionClick(viewModel: SettingViewModel, settings: UserSettings, option: DateFormat2, dialogState: MutableState<*>) {
    viewModel.updateSetting(settings.copy(dateFormat = option))
    (dialogState as MutableState<Any?>).value = false
}

/** The chip's label (SettingsContent mode 0): the selected index and the arrow that opens the list. */
@Composable
fun SelectionChipContent(onSelect: (Int) -> Unit, selection: MutableState<Int>) {
    Row(modifier = Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(selection.value.toString())
        Icon(Icons.Rounded.KeyboardArrowDown, contentDescription = null)
    }
}

/** The chip and radio colours SettingsContent uses (AppColors2's packed Color values). */
internal val colorBlush: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(app.font.AppColors2.colorBlush.toULong())
internal val colorMist: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(app.font.AppColors2.colorMist.toULong())
