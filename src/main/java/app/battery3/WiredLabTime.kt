/*
 * Records the seconds a device variant took to charge between two percentages.
 */
package app.battery3

data class WiredLabTime(
    val manufacturer: String,
    val model: String,
    val variant: String,
    val startPct: Int,
    val endPct: Int,
    val seconds: Int,
    val sourceUrl: String
)
