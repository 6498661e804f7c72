package app.flow

import app.battery.BatteryInfo
import com.brasatix.ellalix.activity.AodActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Battery-state collector of the AOD screen. Every state is kept for the timers; a change of the
 * charge status reschedules them, because charging may keep the screen from hiding.
 */
class ActivityFlowCollector(private val mode: Int, private val activity: AodActivity) : FlowCollector<BatteryInfo?> {
    override suspend fun emit(value: BatteryInfo?) {
        val statusChanged = activity.batteryInfo?.chargeStatus != value?.chargeStatus
        activity.batteryInfo = value
        if (statusChanged) activity.refreshUi()
    }
}
