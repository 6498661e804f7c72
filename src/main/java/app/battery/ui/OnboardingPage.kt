package app.battery.ui

import androidx.compose.ui.graphics.Color

/**
 * Only title, subtitle and accent are required; gradient stays null unless given.
 */
data class OnboardingPage(
    val title: String,
    val subtitle: String,
    val accent: Color,
    val gradient: List<Color>? = null,
    val preview: OnboardingPreview = OnboardingPreview.None,
    val isPermissionPage: Boolean = false
) {
    /** The pager's names: the text under the title, and the page's preview (null on a page without one). */
    val description: String get() = subtitle
    val visual: OnboardingPreview? get() = preview.takeIf { it != OnboardingPreview.None }
}

/** The preview drawn on a feature page of the onboarding pager (None: the permissions page). */
enum class OnboardingPreview { None, LiveStats, ChargingInsight, Customize }
