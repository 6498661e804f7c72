/*
 * Stores the arguments for one of five composables and calls the chosen one when invoked with a
 * Composer. The two constructors take the same values with enabled and delayMillis in swapped
 * order and fill the same fields, so either gives the same result. variant picks the target at
 * each invoke: 0 is BatteryStatusCard, 1 is ShowGradientBackground, 2 is ChargingRingAnimation, 3
 * is BatteryGraphCanvas, and any other value is DotMatrixPercentage.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brasatix.ellalix.viewmodel.HomeViewModel
import u0.p_2

class ViewModelActionLambda : Function2<Composer, Int, Unit> {
    private var permissionState: p_2
    private var viewModel: HomeViewModel
    private var enabled: Boolean
    private var delayMillis: Long
    private var flags: Int
    private var extraFlags: Int
    private var variant: Int

    constructor(
        permissionState: p_2,
        viewModel: HomeViewModel,
        delayMillis: Long,
        enabled: Boolean,
        flags: Int,
        extraFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.permissionState = permissionState
        this.viewModel = viewModel
        this.delayMillis = delayMillis
        this.enabled = enabled
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        permissionState: p_2,
        viewModel: HomeViewModel,
        enabled: Boolean,
        delayMillis: Long,
        flags: Int,
        extraFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.permissionState = permissionState
        this.viewModel = viewModel
        this.enabled = enabled
        this.delayMillis = delayMillis
        this.flags = flags
        this.extraFlags = extraFlags
    }

    override fun invoke(composer: Composer, int: Int) {
        // The low bit is set on the captured flags before updateChangedFlags, and the caller's Int
        // argument is not used.
        val updatedFlags = updateChangedFlags(flags or 1)
        // All five targets take their arguments in the same order: flags, extraFlags, delayMillis,
        // view model, composer, permissionState, enabled. A signature change in any one of them
        // must be matched here.
        when (variant) {
            0 -> BatteryStatusCard(
                updatedFlags, extraFlags, delayMillis, viewModel, composer, permissionState,
                enabled,
            )
            1 -> {
                ShowGradientBackground(
                    updatedFlags, extraFlags, delayMillis, viewModel, composer, permissionState, enabled,
                )
            }
            2 -> ChargingRingAnimation(updatedFlags, extraFlags, delayMillis, viewModel, composer, permissionState, enabled)
            3 -> BatteryGraphCanvas(updatedFlags, extraFlags, delayMillis, viewModel, composer, permissionState, enabled)
            else -> DotMatrixPercentage(updatedFlags, extraFlags, delayMillis, viewModel, composer, permissionState, enabled)
        }
    }
}
