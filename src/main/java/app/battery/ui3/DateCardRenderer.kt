/*
 * Holds one set of arguments for either DateCard or DateDetails and replays the call when invoked
 * with a Composer. Both targets get the same arguments in the same order. The incoming flags are
 * ignored in favour of the stored ambientOLD with its lowest bit set.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class DateCardRenderer : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier,
        viewModel: HomeViewModel,
        startAt: Date,
        startTime: Boolean,
        ambientOLD: Int,
        scaleFlag: Int,
        kind: Int
    ) {
        this.modifier = modifier
        this.viewModel = viewModel
        this.startAt = startAt
        this.startTime = startTime
        this.ambientOLD = ambientOLD
        // scaleFlag is passed through raw, not through updateChangedFlags.
        this.scaleFlag = scaleFlag
        this.kind = kind
    }

    val kind: Int
    val modifier: Modifier
    val viewModel: HomeViewModel
    val startAt: Date
    val startTime: Boolean
    val ambientOLD: Int
    val scaleFlag: Int

    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 0 selects DateCard; every other value, including negatives, renders
        // DateDetails.
        if (kind == 0) {
            DateCard(modifier, viewModel, startAt, startTime, composer,
                     updateChangedFlags(ambientOLD or 1), scaleFlag)
        } else {
            DateDetails(modifier, viewModel, startAt, startTime, composer,
                        updateChangedFlags(ambientOLD or 1), scaleFlag)
        }
    }
}
