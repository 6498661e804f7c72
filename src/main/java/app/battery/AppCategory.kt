package app.battery

/** Kind of app, guessed from its package name and flags by AppUsageMonitor.categorizeApp. */
enum class AppCategory {
    SOCIAL,
    COMMUNICATION,
    GAMING,
    PRODUCTIVITY,
    SYSTEM,
    OTHER,
}
