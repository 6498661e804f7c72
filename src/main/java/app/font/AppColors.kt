/*
 * Holds the app's two colour sets and the AppColors lookup that screens and Java code use for
 * colours and text styles. AppColors has three kinds of members. Its fields hold packed Color
 * longs, copied once from AppColors2 constants when the object initialises. Its colour functions
 * call AppColors2's theme getters on every call, so they follow the current theme. Its text-style
 * functions all hand off to AppTypography.withFontSize. A packed long becomes a Color again
 * through toULong, which keeps its bits unchanged. A field and a function can share a name
 * (accent, textColor, textPrimary, cardBackground) yet give different results: the field is fixed,
 * while the function follows the theme.
 */
package app.font

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * One of the app's two colour sets. The theme pushes the chosen set into the AppColors2 states;
 * the accessors have plain JVM names so Java callers get the packed colour as a long.
 */
data class ColorPalette(
    private val surface: Color,
    private val primary: Color,
    private val background: Color,
    private val accent: Color,
    private val text: Color,
    private val isDark: Boolean,
) {
    /** Screen background (Material background). */
    @JvmName("surface") fun surface(): Color = surface

    /** Card and sheet colour (Material surface). */
    @JvmName("primary") fun primary(): Color = primary

    /**
     * The set's third colour: black in darkPalette and white in lightPalette.
     */
    @JvmName("background") fun background(): Color = background

    /** Content drawn on the screen and on cards (Material onBackground/onSurface). */
    @JvmName("accent") fun accent(): Color = accent

    /**
     * Text colour of the set: white in darkPalette, black in lightPalette.
     */
    @JvmName("text") fun text(): Color = text

    /**
     * True for darkPalette and false for lightPalette, the two sets built here.
     */
    fun isDark(): Boolean = isDark

    /** The content colour under the name the ui3 unlock card reads. */
    val accentColor: Color get() = accent
}

/**
 * The dark set. localPalette falls back to it when no value is provided, and palette() always
 * returns it.
 */
val darkPalette = ColorPalette(
    surface = Color(0xFF121212),
    primary = Color(0xFF1E1E1E),
    background = Color(0xFF000000),
    accent = Color(0xFF2E9A55),
    text = Color(0xFFFFFFFF),
    isDark = true,
)

/**
 * The light set. Its accent and text are both black, so content and text colour are identical on
 * it.
 */
val lightPalette = ColorPalette(
    surface = Color(0xFFF5F5F5),
    primary = Color(0xFFFFFFFF),
    background = Color(0xFFFFFFFF),
    accent = Color(0xFF000000),
    text = Color(0xFF000000),
    isDark = false,
)

/** The palette the current theme provides. */
val localPalette = staticCompositionLocalOf { darkPalette }

/** The palette the shared colour states start from (the app's default theme is dark). */
fun palette(): ColorPalette = darkPalette

/**
 * The app's colours and text styles. Theme-dependent colours read the AppColors2 states (so they
 * follow the theme); fixed colours are packed longs; text styles are AppTypography's base style
 * at the requested size.
 */
object AppColors {
    // Fixed colours (packed Color longs).
    @JvmField val accent: Long = AppColors2.colorMint
    /**
     * accentColor and Accent hold the same mint value as accent under other names, so they are
     * interchangeable.
     */
    @JvmField val accentColor: Long = AppColors2.colorMint
    @JvmField val Accent: Long = AppColors2.colorMint
    @JvmField val secondaryAccent: Long = AppColors2.colorBlue
    @JvmField val tertiaryAccent: Long = AppColors2.colorCoral
    @JvmField val extraAccent: Long = AppColors2.colorAmber
    /**
     * Three names for the same fixed white. Unlike the textColor() function, they do not change
     * under a light theme.
     */
    @JvmField val TextColor: Long = AppColors2.colorWhite
    @JvmField val textPrimary: Long = AppColors2.colorWhite
    @JvmField val textColor: Long = AppColors2.colorWhite
    @JvmField val textSecondary: Long = AppColors2.colorMist
    @JvmField val colorHeadline: Long = AppColors2.colorWhite
    @JvmField val currentColor: Long = AppColors2.colorSkyBlue
    @JvmField val peerColor: Long = AppColors2.colorAmber
    @JvmField val voltageColor: Long = AppColors2.colorLavender
    @JvmField val wattageColor: Long = AppColors2.colorAmber
    /**
     * lowBattery and lowBatteryAccent are the same red, and neither follows the theme.
     */
    @JvmField val lowBattery: Long = AppColors2.colorRed
    @JvmField val lowBatteryAccent: Long = AppColors2.colorRed
    @JvmField val overheatAccent: Long = AppColors2.colorDeepOrange
    @JvmField val warning: Long = AppColors2.colorAmber
    @JvmField val info: Long = AppColors2.colorSkyBlue
    @JvmField val normal: Long = AppColors2.colorGreen
    @JvmField val highlight: Long = AppColors2.colorYellow
    @JvmField val secondary: Long = AppColors2.colorMist
    @JvmField val labelGray: Long = AppColors2.colorMist
    @JvmField val colorInk: Long = AppColors2.colorInk
    @JvmField val colorMist: Long = AppColors2.colorMist
    @JvmField val colorMint: Long = AppColors2.colorMint
    @JvmField val colorGreen: Long = AppColors2.colorGreen
    @JvmField val colorSnow: Long = AppColors2.colorSnow
    /**
     * A fixed graphite, whatever the theme.
     */
    @JvmField val ringTrack: Long = AppColors2.colorGraphite
    @JvmField val GradientStart: Long = AppColors2.colorMint
    @JvmField val GradientEnd: Long = AppColors2.colorSkyBlue
    /**
     * CardColor and cardBackground are a fixed charcoal. The cardBackground() function instead
     * reads the theme's primary getter, so a light theme changes only the function's result.
     */
    @JvmField val CardColor: Long = AppColors2.colorCharcoal
    @JvmField val cardBackground: Long = AppColors2.colorCharcoal
    @JvmField val ButtonColor: Long = AppColors2.colorMint
    /**
     * This is the same MutableState object as AppColors2.primaryState, not a copy. A write through
     * either name is seen through both, and by any composition reading the state.
     */
    @JvmField val primaryState: MutableState<Color> = AppColors2.primaryState

    // Colour lists indexed by a stored choice.
    /** The selectable colours (the stop table), indexed by the stored colour index. */
    @JvmField val palette: List<Color> = AppColors2.stopColorList
    /** Battery level colours: low, middle, high. */
    @JvmField val levelColors: List<Color> =
        listOf(Color(AppColors2.colorRed.toULong()), Color(AppColors2.colorAmber.toULong()), Color(AppColors2.colorGreen.toULong()))
    /** Indexed by BatteryManager.BATTERY_STATUS_* (1 unknown .. 5 full). */
    @JvmField val statusColors: List<Color> = listOf(
        Color(AppColors2.colorMist.toULong()), Color(AppColors2.colorMist.toULong()), Color(AppColors2.colorGreen.toULong()),
        Color(AppColors2.colorAmber.toULong()), Color(AppColors2.colorMist.toULong()), Color(AppColors2.colorMint.toULong()),
    )

    /**
     * AppColors[i] picks from the selectable colours. An index outside palette throws
     * IndexOutOfBoundsException, so a stored index has to be in range before this call.
     */
    @JvmStatic @JvmName("get") operator fun get(index: Int): Color = palette[index]

    // Theme colours, read from the shared states on each call.
    @JvmStatic @JvmName("textColor") fun textColor(): Color = Color(AppColors2.getTextColor().toULong())
    /**
     * The same getTextColor() read as textColor(), under other names, so all of them always agree.
     */
    @JvmStatic @JvmName("getTextColor") fun getTextColor(): Color = Color(AppColors2.getTextColor().toULong())
    @JvmStatic @JvmName("contentColor") fun contentColor(): Color = Color(AppColors2.getTextColor().toULong())
    @JvmStatic @JvmName("textPrimary") fun textPrimary(): Color = Color(AppColors2.getTextColor().toULong())
    @JvmStatic @JvmName("text") fun text(): Color = Color(AppColors2.getTextColor().toULong())
    @JvmStatic @JvmName("headerColor") fun headerColor(): Color = Color(AppColors2.getTextColor().toULong())
    /**
     * The text colour at 60% alpha, read fresh on each call; for example, white text gives white
     * with alpha 0.6.
     */
    @JvmStatic @JvmName("secondaryContentColor") fun secondaryContentColor(): Color = textColor().copy(alpha = 0.6f)
    @JvmStatic @JvmName("mutedColor") fun mutedColor(): Color = textColor().copy(alpha = 0.6f)
    /**
     * Read from the surface getter on each call, so it follows the theme.
     */
    @JvmStatic @JvmName("background") fun background(): Color = Color(AppColors2.getSurfaceColor().toULong())
    /**
     * Dialogs, cards and the surface colour all read the primary getter, so they match each other
     * in every theme.
     */
    @JvmStatic @JvmName("dialogBackground") fun dialogBackground(): Color = Color(AppColors2.getPrimaryColor().toULong())
    @JvmStatic @JvmName("card") fun card(): Color = Color(AppColors2.getPrimaryColor().toULong())
    @JvmStatic @JvmName("cardColor") fun cardColor(): Color = Color(AppColors2.getPrimaryColor().toULong())
    @JvmStatic @JvmName("cardBackground") fun cardBackground(): Color = Color(AppColors2.getPrimaryColor().toULong())
    @JvmStatic @JvmName("surfaceColor") fun surfaceColor(): Color = Color(AppColors2.getPrimaryColor().toULong())
    @JvmStatic @JvmName("primaryColor") fun primaryColor(): Color = Color(AppColors2.getPrimaryColor().toULong())
    /**
     * The divider colour, read from its own getter on each call.
     */
    @JvmStatic @JvmName("border") fun border(): Color = Color(AppColors2.getDividerColor().toULong())
    @JvmStatic @JvmName("accent") fun accent(): Color = Color(AppColors2.getAccentColor().toULong())
    /**
     * Built from the fixed accent field rather than accent(), so it stays mint when the theme's
     * accent changes.
     */
    @JvmStatic @JvmName("highlightColor") fun highlightColor(): Color = Color(accent.toULong())
    /**
     * Always black, whatever the theme.
     */
    @JvmStatic @JvmName("onAccentColor") fun onAccentColor(): Color = Color.Black

    // Text styles: the base style, or the base style at a size (and letter spacing).
    @JvmField val baseStyle: TextStyle = AppTypography.base
    /**
     * The same TextStyle instance as baseStyle.
     */
    @JvmField val defaultStyle: TextStyle = AppTypography.base
    @JvmField val defaultTextStyle: TextStyle = AppTypography.base

    /**
     * Both textStyle overloads share one JVM name. They stay distinct because TextUnit is passed
     * as a long, which gives signatures with one long and with two longs.
     */
    @JvmStatic @JvmName("textStyle") fun textStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("textStyle") fun textStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        AppTypography.withFontSize(size, letterSpacing)
    /**
     * From here through labelColor, each name returns base with only fontSize replaced. Weight is
     * not set, so boldStyle and semiBoldStyle get the base weight.
     */
    @JvmStatic @JvmName("bodyStyle") fun bodyStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("sizedStyle") fun sizedStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("mediumStyle") fun mediumStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("mediumTextStyle") fun mediumTextStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("textStyleOfSize") fun textStyleOfSize(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("i") fun i(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("titleStyle") fun titleStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("titleTextStyle") fun titleTextStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("captionStyle") fun captionStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("displayStyle") fun displayStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("captionTextStyle") fun captionTextStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("footerStyle") fun footerStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("statusStyle") fun statusStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("boldStyle") fun boldStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("semiBoldStyle") fun semiBoldStyle(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    /**
     * Only the size is applied. Colour stays unset, so the caller or the Text that uses the style
     * supplies it.
     */
    @JvmStatic @JvmName("styleWithColor") fun styleWithColor(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("styleWithTint") fun styleWithTint(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("valueColor") fun valueColor(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    @JvmStatic @JvmName("labelColor") fun labelColor(size: TextUnit): TextStyle = AppTypography.withFontSize(size)
    /**
     * h and the functions below also take letter spacing, which is set together with the size on a
     * copy of base.
     */
    @JvmStatic @JvmName("h") fun h(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        AppTypography.withFontSize(size, letterSpacing)
    @JvmStatic @JvmName("labelStyle") fun labelStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        AppTypography.withFontSize(size, letterSpacing)
    @JvmStatic @JvmName("spacedStyle") fun spacedStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        AppTypography.withFontSize(size, letterSpacing)
    @JvmStatic @JvmName("spacedTextStyle") fun spacedTextStyle(size: TextUnit, letterSpacing: TextUnit): TextStyle =
        AppTypography.withFontSize(size, letterSpacing)
}
