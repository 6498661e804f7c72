/*
 * Holds one charging session's times, levels and measured current; a null endTime or a false
 * wiredThroughout makes ChargeBenchmarkFinder skip it.
 */
package app.battery

import java.time.LocalDateTime

data class ChargingSession(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime?,
    val startPercentage: Int,
    val endPercentage: Int,
    val chargingDuration: String,
    val percentageGained: Int,
    val voltage: String,
    val temperature: String,
    val amperage: Int,
    val wiredThroughout: Boolean?
)
