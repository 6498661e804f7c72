package app.battery.ui

import androidx.compose.ui.graphics.Color

/** Preview drawn on a feature page of the onboarding pager; the permissions page has none. */
enum class OnboardingVisual { LiveStats, ChargingInsight, Customize }

/** One page of the onboarding pager. */
data class OnboardingPage(
    val title: String,
    val description: String,
    val accent: Color,
    val gradient: List<Color>? = null,
    val visual: OnboardingVisual? = null,
)
