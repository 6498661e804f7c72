/*
 * Shows a charging profile as a canvas chart of ProfilePoint values above a two-entry color
 * legend. The points come from one of two sources: a synthetic 90-minute curve, or recorded
 * battery samples converted by toChartPoints. Both sources give x in minutes starting from zero,
 * current in mA as the first series and temperature in °C as the second.
 */
package app.battery.ui3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.charts.ProfileChartCanvas
import app.battery3.BatterySample
import app.font.AppColors
import app.font.AppColors2
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

@Composable
fun drawChargingScreen(
    points: List<ProfilePoint>,
) {
    val tm = rememberTextMeasurer()
    val density = LocalDensity.current
    val axisStyle = AppColors.h(9.sp, 0.2.sp).copy(color = AppColors2.e().copy(alpha = 0.45f))
    val valueStyle = AppColors.i(10.sp)
    Column {
        Canvas(
            Modifier.fillMaxWidth().height(190.dp), ProfileChartCanvas(points, density, tm, valueStyle, axisStyle, 3)
        )
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            drawLabeledRow(AppColors2.s, "Charging speed (mA)")
            drawLabeledRow(labelColor, "Temperature (\u00b0C)")
        }
    }
}

val labelColor = Color(4294930499L)

/** Legend entry: a small colored dot followed by its label. */
@Composable
fun drawLabeledRow(color: Color, label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(8.dp).clip(CircleShape).background(color))
        Text(
            text = label,
            color = AppColors2.e().copy(alpha = 0.55f),
            style = AppColors.h(9.5.sp, 0.3.sp),
        )
    }
}

/** Synthetic charging curve: one point every 2.5 minutes from 0 to 90 minutes. */
fun createSampleCurve(): ArrayList<ProfilePoint> = (0..36).mapTo(ArrayList<ProfilePoint>()) { i ->
        val mins = 2.5f * i
        // The current rises from 1800 to 2400 mA by minute 10. It then falls 6 mA per minute to
        // 2160 at minute 50. After that it falls 45 mA per minute and is floored at 400, which it
        // reaches at i = 36 (minute 90).
        val mA = if (mins < 10f) {
            // Constant-current ramp
            60f * mins + 1800f
        } else if (mins < 50f) {
            2400f - (mins - 10f) * 6f
        } else {
            (2160f - (mins - 50f) * 45f).coerceAtLeast(400f)
        }
        // Add small jitter so the curve doesn't look painfully clean.
        val jitter = sin(i * 0.9f) * 40f
        // Temperature rises and falls over the session, peaking mid-way.
        val frac = mins / 90f
        // This gives 27.5 °C at the start, 34.25 at 45 minutes and about 26 at 90. coerceAtLeast
        // clamps the tiny negative sine that float π produces at frac = 1.
        val temp = sin(PI.toFloat() * frac).coerceAtLeast(0f) * 7.5f + 27.5f - frac * 1.5f
        // The jitter moves the current by at most ±40 mA. Temperature gets no jitter.
        ProfilePoint(mins, mA + jitter, temp)
    }

fun List<BatterySample>.toChartPoints(): List<ProfilePoint> {
    // This guard is needed because first() throws on an empty list.
    if (isEmpty()) return emptyList()
    // Times are relative to the first element, not the earliest one, so list order matters. An
    // earlier timestamp further down the list gives negative minutes.
    val t0 = first().timestamp
    // Example: a sample 150 000 ms after t0 with −1500 mA and tempDeciC 315 becomes (2.5, 1500,
    // 31.5).
    return map { s ->
        //   x  = minutes since the first sample
        //   y1 = current in mA (absolute value)
        //   y2 = temperature in °C from tenths of a degree
        ProfilePoint(
            (s.timestamp - t0) / 60_000f,
            abs(s.currentMa).toFloat(),
            s.tempDeciC / 10f,
        )
    }
}
