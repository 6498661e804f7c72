/*
 * Stores the inputs for Label and calls it when invoked with a Composer. The Modifier is the field
 * named ambientOLD, and ambientMillis supplies the changed flags with its lowest bit forced on.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LabelRenderer(val usageStart: String?,
    val ACTION_FLAG: String,
    val startAt: Long,
    val chargingAsAcPoints: Boolean,
    val ambientOLD: Modifier,
    val ambientMillis: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Delegate while preserving recomposition behavior.
        Label(usageStart, ACTION_FLAG, startAt, chargingAsAcPoints, ambientOLD, composer, updateChangedFlags(ambientMillis or 1))
    }
}
