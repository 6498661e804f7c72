/*
 * Packs the arguments of one of three composables into a single callable that can be run later
 * with a Composer, picking the target by a kind tag. Each public constructor stores its arguments
 * in the shared primary, secondary and tertiary slots and fixes kind. invoke casts those slots
 * back to the types that constructor put in. It ignores the changed value it receives and sends
 * the stored flags, with the lowest bit set, through updateChangedFlags.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.battery.BatteryInfo
import app.battery.ui2.TaskRunner
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ComposableActionRenderer : (Composer, Int) -> Unit {

    /**
     * Kind 2 puts the view model in primary and the modifier in tertiary, so invoke passes
     * tertiary first to restore BatteryInfoSection's argument order.
     */
    constructor(
        modifier: Modifier,
        vm: HomeViewModel,
        compactFlo: BatteryInfo,
        chargingAsAcPoints: Boolean,
        ambientOLD: Int
    ) : this(kind = 2, primary = vm, flag = chargingAsAcPoints, changedFlags = ambientOLD,
             secondary = compactFlo, tertiary = modifier)

    /**
     * Kind 0 stores the callback in secondary; invoke casts it back to (Boolean) -> Unit without a
     * runtime check of its parameter type.
     */
    constructor(
        chargingAsAcPoints: String,
        compactHero: Boolean,
        seenTimestamps: (Boolean) -> Unit,
        compactFlo: Modifier,
        ambientOLD: Int
    ) : this(kind = 0, primary = chargingAsAcPoints, flag = compactHero, changedFlags = ambientOLD,
             secondary = seenTimestamps, tertiary = compactFlo)

    /**
     * Kind 1 keeps key, items and runner in the same relative order that GroupSection receives
     * them.
     */
    constructor(
        key: String,
        items: List<*>,
        silentInternal: Boolean,
        runner: TaskRunner,
        changed: Int
    ) : this(kind = 1, primary = key, flag = silentInternal, changedFlags = changed,
             secondary = items, tertiary = runner)

    val kind: Int
    val primary: Any?
    val flag: Boolean
    val changedFlags: Int
    val secondary: Any?
    val tertiary: Any?

    private constructor(kind: Int, primary: Any?, flag: Boolean, changedFlags: Int, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.flag = flag
        this.changedFlags = changedFlags
        this.secondary = secondary
        this.tertiary = tertiary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 falls to BatteryInfoSection, and the public constructors
        // produce only 0, 1 or 2.
        when (kind) {
            0 -> SelectableText(
                primary as String, flag, secondary as (Boolean) -> Unit, tertiary as Modifier,
                composer, updateChangedFlags(changedFlags or 1)
            )
            1 -> GroupSection(
                primary as String, secondary as List<*>, flag, tertiary as TaskRunner,
                composer, updateChangedFlags(changedFlags or 1)
            )
            else -> BatteryInfoSection(
                tertiary as Modifier, primary as HomeViewModel, secondary as BatteryInfo, flag,
                composer, updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
