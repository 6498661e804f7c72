/*
 * Builds every app text style from one base style, which sets only the font family from
 * FontCatalog.primaryStyles. Each function copies base with a new size, and with letter spacing
 * when given, so base itself never changes. All the names end in withFontSize and differ only in
 * how many arguments they take.
 */
package app.font

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text styles: one base style in the app's primary font family, and that style at a
 * given size (and letter spacing). JVM names are plain so Java callers pass the packed TextUnit.
 */
object AppTypography {
    /**
     * Size, weight and colour stay unspecified here, so they come from the caller's copy or from
     * the Text that uses the style.
     */
    @JvmField val base: TextStyle = TextStyle(fontFamily = FontCatalog.primaryStyles)
    /**
     * The same instance as base, under two more names.
     */
    @JvmField val baseStyle: TextStyle = base
    @JvmField val textStyle: TextStyle = base

    /**
     * copy returns a new style; for example, 18.sp gives base at 18sp with its font family kept.
     */
    @JvmStatic @JvmName("withFontSize") fun withFontSize(size: TextUnit): TextStyle = base.copy(fontSize = size)

    @JvmStatic @JvmName("withFontSize") fun withFontSize(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        base.copy(fontSize = size, letterSpacing = letterSpacing)

    @JvmStatic @JvmName("textStyle") fun textStyle(size: TextUnit): TextStyle = withFontSize(size)
    @JvmStatic @JvmName("buttonLabel") fun buttonLabel(size: TextUnit): TextStyle = withFontSize(size)
    @JvmStatic @JvmName("titleStyle") fun titleStyle(size: TextUnit): TextStyle = withFontSize(size)
    @JvmStatic @JvmName("valueStyle") fun valueStyle(size: TextUnit): TextStyle = withFontSize(size)
    @JvmStatic @JvmName("brandStyle") fun brandStyle(size: TextUnit): TextStyle = withFontSize(size)
    @JvmStatic @JvmName("boldLabel") fun boldLabel(size: TextUnit): TextStyle = withFontSize(size)
    @JvmStatic @JvmName("statValueStyle") fun statValueStyle(size: TextUnit): TextStyle = withFontSize(size)
    @JvmStatic @JvmName("subtitleStyle") fun subtitleStyle(size: TextUnit): TextStyle = withFontSize(size)
    /**
     * The two-argument form also sets letter spacing. It shares the JVM name and is told apart by
     * its parameter count.
     */
    @JvmStatic @JvmName("subtitleStyle") fun subtitleStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle = withFontSize(size, letterSpacing)
    @JvmStatic @JvmName("label") fun label(size: TextUnit, letterSpacing: TextUnit): TextStyle = withFontSize(size, letterSpacing)
    @JvmStatic @JvmName("labelStyle") fun labelStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        withFontSize(size, letterSpacing)
    @JvmStatic @JvmName("captionStyle") fun captionStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        withFontSize(size, letterSpacing)
    @JvmStatic @JvmName("statLabelStyle") fun statLabelStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        withFontSize(size, letterSpacing)
}
