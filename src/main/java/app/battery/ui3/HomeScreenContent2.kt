/*
 * Holds the arguments for one of thirty home-screen composables and, when invoked with a Composer,
 * calls the chosen one again with the same modifier, view model, delay and enabled flag.
 * caseIndex, fixed at construction, selects the target; the stored changed flags are adjusted
 * before each call, while the second flag word is passed through untouched. Instances come only
 * from the two secondary constructors, since the primary one is private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Restart lambda: re-invokes the composable selected by caseIndex with updated change flags.
class HomeScreenContent2 private constructor(
    private val caseIndex: Int,
    private val config: Modifier,
    private val viewModel: HomeViewModel,
    private val delay: Long,
    private val enabled: Boolean,
    private val changed: Int,
    private val changedOther: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Fixes caseIndex at 0, so invoking this instance always calls ChartLarge.
     */
    constructor(
        config: Modifier,
        viewModel: HomeViewModel,
        delay: Long,
        enabled: Boolean,
        changed: Int,
        changedOther: Int
    ) : this(0, config, viewModel, delay, enabled, changed, changedOther)
    /**
     * Arguments are forwarded by position, not name: caption becomes viewModel, body becomes
     * enabled, badgeColor becomes delay, modifier becomes changed, changed becomes changedOther,
     * and caseIndex picks the composable.
     */
    constructor(
        config: Modifier,
        caption: HomeViewModel,
        body: Boolean,
        badgeColor: Long,
        modifier: Int,
        changed: Int,
        caseIndex: Int
    ) : this(caseIndex, config, caption, badgeColor, body, modifier, changed)
    /**
     * The incoming p2 is ignored; each call takes the flags captured at construction, sets their
     * lowest bit, and passes the result through updateChangedFlags before the composable receives
     * it.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Indices 0 to 28 each map to their own composable; any other value, including a negative
        // one, falls to ChartFooterLarge. Every branch passes the same argument list, so all
        // targets must accept this parameter order.
        when (caseIndex) {
            0 -> return ChartLarge(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            1 -> return batteryWaves(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            2 -> return showVoltageChart(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            3 -> return showTemperatureChart(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            4 -> return showCurrentChart(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            5 -> return chargingRipple(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            6 -> return showSwirl(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            7 -> return showWaves(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            8 -> return showLocalizedHeader(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            9 -> return showPulse(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            10 -> return showSpinner(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            11 -> return showFlow(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            12 -> return showEnergyRing(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            13 -> return showParticles(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            14 -> return showRipple(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            15 -> return showGlow(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            16 -> return showSparkles(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            17 -> return showSignalBars(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            18 -> return showDots(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            19 -> return showArc(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            20 -> return showOrbit(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            21 -> return ChartWithLabel(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            22 -> return ChartSmall(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            23 -> return ChartWithWarning(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            24 -> return showBatteryMetrics(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            25 -> return ChartWithActions(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            26 -> return showBatteryCard(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            27 -> return ChartFooterSmall(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            28 -> return HomeChartSection(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
            else -> return ChartFooterLarge(config, viewModel, delay, enabled, p1, updateChangedFlags(changed or 1), changedOther)
        }
    }
}
