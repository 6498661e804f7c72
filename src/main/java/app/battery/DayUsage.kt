/*
 * Holds one day's usage total in milliseconds, keyed by its start time and label.
 */
package app.battery

data class DayUsage(
    val dayStartMillis: Long,
    val label: String,
    val usageMillis: Long,
    val isToday: Boolean
)
