package app.battery.ui

/** Span of battery history shown by the charts, from one minute to the six hours the recorder keeps. */
enum class BatteryHistoryRange(val durationMs: Long) {
    OneMinute(60_000L),
    FiveMinutes(5 * 60_000L),
    FifteenMinutes(15 * 60_000L),
    OneHour(60 * 60_000L),
    SixHours(6 * 60 * 60_000L),
}
