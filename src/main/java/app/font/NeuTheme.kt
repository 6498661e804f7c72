package app.font

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours of the neumorphic surfaces (gradient tops/bottoms, outline, gloss highlight). */
data class NeuColors(
    val surfaceTop: Color,
    val surfaceBottom: Color,
    val cardTop: Color,
    val cardBottom: Color,
    val outline: Color,
    val highlight: Color,
    val isDark: Boolean,
)

/** The neumorphic theme: its default (dark) colours and the local that provides them. */
object NeuTheme {
    val DefaultColors = NeuColors(
        surfaceTop = Color(AppColors2.colorCharcoal.toULong()),
        surfaceBottom = Color(AppColors2.colorNearBlack.toULong()),
        cardTop = Color(AppColors2.colorDarkGrey.toULong()),
        cardBottom = Color(AppColors2.colorNearBlack.toULong()),
        outline = Color(AppColors2.colorWhiteSoft.toULong()),
        highlight = Color(AppColors2.colorWhiteFaint.toULong()),
        isDark = true,
    )

    val LocalNeuColors = staticCompositionLocalOf { DefaultColors }
}
