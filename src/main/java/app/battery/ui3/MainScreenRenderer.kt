/*
 * Stores the seventeen value arguments of batteryCard plus three integer flag words and replays
 * the call when invoked with a Composer. Field order matches batteryCard's positional parameters,
 * so reordering either side would pass mismatched values wherever types coincide.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel
import r1.f_2
import java.util.Date

class MainScreenRenderer(
    val modifier: Modifier,
    val vm: HomeViewModel,
    val startAt: Long,
    val chargingAsAcPoints: Boolean,
    val startAtTime: Date,
    val widthMin: Float,
    val heightMin: Float,
    val wrapAround: Long,
    val atDifferentTimes: Long,
    val timeStops: Float,
    val currentTimeMinutes: Float,
    val markTime: Long,
    val ambientMillis: Float,
    val screenBrightness: Float,
    val batteryChargingLevel: Boolean,
    val firstCall: Float,
    val contentDuration: f_2,
    val initialValue: Int,
    val segment: Int,
    val brightness: Int
) : (Composer, Int) -> Unit {
    /**
     * initialValue gets its lowest bit set before updateChangedFlags, segment goes through
     * updateChangedFlags unchanged, and brightness is passed raw; the flags argument received here
     * is ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Delegate while preserving recomposition behavior.
        batteryCard(
            modifier, vm, startAt, chargingAsAcPoints, startAtTime, widthMin, heightMin, wrapAround, atDifferentTimes, timeStops, currentTimeMinutes, markTime, ambientMillis, screenBrightness, batteryChargingLevel, firstCall, contentDuration,
            composer, updateChangedFlags(initialValue or 1),
            updateChangedFlags(segment),
            brightness
        )
    }
}
