/*
 * Lays out a screen-time card with a header, a large time figure, an optional battery estimate, a
 * top-apps panel, three stat columns, a focus bar and an optional footnote. Every value comes in
 * as a parameter, so the composable only formats and arranges. Null inputs show as "--" or drop
 * their line entirely. focusScore drives three things: the number shown, the bar's fill, and the
 * bar's color through focusColor.
 */
package app.ui.home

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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun BatteryUsageScreen(
    topApps: List<AppUsageEntry>,
    topApp: AppUsageEntry?,
    sessionStart: Long,
    drainRate: Float?,
    topAppPercent: Float?,
    timeFormatter: (Long) -> String,
    batteryPercent: Float?,
    focusScore: Int,
) {
    Column(Modifier.padding(18.dp)) {
        Text(
            "SCREEN TIME · TODAY",
            style = CustomizeTheme.label(9.5.sp, 1.2.sp),
            color = CustomizeColors.primaryText().copy(alpha = 0.5f),
        )
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.Bottom) {
            // The big figure is whatever timeFormatter returns for the raw sessionStart value, so
            // the caller decides whether it reads as a clock time or a duration.
            Text(
                text = timeFormatter(sessionStart),
                style = CustomizeTheme.display(34.sp),
                color = CustomizeColors.primaryText(),
            )
            if (batteryPercent != null) {
                // String.format uses the default locale, so some devices show a comma as the
                // decimal separator; for example, 3.46 becomes "≈ 3.5% battery".
                Text(
                    "≈ " + "%.1f".format(batteryPercent) + "% battery",
                    modifier = Modifier.padding(start = 10.dp, bottom = 5.dp),
                    style = CustomizeTheme.body(12.sp),
                    color = CustomizeColors.accent,
                )
            }
        }

        // The spacer sits inside the check, so an empty list leaves no extra 18 dp gap above the
        // stats row.
        if (topApps.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            topApps.appsPanel(timeFormatter)
        }

        Spacer(Modifier.height(18.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Each label gets weight 1f, so the three columns split the row width equally whatever
            // their text length; a drainRate of 4.26 reads "4.3%/h", and null reads "--".
            BatteryAreaLabel(
                "Drain rate",
                drainRate?.let { "%.1f".format(it) + "%/h" } ?: "--",
                Color(0xFFFFA726),
                Modifier.weight(1f),
            )
            BatteryAreaLabel("Top app", topApp?.label ?: "--", Color(0xFF4DD0E1), Modifier.weight(1f))
            BatteryAreaLabel("Focus", focusScore.toString(), focusColor(focusScore), Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(14.dp))
        // The score is divided by 100 to give the bar's fraction, so a score of 75 fills three
        // quarters of the bar. The track uses the same color as the fill at 12% alpha.
        LinearProgressIndicator(
            progress = focusScore / 100f,
            modifier = Modifier.fillMaxWidth().height(7.dp).clip(RoundedCornerShape(4.dp)),
            color = focusColor(focusScore),
            trackColor = focusColor(focusScore).copy(alpha = 0.12f),
            strokeCap = StrokeCap.Butt,
        )
        // The footnote needs both topAppPercent and topApp. The fallback hint appears only when
        // drainRate is null, so a known drain rate with no top app shows no footnote at all.
        if (topAppPercent != null && topApp != null) {
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                topApp.label + " alone accounts for about " + "%.1f".format(topAppPercent) + "% of battery at this rate.",
                style = CustomizeTheme.body(11.5.sp),
                color = CustomizeColors.primaryText().copy(alpha = 0.5f),
            )
        } else if (drainRate == null) {
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                "Keep the app open a little longer and the battery cost of this screen time will appear here.",
                style = CustomizeTheme.body(11.5.sp),
                color = CustomizeColors.primaryText().copy(alpha = 0.45f),
            )
        }
    }
}
