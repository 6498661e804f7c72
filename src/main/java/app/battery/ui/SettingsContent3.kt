/*
 * Composable lambda that draws a chip by calling HomeScreens.ChipButton with the values captured
 * at construction, so every recomposition passes the same arguments.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import app.aod.ui.MusicStripUiData

class SettingsContent3(val title: String, val enabled: Boolean, val option: MusicStripUiData, val minWidth: Int, val maxLines: Int, val singleLine: Boolean, val readOnly: Boolean, val colors: ToggleSettingAction, val shape: SelectItemAction, changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        HomeScreens.ChipButton(title, enabled, option, minWidth, maxLines, singleLine, readOnly, colors, shape, composer, g0.A_2.F(513))
    }
}
