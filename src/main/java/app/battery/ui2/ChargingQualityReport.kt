/*
 * Holds one charging score and grade with current, gain and temperature figures, event counts and
 * a recommendation.
 */
package app.battery.ui2

data class ChargingQualityReport(
    val score: Int,
    val grade: String,
    val avgCurrent: Int,
    val peakCurrent: Int,
    val avgGainPerMinute: Float,
    val avgTemperature: Float,
    val heatEvents: Int,
    val slowSessions: Int,
    val recommendation: String
)
