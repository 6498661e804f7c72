package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.font.AppColors2

/**
 * Colours of the customize, usage and paywall screens. Theme colours follow the AppColors2 states;
 * the fixed ones are packed Color longs (Kotlin callers wrap them in Color(x.toULong())).
 */
object CustomizeColors {
    @JvmField val accent: Long = AppColors2.colorMint
    @JvmField val highlightColor: Long = AppColors2.colorAmber
    @JvmField val normalColor: Long = AppColors2.colorGreen
    @JvmField val coolColor: Long = AppColors2.colorSkyBlue
    @JvmField val onSurface: Long = AppColors2.colorWhite

    @JvmStatic @JvmName("textColor") fun textColor(): Color = Color(AppColors2.getTextColor().toULong())
    @JvmStatic @JvmName("onSurface") fun onSurface(): Color = Color(AppColors2.getTextColor().toULong())
    @JvmStatic @JvmName("headerColor") fun headerColor(): Color = Color(AppColors2.getTextColor().toULong())
    @JvmStatic @JvmName("priceColor") fun priceColor(): Color = Color(accent.toULong())
}
