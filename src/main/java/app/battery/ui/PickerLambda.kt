/*
 * Restart lambda for SurfaceLayout. Each call redraws it with the captured enabled state, size,
 * selection and the two callbacks, and ignores the incoming flags. It passes changedFlags, with
 * its lowest bit set, through updateChangedFlags.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** [(Composer, Int) -> Unit] re-invoking SurfaceLayout with its captured args. */
class PickerLambda(
    private val changed: Int,
    private val enabled: Boolean,
    private val width: Float,
    private val height: Float,
    private val selected: Boolean,
    private val onPick: () -> Unit,
    private val onProBlocked: () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SurfaceLayout(
            changed, enabled, width, height, selected, onPick, onProBlocked, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
