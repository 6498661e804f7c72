package app.ellalix.home

/**
 * The AOD's "dim screen after" / "hide after" choices as stored in the settings ([key], the
 * labels of TimeoutOptions), with their delay; NEVER schedules nothing.
 */
enum class ScreenTimeout(@JvmField val key: String, @JvmField val delayMillis: Long) {
    NEVER("Never", 0L),
    SEC_5("5 Sec", 5_000L),
    SEC_10("10 Sec", 10_000L),
    SEC_15("15 Sec", 15_000L),
    SEC_30("30 Sec", 30_000L),
    MIN_1("1 Min", 60_000L),
    MIN_5("5 Min", 300_000L),
    MIN_10("10 Min", 600_000L),
}
