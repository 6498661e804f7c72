/*
 * Captures two modifiers, the view model, a date and a boolean for BatteryPanel and replays the
 * call when invoked with a Composer.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class TwoPaneRenderer(
    val modifier: Modifier,
    val innerModifier: Modifier,
    val vm: HomeViewModel,
    val startAt: Date,
    val chargingAsAcPoints: Boolean,
    val compactHero: Int,
    val scaleFlag: Int
) : (Composer, Int) -> Unit {
    /**
     * compactHero becomes the changed flags with its lowest bit set; scaleFlag passes unchanged,
     * and the incoming flags are not used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Delegate while preserving recomposition behavior.
        BatteryPanel(modifier, innerModifier, vm, startAt, chargingAsAcPoints, composer, updateChangedFlags(compactHero or 1), scaleFlag)
    }
}
