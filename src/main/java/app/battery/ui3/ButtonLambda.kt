/*
 * Stores every argument for one StatTile call when it is built, then passes them on unchanged when
 * invoked from a composable, so the tile can be handed around as a plain value.
 */
package app.battery.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ButtonLambda(
    private val label: Int,
    private val accent: Long,
    private val value: String,
    private val caption: String,
    private val buttonLabel: j1.l_2,
    private val timeSeconds: Long,
    private val endAt: Long,
    private val energyStartMicroWh: Long,
    private val energyNowMicroWh: Long,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val endHourOfDay: Boolean,
    private val startMinute: Boolean,
) {

    /**
     * The arguments are passed by position, so their order here has to match StatTile's parameter
     * order.
     */
    @Composable
    operator fun invoke() = StatTile(
        label,
        accent,
        value,
        caption,
        buttonLabel,
        timeSeconds,
        endAt,
        energyStartMicroWh,
        energyNowMicroWh,
        onClick,
        modifier,
        endHourOfDay,
        startMinute,
    )
}
