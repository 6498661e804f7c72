/*
 * Defers a label-row composable for kind 0, or another call for other kinds, with key, value,
 * interval and modifier.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ellalix.ui.BatteryScreenUtils
import kotlin.jvm.internal.k_2

class TextValueSetter(
    private val key: String,
    private val value: String,
    private val interval: Long,
    private val modifier: Modifier,
    changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // The changed constructor value is unused; kind 0 passes fixed flags 391 and other
            // kinds 1.
            0 -> BatteryScreenUtils.DrawLabelRow(key, value, interval, modifier, p1, updateChangedFlags(391))
            else -> k_2.T(key, value, interval, modifier, p1, updateChangedFlags(1))
        }
    }
}
