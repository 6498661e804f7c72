/*
 * Holds the arguments of a composable call so that it can be re-invoked later as a (Composer, Int)
 * function that routes to drawBatteryBars or drawBatteryGauge. Both constructors take the same
 * values and differ only in the order of enabled and color, and that order selects the target: the
 * first sets _kind to 0, the second to 1.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

internal class DialogContentLambda : Function2<Composer?, Int, Unit?> {
    constructor(
        modifier: Modifier,
        viewModel: HomeViewModel,
        color: Long,
        enabled: Boolean,
        changed: Int,
        defaults: Int
    ) {
        this._kind = 0
        this.modifier = modifier
        this.viewModel = viewModel
        this.color = color
        this.enabled = enabled
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier,
        viewModel: HomeViewModel,
        enabled: Boolean,
        color: Long,
        changed: Int,
        defaults: Int
    ) {
        this._kind = 1
        this.modifier = modifier
        this.viewModel = viewModel
        this.enabled = enabled
        this.color = color
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The Int argument is ignored; the stored changed flags are passed on with their lowest bit
     * set, via updateChangedFlags, together with the stored defaults.
     */
    override fun invoke(composer: Composer?, unused: Int) {
        when (this._kind) {
            0 -> drawBatteryBars(
                updateChangedFlags(changed or 1),
                defaults,
                color,
                viewModel,
                composer,
                modifier,
                enabled
            )
            else -> drawBatteryGauge(
                updateChangedFlags(changed or 1),
                defaults,
                color,
                viewModel,
                composer,
                modifier,
                enabled
            )
        }
    }

    /**
     * Any value other than 0 dispatches to drawBatteryGauge.
     */
    private val _kind: Int
    private val modifier: Modifier
    private val viewModel: HomeViewModel
    private val color: Long
    private val enabled: Boolean
    private val changed: Int
    private val defaults: Int
}
