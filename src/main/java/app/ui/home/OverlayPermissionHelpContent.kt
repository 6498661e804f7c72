/*
 * Supplies help content for the display-over-other-apps permission, plus a tooltip that shows an
 * app name. With kind 0, the help is a single row pairing a shield icon in a tinted circle with a
 * sentence explaining the need. Any other kind gives four numbered settings steps drawn by
 * CheckList. appName is spliced into the text in both branches. The tooltip must be called inside
 * a TooltipScope and opts into the experimental Material 3 tooltip API.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VerifiedUser
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ColumnScope.OverlayPermissionHelpContent(
    kind: Int,
    appName: String,
) {
    when (kind) {
        0 ->
            Row(verticalAlignment = Alignment.Top) {
                // A 40 dp circle filled with the accent color at 18% alpha, with a 20 dp icon
                // centered inside it.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(CustomizeColors.accent.copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Rounded.VerifiedUser,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = CustomizeColors.accent,
                    )
                }
                // The start padding separates the text from the icon; Alignment.Top on the row
                // keeps the icon level with the first line when the sentence wraps.
                Text(
                    "$appName needs to display over other apps to show the charging screen overlay and speedometer. This permission is essential for the app to work.",
                    modifier = Modifier.padding(start = 14.dp),
                    color = CustomizeColors.primaryText().copy(alpha = 0.82f),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.5.sp, lineHeight = 20.sp),
                )
            }

        else -> {
            // The step text is fixed English apart from appName, so it does not follow the device
            // language the way string resources would.
            val steps = listOf(
                "Open your device Settings",
                "Go to Apps → Special app access → Display over other apps",
                "Find and select $appName",
                "Toggle the permission ON",
            )
            // withIndex counts from 0, so the steps are numbered 1 to 4, and only index 3, the
            // lastIndex, is flagged as the final step.
            for ((stepIndex, step) in steps.withIndex()) {
                // number, text, whether this is the last step
                CheckList(stepIndex + 1, step, stepIndex == steps.lastIndex)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipScope.AppNameTooltip(appName: String) {
    // PlainTooltip gives the name a plain tooltip container.
    PlainTooltip {
        Text(appName)
    }
}
