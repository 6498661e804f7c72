/*
 * Draws one BatteryUtils.ActionCard from the captured modifier, icon, texts, tint and click
 * action, passing the Composer along.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.battery.common.BatteryUtils

class SettingItemContent(
    private val style: Modifier,
    private val icon: ImageVector,
    private val title: String,
    private val description: String,
    private val tintColor: Long,
    private val clickAction: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags get bit 1 set before updateChangedFlags, so 6 becomes 7 and 7
        // stays 7.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        BatteryUtils.ActionCard(
            style,
            icon,
            title,
            description,
            tintColor,
            clickAction,
            composer,
            updatedFlags,
        )
    }
}
