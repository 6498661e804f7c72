/*
 * Holds one battery reading along with a derived power value; for example, 1500 mA at 4000 mV
 * gives 6 W.
 */
package app.battery3

data class BatterySample(
    val id: Long,
    val timestamp: Long,
    val currentMa: Int,
    val voltageMv: Int,
    val tempDeciC: Int,
    val levelPct: Float,
    val isCharging: Boolean,
    val plugged: Int,
    val referenceCurrentMa: Int?
) {
    // mA * mV / 1e6 gives watts
    val powerWatts: Float
        get() = currentMa.toFloat() * voltageMv / 1000000f
}
