/*
 * Holds one charging quality summary: a score with its grade text, average and peak current, gain
 * per minute, average temperature, counts of heat events and slow sessions, and a recommendation
 * string.
 */
package app.battery.ui

data class ChargingQualityReport(val score: Int,
                                 val grade: String,
                                 val avgCurrent: Int,
                                 val peakCurrent: Int,
                                 val avgGainPerMinute: Float,
                                 val avgTemperature: Float,
                                 val heatEvents: Int,
                                 val slowSessions: Int,
                                 val recommendation: String)
