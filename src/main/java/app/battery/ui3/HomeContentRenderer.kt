/*
 * Captures the arguments for ChargingRipple and replays them when invoked with a Composer.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeContentRenderer(
    val modifier: Modifier,
    val vm: HomeViewModel,
    val startAt: Long,
    val chargingAsAcPoints: Boolean,
    val compactHero: Int,
    val compactFlo: Int,
    val scaleFlag: Int
) : (Composer, Int) -> Unit {
    /**
     * compactHero is passed ahead of chargingAsAcPoints and startAt. compactFlo becomes the
     * changed flags with its lowest bit set, scaleFlag goes in raw, and the incoming flags are
     * unused.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Delegate while preserving recomposition behavior.
        ChargingRipple(modifier, vm, compactHero, chargingAsAcPoints, startAt, composer, updateChangedFlags(compactFlo or 1), scaleFlag)
    }
}
