package app.battery.ui

/**
 * Only title, subtitle and accent are required; gradient stays null unless given.
 */
data class OnboardingPage(
    val title: String,
    val subtitle: String,
    val accent: B0.w_2,
    val gradient: List<B0.w_2>? = null,
    val preview: OnboardingPreview = OnboardingPreview.None,
    val isPermissionPage: Boolean = false
)
