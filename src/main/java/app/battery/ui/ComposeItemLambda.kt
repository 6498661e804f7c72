/*
 * Renders the ChargingReferenceCard for one ChargingReference as a three-argument callback. The
 * caller passes a scope, a Composer and an integer change mask. The scope is never read, and the
 * mask, together with the composer's skipping state, decides whether the card is drawn or its
 * group is skipped.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import app.battery.ChargingReference
import app.battery.ui3.BatteryComposables

/**
 * data is the reference handed to the card on each draw; switchId picks a branch, and every branch
 * runs the same skip-or-draw steps.
 */
class ComposeItemLambda(
    @JvmField val data: ChargingReference,
    @JvmField val switchId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    // The card (ui3's ComparisonCard; the built card for this reference is ChargingReferenceCard).
    private val card: @androidx.compose.runtime.Composable (ChargingReference) -> Unit = { ChargingReferenceCard(it) }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (switchId) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The mask test passes only when bit 4 is set and bits 0 and 6 are clear, so 16
                // can skip while 17 or 80 always redraws; skipping also needs composer.skipping to
                // be true.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (card as androidx.compose.runtime.internal.ComposableLambda)(data, composer, 8)
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (card as androidx.compose.runtime.internal.ComposableLambda)(data, composer, 8)
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (card as androidx.compose.runtime.internal.ComposableLambda)(data, composer, 8)
                }
            }
        }

        // The callback yields Unit whichever branch ran.
        return Unit
    }
}
