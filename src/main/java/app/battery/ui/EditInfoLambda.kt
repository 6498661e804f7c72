/*
 * Holds the arguments for one of three composable calls in untyped fields and makes that call when
 * invoked with a composer. The mode field picks the call, and invoke casts each field back to the
 * type that call expects. The first constructor serves modes 0 and 1, which call
 * BatteryUtils.SearchableSettings and k_2.g0. The second constructor always sets mode 2 and stores
 * its arguments in the same fields in its own order.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.battery.ui2.BatteryUtils
import app.battery.widget.BatteryInfo
import app.battery.widget.WidgetCustomization
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class EditInfoLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Any value other than 0 or 1 falls through to the else branch.
     */
    val mode: Int
    /**
     * The same field holds a different type in each mode, for example UserSettings in mode 0 and
     * BatteryWidget in mode 1. A field that does not match its mode fails its cast in invoke with
     * a ClassCastException.
     */
    val compact: Any?
    val state: Any?
    val expanded: Any?
    val enabled: Boolean
    val isCharging: Any?
    val onEdit: () -> Unit

    constructor(
        compact: Any?,
        state: Any?,
        expanded: Any?,
        enabled: Boolean,
        isCharging: Any?,
        onEdit: () -> Unit,
        flags: Int,
        mode: Int
    ) {
        this.mode = mode
        this.compact = compact
        this.state = state
        this.expanded = expanded
        this.enabled = enabled
        this.isCharging = isCharging
        this.onEdit = onEdit
    }

    /**
     * The parameters are stored out of order: modifier goes into state, colors into expanded and
     * padding into isCharging. The else branch of invoke reads them back from those same fields.
     */
    constructor(
        content: o0.f_2,
        onEdit: () -> Unit,
        modifier: Modifier.Companion,
        enabled: Boolean,
        colors: d0.v0_2,
        padding: C.p0_2,
        flags: Int
    ) {
        mode = 2
        this.compact = content
        this.onEdit = onEdit
        this.state = modifier
        this.enabled = enabled
        this.expanded = colors
        this.isCharging = padding
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val usageStats = compact as UserSettings
                val indexByClassName = state as SettingViewModel
                val settings = expanded as HomeViewModel
                val deviceInfo = isCharging as String?
                val onEditEmergencyInfo = onEdit
                // Each branch passes flags computed by g0.A_2.F from its own fixed constant. The
                // composer's changed value is not used for this.
                val flags = g0.A_2.F(197193)
                BatteryUtils.SearchableSettings(
                    usageStats,
                    indexByClassName,
                    settings,
                    enabled,
                    deviceInfo,
                    onEditEmergencyInfo,
                    composer,
                    flags
                )
            }

            1 -> {
                val network = compact as BatteryWidget
                val cpu = state as BatteryInfo
                val settings = expanded as WidgetCustomization
                // A null isCharging is allowed here, but onEdit must be a WidgetActionLambda or
                // the cast throws.
                val deviceInfo = isCharging as ActionLambda?
                val action = onEdit as WidgetActionLambda
                val flags = g0.A_2.F(9)
                kotlin.jvm.internal.k_2.g0(network, cpu, settings, enabled, deviceInfo, action, composer, flags)
            }

            else -> {
                val flags = g0.A_2.F(7)
                d0.l_2.b(
                    compact as o0.f_2,
                    onEdit,
                    state as Modifier.Companion,
                    enabled,
                    expanded as d0.v0_2,
                    isCharging as C.p0_2,
                    composer,
                    flags
                )
            }
        }
    }
}
