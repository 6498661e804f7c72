/*
 * Holds a Compose font family together with an isPro integer, three TextUnit sizes, and a visual
 * scale and vertical offset that default to 0.92 and zero dp. The companion gives Java callers
 * static factories.
 */
package app.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

data class FontInfo(
    val fontFamily: FontFamily,
    val isPro: Int,
    val bigFontSize: TextUnit,
    val smallFontSize: TextUnit,
    val currentFont: TextUnit,
    val visualScale: Float = 0.92f,
    val visualOffsetY: Dp = 0.dp,
) {
    companion object {
        // Java-callable constructors (the sizes arrive as packed TextUnit/Dp values).
        @JvmStatic @JvmName("of")
        fun of(fontFamily: FontFamily, isPro: Int, bigFontSize: TextUnit, smallFontSize: TextUnit, currentFont: TextUnit): FontInfo =
            FontInfo(fontFamily, isPro, bigFontSize, smallFontSize, currentFont)

        /**
         * Both overloads share the JVM name of and are told apart by their argument count. This
         * one passes visualScale and visualOffsetY through, while the five-argument one leaves
         * them at their defaults.
         */
        @JvmStatic @JvmName("of")
        fun of(
            fontFamily: FontFamily, isPro: Int, bigFontSize: TextUnit, smallFontSize: TextUnit, currentFont: TextUnit,
            visualScale: Float, visualOffsetY: Dp,
        ): FontInfo = FontInfo(fontFamily, isPro, bigFontSize, smallFontSize, currentFont, visualScale, visualOffsetY)
    }
}
