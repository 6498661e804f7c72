package app.battery

/** Span of the app usage totals: today, this week or this month, each up to now. */
enum class BatteryPeriod {
    DAILY,
    WEEKLY,
    MONTHLY,
}
