/*
 * Function object that formats a float wattage by delegating to formatWatts.
 */
package app.battery.ui

object WattsFormatFunction : (Float) -> String {
    override fun invoke(
        watts: Float
    ): String {
        return formatWatts(watts)
    }
}
