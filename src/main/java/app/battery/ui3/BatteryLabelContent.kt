/*
 * Captures the arguments of one showLocalizedText call, such as label text, visibility, interval
 * and styles, and replays them with a composer when invoked as a (Composer, Int) -> Unit.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BatteryLabelContent(
    val modifier: Modifier,
    val viewModel: HomeViewModel,
    val visible: Boolean,
    val interval: Long,
    val label: String,
    val style: Int,
    val textStyle: j1.t_2,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        showLocalizedText(modifier, viewModel, visible, interval, label, style, textStyle, composer, updateChangedFlags(flags or 1))
    }
}
