package app.battery.theme

import androidx.compose.ui.graphics.Color
import app.font.AppColors2

/** Outline colours of the onboarding cards: the theme's divider colour. */
object AppOutlines {
    val cardBorder: Color get() = Color(AppColors2.getDividerColor().toULong())
}
