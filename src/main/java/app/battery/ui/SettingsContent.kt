/*
 * Renders one of three settings widgets chosen by mode, and casts the three untyped arguments,
 * unchecked, to the types that branch expects. Mode 0 draws a pill chip, mode 1 lists every date
 * format as a radio row, and mode 2 wraps the caller's content in a scrolling column. Arguments of
 * the wrong class throw at the cast. A mismatched generic type inside MutableState surfaces only
 * when its value is used. Any mode outside 0 to 2 draws nothing.
 */
package app.battery.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ui.SelectionChipContent
import app.battery.ui.onSettingOptionClick
import app.settings.DateFormat2
import app.settings.UserSettings
import app.font.AppTypography
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Settings composables selected by [mode]; what [first], [second] and [third]
 * hold depends on the mode.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsContent(
    mode: Int,
    first: Any?,
    second: Any?,
    third: Any?,
) {

    when(mode)
    {
        0->{
            // Mode 0 expects the menu-open flag, then the current selection, then the selection
            // callback.
            val expanded = first as MutableState<Boolean>
            val selection = second as MutableState<Int>
            val onSelect = third as (Int) -> Unit
            // Tapping the chip only sets expanded to true. The click lambda is remembered without
            // keys, so it keeps the state object from the first composition.
            Surface(
                onClick = remember { { expanded.value = true } },
                modifier = Modifier.height(32.dp),
                shape = RoundedCornerShape(20.dp),
                color = colorBlush.copy(alpha = 0.08f),
            ) {
                SelectionChipContent(onSelect, selection)
            }
        }
        1->{
            // Mode 1 expects the dialog flag, then the settings view model, then the current user
            // settings.
            val stateHolder = first as MutableState<Boolean>
            val settingViewModel = second as SettingViewModel
            val settings = third as UserSettings
            Column {
                // One row per DateFormat2, in declaration order.
                for (setting in DateFormat2.entries) {
                    // The whole row is the click target and the radio button's onClick is null, so
                    // a tap anywhere on the row goes through onSettingOptionClick with that row's
                    // format.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSettingOptionClick(settingViewModel, settings, setting, stateHolder) }
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A format is marked as selected only when it equals
                        // settings.selectedOption, so the marking follows whatever settings object
                        // the caller passes.
                        RadioButton(
                            selected = settings.selectedOption == setting,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorMist,
                                unselectedColor = androidx.compose.ui.graphics.Color.Gray,
                            ),
                        )
                        Text(
                            text = setting.label,
                            modifier = Modifier.padding(start = 8.dp),
                            style = AppTypography.titleStyle(15.sp),
                        )
                    }
                }
            }
        }
        2->{
            // Mode 2 expects a Modifier, then a ScrollState, then the column's composable content.
            val modifier = first as Modifier
            val scrollState = second as ScrollState
            val content = third as @Composable ColumnScope.() -> Unit
            // Padding comes before the width and scroll modifiers, so it sits outside the scrolled
            // area. IntrinsicSize.Min narrows the column to its content's minimum intrinsic width.
            Column(
                modifier = modifier
                    .padding(vertical = 8.dp)
                    .width(IntrinsicSize.Min)
                    .verticalScroll(scrollState),
                content = content,
            )
        }
    }
}
