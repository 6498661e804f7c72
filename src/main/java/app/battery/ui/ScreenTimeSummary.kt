/*
 * Draws the screen-time summary card: a label, today's duration with an optional battery estimate,
 * a per-app list, three stat cells, a focus bar and a footnote. Every value arrives as a parameter
 * and is only formatted here. Null inputs decide which parts appear or show as "--".
 */
package app.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.AppUsage
import app.font.AppColors2.Companion.colorIvory
import app.font.AppColors2.Companion.colorMist
import app.font.TextStyleSpec

@Composable
fun ScreenTimeSummary(
    items: List<AppUsageAction>,
    formatter: AppUsageEffectHandler,
    focusScore: Int,
    topAppPercent: Float?,
    topApp: AppUsage?,
    drainRate: Float?,
    durationMillis: Long,
    batteryPercent: Float?
) {
    Column(modifier = Modifier.padding(18.dp)) {
        Text(
            "SCREEN TIME · TODAY",
            color = colorMist.copy(alpha = 0.5f),
            style = TextStyleSpec.label(9.5.sp, 1.2.sp),
        )
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.Bottom) {
            // The formatter turns durationMillis into the large headline, and the same formatter
            // is passed to the list, so both show durations the same way.
            Text(formatter(durationMillis), color = colorMist, style = TextStyleSpec.display(34.sp))
            // The estimate is shown to one decimal place, so 3.46 becomes "≈ 3.5% battery". When
            // batteryPercent is null the estimate is omitted and the row holds only the duration.
            batteryPercent?.let {
                Text(
                    "≈ ${"%.1f".format(it)}% battery",
                    modifier = Modifier.padding(start = 10.dp, bottom = 5.dp),
                    color = colorIvory,
                    style = TextStyleSpec.body(12.sp),
                )
            }
        }

        // The list and its spacer are drawn only when there are usage entries, so an empty list
        // leaves no gap.
        if (items.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            ListItemHelper(items = items, formatter = formatter)
        }

        Spacer(Modifier.height(18.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Each of the three cells has weight 1f, so they split the row width equally. A drain
            // rate of 12f reads as "12.0%/h".
            StatRow(
                "Drain rate",
                drainRate?.let { "${"%.1f".format(it)}%/h" } ?: "--",
                Color(0xFFFFA726),
                Modifier.weight(1f),
            )
            StatRow("Top app", topApp?.appName ?: "--", Color(0xFF4DD0E1), Modifier.weight(1f))
            StatRow("Focus", focusScore.toString(), focusColor(focusScore), Modifier.weight(1f))
        }

        Spacer(Modifier.height(14.dp))
        // Progress is focusScore divided by 100, so a score of 75 fills three quarters of the bar.
        // The track uses the same focus colour at 12% alpha.
        LinearProgressIndicator(
            progress = focusScore / 100f,
            modifier = Modifier
                .fillMaxWidth()
                .height(7.dp)
                .clip(RoundedCornerShape(4.dp)),
            color = focusColor(focusScore),
            trackColor = focusColor(focusScore).copy(alpha = 0.12f),
        )
        // The top-app footnote needs both its share and the app. If either is missing, the hint to
        // keep the app open appears only when drainRate is also null; otherwise there is no
        // footnote.
        if (topAppPercent != null && topApp != null) {
            Spacer(Modifier.height(14.dp))
            Text(
                "${topApp.appName} alone accounts for about ${"%.1f".format(topAppPercent)}% of battery at this rate.",
                color = colorMist.copy(alpha = 0.5f),
                style = TextStyleSpec.body(11.5.sp),
            )
        } else if (drainRate == null) {
            Spacer(Modifier.height(14.dp))
            Text(
                "Keep the app open a little longer and the battery cost of this screen time will appear here.",
                color = colorMist.copy(alpha = 0.45f),
                style = TextStyleSpec.body(11.5.sp),
            )
        }
    }
}
