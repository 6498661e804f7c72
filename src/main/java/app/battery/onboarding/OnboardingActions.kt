package app.battery.onboarding

/** What the onboarding pager asks of its host: finish the setup (Skip or Continue on the last page). */
fun interface OnboardingActions {
    fun finish()
}
