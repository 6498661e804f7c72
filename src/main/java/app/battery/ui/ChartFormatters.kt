/*
 * Turns one input value into a display string, a label and value pair, a resource and colour pair
 * or a state object, with the conversion picked by a fixed integer id. This lets a single function
 * type serve chart labels, tooltip rows and state factories. Sample-based ids read voltage,
 * current, power or temperature from a BatterySample. The paired ids then format the Float that
 * was pulled out and attach its unit.
 */
package app.battery.ui

import app.battery3.BatterySample
import app.font.AppColors2
import com.brasatix.ellalix.R
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

/**
 * formatterId picks the conversion; each branch casts its input, and a wrong type throws
 * ClassCastException. (Ids 24 and up were Compose's own text-field deletion commands; nothing
 * in the app builds them, so they are left to the library.)
 */
internal class ChartFormatters(private val formatterId: Int) : (Any?) -> Any? {
    override fun invoke(last2: Any?): Any? { when (formatterId) {
        // Divides millivolts by 1000 as a Float, so 3850 mV gives "3.85 V"; String.format uses the
        // default locale, so the decimal mark can be a comma.
        0 -> return "${"%.2f".format((last2 as BatterySample).voltageMv / 1000.0.toFloat())} V"
        1 -> return (2131690043) to AppColors2.colorMint
        // A null sample gives an empty list instead of throwing.
        2 -> return (last2 as BatterySample?)?.let { listOf((2131689853) to "${it.voltageMv} mV", R.string.label_current to "${it.currentMa} mA") } ?: emptyList<Pair<Int, String>>()
        3 -> return (last2 as BatterySample).currentMa.toFloat()
        // Zero and positive currents take the mint pair and negative ones the blue pair, so -250f
        // picks blue.
        4 -> return if ((last2 as Float) >= 0.0) (2131689644) to AppColors2.colorMint else (2131689645) to AppColors2.colorBlue
        5 -> return (last2 as Float).roundToInt().toString() to "mA"
        6 -> return "${(last2 as Float).roundToInt()} mA"
        7 -> return "${(last2 as BatterySample).powerWatts.let(::formatPower)} \u00b7 ${last2.voltageMv} mV"
        8 -> return (last2 as BatterySample?)?.let { listOf(R.string.label_current to "${it.currentMa} mA", R.string.label_power to it.powerWatts.let(::formatPower), R.string.label_voltage to "${it.voltageMv} mV") } ?: emptyList<Pair<Int, String>>()
        9 -> return (last2 as BatterySample).powerWatts
        // Magnitudes below 1 W are shown in milliwatts: 0.4567f gives "457" with "mW", -0.3f gives
        // "-300" with "mW", and 2.5f gives "2.50" with "W".
        10 -> { val w = last2 as Float; return (if (Math.abs(w) < 1.0f) (w * 1000).roundToInt().toString() to "mW" else "%.2f".format(w) to "W") }
        11 -> return "${(last2 as BatterySample).currentMa} mA \u00b7 ${last2.voltageMv} mV"
        12 -> return (last2 as BatterySample?)?.let { listOf(R.string.label_current to "${it.currentMa} mA", R.string.label_voltage to "${it.voltageMv} mV") } ?: emptyList<Pair<Int, String>>()
        // The temperature is stored in tenths of a degree, so 315 becomes 31.5f.
        13 -> return (last2 as BatterySample).tempDeciC / 10.0f
        14 -> return (("%.1f".format(last2 as Float)) to "\u00b0C")
        15 -> return "settings_name_color_item"
        16 -> return last2 as String
        // Throws NullPointerException when screenClass is null.
        17 -> return (last2 as ScreenInfo).screenClass!!.name
        // Expects a list whose first two items are Ints, in the order the LazyGridState
        // constructor takes them.
        18 -> { val l = last2 as List<*>; return LazyGridState(l[0] as Int, l[1] as Int) }
        19 -> return emptyList<Any>()
        20 -> return -1
        // The third item is returned by the page-count lambda each time it is called.
        21 -> { val l = last2 as List<*>; return PagerState(l[0] as Int, l[1] as Float) { l[2] as Int } }
        22 -> return Unit
        23 -> return Unit
        else -> return Unit
    } }
}
