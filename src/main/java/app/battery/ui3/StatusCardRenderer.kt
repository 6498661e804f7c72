/*
 * Keeps the arguments for batteryDetails and calls it when invoked with a Composer.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class StatusCardRenderer(
    val modifier: Modifier,
    val vm: HomeViewModel,
    val startAt: Long,
    val chargingAsAcPoints: Boolean,
    val startAtTime: Date,
    val widthMin: Long,
    val heightMin: Long,
    val wrapAround: Long,
    val atDifferentTimes: Float,
    val timeSpan: Long,
    val timeStops: Int,
    val compactFloFlag: Int
) : (Composer, Int) -> Unit {
    /**
     * timeStops becomes the changed flags, with its lowest bit set, and compactFloFlag is passed
     * raw. Several neighbouring fields are Longs, so their positional order must match
     * batteryDetails exactly.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Delegate while preserving recomposition behavior.
        batteryDetails(modifier, vm, startAt, chargingAsAcPoints, startAtTime, widthMin, heightMin, wrapAround, atDifferentTimes, timeSpan, composer, updateChangedFlags(timeStops or 1), compactFloFlag)
    }
}
