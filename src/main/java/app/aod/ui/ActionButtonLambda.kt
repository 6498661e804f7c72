/*
 * Wraps a ControlButton call as a Composer-and-Int function: the button's arguments are captured
 * at construction and replayed unchanged each time the function object is invoked.
 */
package app.aod.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

internal class ActionButtonLambda(
    private val variant: Int,
    private val label: String?,
    private val weight: Float,
    private val duration: Long,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed argument is not used; the stored changedFlags, with the lowest bit
        // set, go through updateChangedFlags instead.
        ControlButton(
            variant,
            label,
            weight,
            duration,
            enabled,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaults,
        )
    }
}
