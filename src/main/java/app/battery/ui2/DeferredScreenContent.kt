/*
 * Stores the arguments for one of two composable sections and replays that call when Compose
 * invokes it with a Composer. The public constructors fix a variant, 0 for
 * SharedUtils.EmergencyInfoSection and 1 for BatteryScreensKt.BatteryStatusSection, and invoke
 * switches on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.battery.BatteryInfo
import app.battery.ui3.BatteryScreensKt
import app.settings.UserSettings
import app.ui.util.SharedUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import java.util.Date

/**
 * Fields that the chosen variant does not use stay null. homeViewModel, expanded and changedBits
 * are shared by both variants.
 */
class DeferredScreenContent private constructor(
    private val variant: Int,
    private val homeViewModel: HomeViewModel,
    private val expanded: Boolean,
    private val changedBits: Int,
    private val settings: UserSettings? = null,
    private val viewModel: SettingViewModel? = null,
    private val onEdit: (() -> Unit)? = null,
    private val modifier: Modifier? = null,
    private val currentTime: Date? = null,
    private val batteryInfo: BatteryInfo? = null,
) : Function2<Composer, Int, Unit> {

    /**
     * Variant 0 makes settings, viewModel and onEdit non-null, which the !! in invoke relies on.
     */
    constructor(
        settings: UserSettings,
        viewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        expanded: Boolean,
        onEdit: () -> Unit,
        changedBits: Int,
    ) : this(0, homeViewModel, expanded, changedBits, settings = settings, viewModel = viewModel, onEdit = onEdit)

    /**
     * Variant 1 makes modifier and currentTime non-null. batteryInfo may stay null and is passed
     * through unchanged.
     */
    constructor(
        modifier: Modifier,
        homeViewModel: HomeViewModel,
        batteryInfo: BatteryInfo?,
        currentTime: Date,
        expanded: Boolean,
        changedBits: Int,
    ) : this(1, homeViewModel, expanded, changedBits, modifier = modifier, currentTime = currentTime, batteryInfo = batteryInfo)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // The changed argument is not read; the stored changedBits with bit 0 set goes through
            // updateChangedFlags instead.
            0 -> SharedUtils.EmergencyInfoSection(settings!!, viewModel!!, homeViewModel, expanded, onEdit!!, composer, updateChangedFlags(changedBits or 1))
            else -> BatteryScreensKt.BatteryStatusSection(modifier!!, homeViewModel, batteryInfo, currentTime!!, expanded, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
