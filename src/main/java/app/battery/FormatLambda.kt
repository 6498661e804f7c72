/*
 * Dispatches on kind at each call, giving the battery screens one function type for benchmark
 * filters, serializer setup, map-entry and session text, fixed preference keys, and temperature
 * and voltage labels. Most kinds cast the argument with as, so a value of the wrong type fails
 * with ClassCastException.
 */
package app.battery

import B0.U_2
import B0.w_2
import C.L0_2
import C8.q_2
import D8.M_2
import E.t_2
import G.h0_2
import M7.o_2
import M7.p_2
import app.battery3.BatterySample
import app.battery3.ChargingBenchmark
import app.theme.AppColors

/**
 * Filter, formatting and key lambdas of the battery screens, selected by [kind].
 */
class FormatLambda : (Any?) -> Any? {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    // Always the no-op consumer
    constructor(kind: Int, state: t_2) {
        this.kind = 9
    }

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val benchmark = o as ChargingBenchmark
            val deviceCount = benchmark.deviceCount
            // Applies the same test as percentBelowCurrent: at least 10 devices and a ranked list
            // as long as the count. So 12 devices with 11 ranked currents are rejected.
            deviceCount >= 10 && benchmark.rankedCurrentsMa.size == deviceCount
        }
        1 -> {
            val benchmark = o as ChargingBenchmark
            o_2.y0(benchmark.rankedCurrentsMa)
        }
        2 -> (o as L0_2).e
        3 -> (o as L0_2).f
        4 -> (o as L0_2).c
        5 -> {
            val builder = o as z8.a_2
            // Registers the five names in this order, with the indices 0 to 4 passed to C8.o_2.
            z8.a_2.a(builder, "JsonPrimitive", q_2(C8.o_2(0)))
            z8.a_2.a(builder, "JsonNull", q_2(C8.o_2(1)))
            z8.a_2.a(builder, "JsonLiteral", q_2(C8.o_2(2)))
            z8.a_2.a(builder, "JsonObject", q_2(C8.o_2(3)))
            z8.a_2.a(builder, "JsonArray", q_2(C8.o_2(4)))
            Unit
        }
        6 -> {
            val entry = o as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as C8.m_2
            val builder = StringBuilder()
            M_2.a(key, builder)
            builder.append(':').append(value).toString()
        }
        7 -> {
            // Yields key:value with both sides in their toString form, so key a and value 3 give
            // a:3.
            val entry = o as Map.Entry<*, *>
            "${entry.key}:${entry.value}"
        }
        8 -> {
            val session = o as ChargingSession
            // Joins ten fields with commas in this fixed order. A null note becomes an empty last
            // field, so the row then ends with a comma.
            val note = session.note ?: ""
            "${session.startTime},${session.endTime},${session.startLevel},${session.endLevel}," +
                "${session.durationMinutes},${session.averageCurrentMa},${session.peakCurrentMa}," +
                "${session.averageTemperature},${session.chargerType},$note"
        }
        9 -> {
            o as h0_2
            Unit
        }
        10 -> {
            val scope = o as U_2
            // Sets 0.65 through both i and n on the scope.
            scope.i(0.65f)
            scope.n(0.65f)
            Unit
        }
        11 -> o as Int
        12 -> {
            o as Int
            "battery_info_style"
        }
        13 -> {
            o as Int
            "battery_info_font"
        }
        14 -> {
            o as Int
            "time_color_item"
        }
        15 -> {
            o as Int
            "date_color_item"
        }
        16 -> {
            o as Int
            "battery_percent_color_item"
        }
        17 -> {
            o as Int
            "clock_style"
        }
        18 -> {
            o as Int
            "current_watts_text_color_item"
        }
        19 -> {
            o as Int
            "name_color_item"
        }
        // The only key kind whose result depends on the argument: it adds AppColors.keyOffset to
        // it. Kinds 12 to 22 other than 20 return a fixed key whatever the Int is.
        20 -> (o as Int) + AppColors.keyOffset
        21 -> {
            o as Int
            "gradient_color_item"
        }
        22 -> {
            o as Int
            "color_item"
        }
        23 -> (o as BatterySample).voltageMv.toFloat()
        24 -> {
            val celsius = o as Float
            "%.1f \u00b0C".format(celsius)
        }
        25 -> Pair(c8.a_2.J(o as Float).toString(), "mV")
        26 -> {
            // Converts tenths of a degree Celsius to Fahrenheit: 250 becomes 25.0 °C, then 25 × 9
            // / 5 + 32 = 77.0 °F.
            val sample = o as BatterySample
            "%.1f \u00b0F".format(sample.temperatureTenths / 10f * 9f / 5f + 32f)
        }
        27 -> {
            val celsius = o as Float
            // Temperature status label and color
            if (celsius > 45f) {
                // Strict comparisons set the boundaries, so 45 °C counts as warm, while 35 °C and
                // 15 °C count as normal.
                Pair(2131690014, w_2(AppColors.temperatureHot))
            } else if (celsius > 35f) {
                Pair(2131690012, w_2(AppColors.temperatureWarm))
            } else if (celsius < 15f) {
                Pair(2131690013, w_2(AppColors.temperatureCold))
            } else {
                Pair(2131690015, w_2(AppColors.temperatureNormal))
            }
        }
        28 -> {
            val sample = o as BatterySample?
            val celsius = if (sample != null) sample.temperatureTenths / 10f else null
            // A null sample shows a dash; otherwise the same thresholds as kind 27 pick the label.
            val status = if (celsius == null) "\u2014"
            else if (celsius > 45f) "Hot"
            else if (celsius > 35f) "Warm"
            else if (celsius < 15f) "Cold"
            else "Normal"
            p_2.i0(
                arrayOf<Pair<Int, String>>(
                    Pair(2131689842, status),
                    Pair(2131689855, "${c8.a_2.J(15f)} to ${c8.a_2.J(35f)} \u00b0C")
                )
            )
        }
        else -> "${c8.a_2.J(o as Float)} mV"
    }
}
