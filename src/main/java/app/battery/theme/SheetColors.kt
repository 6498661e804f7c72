package app.battery.theme

import androidx.compose.ui.graphics.Color
import app.font.AppColors

/** The battery bottom sheet's background: the theme's card colour. */
fun sheetBackgroundColor(): Color = AppColors.cardBackground()

/** The sheet's drag handle: the theme's content colour (drawn with reduced alpha). */
fun handleColor(): Color = AppColors.textColor()
