package app.battery.ui2

import androidx.lifecycle.viewModelScope
import app.battery.BatteryPeriod as TimeFilter
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import kotlinx.coroutines.launch

/**
 * Usage-related callbacks bound to an [AppUsageViewModel].
 *
 * @param viewModel The AppUsageViewModel instance
 * @param kind      0 = apply the selected filter, otherwise formatDuration
 */
internal class UsageCallback(
    private val viewModel: AppUsageViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 0 expects a TimeFilter and any other kind a Long; any other argument type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val filter = arg as TimeFilter
                // Applied asynchronously in viewModelScope, so Unit returns before
                // onFilterSelected finishes.
                viewModel.viewModelScope.launch {
                    viewModel.selectRange(filter)
                }
                Unit
            }
            else -> viewModel.formatDuration((arg as Long))
        }
    }
}
