package app.battery4

/**
 * Singleton binding of the app component (ads/ServiceProvider typeId 11, no dependencies). No code in the
 * recovered tree reads it, so it has no members here.
 */
class BatteryStatsRepository
