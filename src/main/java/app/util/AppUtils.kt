package app.util

/** App helpers shared by the battery readers. */
object AppUtils {
    /**
     * EXTRA_VOLTAGE in millivolts: some devices report volts (4) or microvolts (4200000) instead of
     * millivolts (4200). Zero or negative readings stay as they are.
     */
    @JvmStatic
    fun normalizeToMillis(voltage: Int): Int = when {
        voltage <= 0 -> voltage
        voltage < 100 -> voltage * 1000
        voltage > 100000 -> voltage / 1000
        else -> voltage
    }
}
