package app.font

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Scale defaults to 0.92 and vertical offset to zero unless given.
 */
data class FontInfo(
    val fontFamily: j1.l_2,
    val isPro: Int,
    val bigFontSize: TextUnit,
    val smallFontSize: TextUnit,
    val currentFont: TextUnit,
    val visualScale: Float = 0.92f,
    val visualOffsetY: Dp = 0.dp,
)
