/*
 * Captures the arguments of a showInfoRow call and replays them when invoked with a Composer. The
 * stored flags get bit 0 set and pass through updateChangedFlags, replacing the invocation's
 * changed value, while extraFlags is passed on unchanged.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class StatusRowLambda(
    private val label: String,
    private val value: String,
    private val style: Int,
    private val color: Long,
    private val modifier: Modifier,
    private val values: List<*>,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        showInfoRow(
            label,
            value,
            style,
            color,
            modifier,
            values,
            onClick,
            composer,
            updateChangedFlags(flags or 1),
            extraFlags,
        )
    }
}
