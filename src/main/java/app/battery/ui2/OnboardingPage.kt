/*
 * Describes one onboarding screen; highlights defaults to empty and musicPreview to false, while
 * gradient must be given and may be null.
 */
package app.battery.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class OnboardingPage(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val accent: Color,
    val highlights: List<String> = emptyList(),
    val musicPreview: Boolean = false,
    val gradient: List<Color>?,
)
