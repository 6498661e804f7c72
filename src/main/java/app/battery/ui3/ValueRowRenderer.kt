/*
 * Stores one set of arguments that fits both ValueRow and ValueColumn, and when invoked with a
 * Composer calls the one chosen by kind. Both calls share the same arguments and flag handling.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ValueRowRenderer : (Composer, Int) -> Unit {

    /**
     * Fields are assigned in a different order than the parameters, but each parameter lands in
     * the field of the same name.
     */
    constructor(
        startAt: String,
        val2: String?,
        markStop: Long,
        simUsage: Long,
        silentInternal: Boolean,
        modifier: Modifier,
        ambientOLD: Int,
        kind: Int
    ) {
        this.kind = kind
        this.markStop = markStop
        this.startAt = startAt
        this.val2 = val2
        this.simUsage = simUsage
        this.silentInternal = silentInternal
        this.modifier = modifier
        this.ambientOLD = ambientOLD
    }

    val kind: Int
    val markStop: Long
    val startAt: String
    val val2: String?
    val simUsage: Long
    val silentInternal: Boolean
    val modifier: Modifier
    val ambientOLD: Int

    override fun invoke(composer: Composer, flags: Int) {
        // kind 0 selects ValueRow and any other value selects ValueColumn. Either way, ambientOLD
        // with its lowest bit set is the only changed-flag word sent.
        if (kind == 0) {
            ValueRow(startAt, val2, markStop, simUsage, silentInternal, modifier, composer, updateChangedFlags(ambientOLD or 1))
        } else {
            ValueColumn(startAt, val2, markStop, simUsage, silentInternal, modifier, composer, updateChangedFlags(ambientOLD or 1))
        }
    }
}
