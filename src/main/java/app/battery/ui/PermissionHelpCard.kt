/*
 * Draws one of three parts of a help card about the display-over-other-apps permission. The parts
 * are a header with a shield badge and an explanation, a numbered list of settings steps, or a
 * plain tooltip. The same label string is placed into the header text, the third step and the
 * tooltip. Colours come from the AppColors2 accent and text values, which appColor turns from
 * packed Long values into Compose colours.
 */
package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import app.font.AppColors2

// Content parts of the overlay-permission help card; [variant] selects the part that is drawn.
class PermissionHelpCard(private val label: String, private val variant: Int) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any?) {
        // Variant 0 draws the header and 1 the steps; every other value draws the tooltip, which
        // is the only branch that reads scope.
        when (variant) {
            0 -> {
                // Header Section
                Row(verticalAlignment = Alignment.Top) {
                    // The same accent colour fills the 40 dp circle at 18% alpha and tints the 20
                    // dp icon at full strength, so the icon stays visible against its own
                    // backdrop.
                    Box(
                            modifier =
                                    Modifier.size(40.dp)
                                            .clip(CircleShape)
                                            .background(appColor(AppColors2.getAccentColor()).copy(alpha = 0.18f)),
                            contentAlignment = Alignment.Center
                    ) {
                        // With a null contentDescription, accessibility services skip the icon and
                        // read only the text beside it.
                        Icon(
                                imageVector = Icons.Rounded.VerifiedUser,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = appColor(AppColors2.getAccentColor())
                        )
                    }

                    // The 14 dp start padding separates the text from the badge, and the Row
                    // aligns both to the top so that a long, wrapped message hangs beside the
                    // badge.
                    Text(
                            text =
                                    "$label needs to display over other apps to show the charging screen overlay and speedometer. This permission is essential for the app to work.",
                            modifier = Modifier.padding(start = 14.dp),
                            color = appColor(AppColors2.getTextColor()).copy(alpha = 0.82f),
                            style =
                                    MaterialTheme.typography.bodyMedium.copy(
                                            fontSize = 13.5.sp,
                                            lineHeight = 20.sp
                                    )
                    )
                }
            }

            1 -> {
                // Instructions Section
                val steps =
                        listOf(
                                "Open your device Settings",
                                "Go to Apps → Special app access → Display over other apps",
                                "Find and select $label",
                                "Toggle the permission ON"
                        )

                // Steps are numbered from 1: index 0 gives step 1 and index 3 gives step 4. Only
                // that last step, at lastIndex 3, gets isLast = true.
                steps.forEachIndexed { index, step ->
                    StatusBadge(stepNumber = index + 1, text = step, isLast = index == steps.lastIndex)
                }
            }

            else -> {
                // scope must be a TooltipScope; any other value, null included, makes this cast
                // throw.
                with(scope as TooltipScope) {
                    PlainTooltip {
                        Text(text = label)
                    }
                }
            }
        }
    }
}

/** A colour of the app's colour holder (a packed Color value). */
private fun appColor(value: Long) = androidx.compose.ui.graphics.Color(value.toULong())
