/*
 * Defers one of two composable calls, picked by kind, for a label and a click target.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.battery.ui3.BatteryComposables
import app.battery.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.internal.k_2

class LabelButtonContent(
    private val label: Any,
    private val isEnabled: Boolean,
    private val onClick: Any,
    changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * changed is never stored; kind 0 uses fixed flags 7 and other kinds 513, where onClick must
     * be a HomeViewModel and label a BatteryInfo.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> k_2.k0(label as String, isEnabled, onClick as () -> Unit, p1, updateChangedFlags(7))
            else -> BatteryComposables.BatteryContent(label as BatteryInfo, isEnabled, onClick as HomeViewModel, p1, updateChangedFlags(513))
        }
    }
}
