package com.brasatix.ellalix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.battery.AppUsage
import app.battery.BatteryPeriod
import app.battery.DayUsage
import app.battery4.AppUsageMonitor
import battery.loadAppUsage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AppUsageViewModel(
    private val appUsageManager: AppUsageMonitor
) : ViewModel() {

    // Private MutableStateFlow which holds the list of app usage data
    private val _usage = MutableStateFlow<List<AppUsage>>(emptyList())
    // Publicly exposed immutable StateFlow for UI observation
    val usage: StateFlow<List<AppUsage>> = _usage

    // Private MutableStateFlow to manage loading state
    private val _loading = MutableStateFlow(false)
    // Publicly exposed immutable StateFlow for loading state
    val loading: StateFlow<Boolean> = _loading

    // Private MutableStateFlow for period data
    private val _period = MutableStateFlow<List<DayUsage>>(emptyList())
    // Publicly exposed StateFlow for period data
    val period: StateFlow<List<DayUsage>> = _period

    // Private MutableStateFlow to hold selected time range for app usage
    private val _selectedRange = MutableStateFlow(BatteryPeriod.DAILY)
    // Publicly exposed StateFlow to read/change range
    val selectedRange: StateFlow<BatteryPeriod> = _selectedRange

    /**
     * Loading starts at construction. usage stays an empty list until the first result arrives.
     */
    init {
        loadUsage()
    }

    /**
     * Loads app usage data in the background
     */
     fun loadUsage() {
        // Each call launches a new coroutine. An earlier load is not cancelled.
        viewModelScope.launch { loadAppUsage(this@AppUsageViewModel) }
    }

    // The loader (battery.loadAppUsage) reads and fills these.
    internal val usageManager get() = appUsageManager
    internal val mutableUsage get() = _usage
    internal val mutablePeriod get() = _period
    internal val mutableSelectedRange get() = _selectedRange

    /** Switches between the daily, weekly and monthly totals and loads them again. */
    fun selectRange(range: BatteryPeriod) {
        _selectedRange.value = range
        loadUsage()
    }

    /**
     * Formats duration in milliseconds into readable string like "2h 15m" or "< 1m"
     */
    fun formatDuration(millis: Long): String {
        // Example: 8,100,000 ms is 2 h with 900,000 ms left, which gives "2h 15m". Seconds are
        // dropped.
        val hourMillis = 3_600_000L
        val hours = millis / hourMillis
        val minutes = millis % hourMillis / 60_000
        // Zero or negative input always gives "< 1m", because neither hours nor minutes is
        // positive.
        return when {
            hours > 0 -> "${hours}h ${minutes}m"   // e.g., "2h 15m"
            minutes > 0 -> "${minutes}m"            // e.g., "45m"
            else -> "< 1m"                          // less than a minute
        }
    }

    /**
     * Formats timestamp into relative label like "Just now", "2m ago", "5h ago", or "Jan 1"
     */
    companion object {
        @JvmStatic
        fun formatRelativeTime(timestamp: Long): String {
            val now = System.currentTimeMillis()
            // A timestamp in the future makes diff negative, which gives "Just now".
            val diff = now - timestamp

            return when {
                diff < TimeUnit.MINUTES.toMillis(1) -> "Just now"
                // Values are truncated, so 119,999 ms gives "1m ago" and 7,199,999 ms gives "1h
                // ago".
                diff < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(diff)}m ago"
                diff < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(diff)}h ago"
                else -> {
                    // A new formatter is made per call because SimpleDateFormat is not
                    // thread-safe. The pattern has no year.
                    val formatter = SimpleDateFormat("MMM d", Locale.getDefault())
                    formatter.format(Date(timestamp))
                }
            }
        }
    }
}
