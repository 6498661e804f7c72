/*
 * Builds Material 3 dark and light color schemes from the shared palettes and provides a
 * composable that picks one according to an AdFormat mode. When the chosen palette differs from
 * the one stored in currentColors, it copies the palette's colors into the AppColors2 states. It
 * then provides the palette through localPalette and wraps the content in MaterialTheme.
 */
package app.font

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.settings.AdFormat

/**
 * The last palette pushed into AppColors2; it is null until the first themeContent call, so that
 * call always writes.
 */
var currentColors: ColorPalette? = null

/**
 * Here onPrimary uses the palette's surface color, while the light scheme uses primary for that
 * role; only this scheme sets surfaceTint.
 */
val darkScheme =
    darkColorScheme(
        primary = Color(AppColors2.colorMint.toULong()),
        onPrimary = darkPalette.surface(),
        secondary = Color(AppColors2.colorBlue.toULong()),
        onSecondary = darkPalette.surface(),
        tertiary = Color(AppColors2.colorCoral.toULong()),
        background = darkPalette.surface(),
        onBackground = darkPalette.accent(),
        surface = darkPalette.primary(),
        onSurface = darkPalette.accent(),
        surfaceTint = Color(AppColors2.colorMint.toULong()),
    )

val lightScheme =
    lightColorScheme(
        primary = Color(AppColors2.colorMint.toULong()),
        onPrimary = lightPalette.primary(),
        secondary = Color(AppColors2.colorBlue.toULong()),
        onSecondary = lightPalette.primary(),
        tertiary = Color(AppColors2.colorCoral.toULong()),
        background = lightPalette.surface(),
        onBackground = lightPalette.accent(),
        surface = lightPalette.primary(),
        onSurface = lightPalette.accent(),
    )

@Composable
fun themeContent(mode: AdFormat = AdFormat.DARK, content: @Composable () -> Unit) {
    val useDarkTheme = when (mode) {
        AdFormat.DARK -> true
        AdFormat.LIGHT -> false
        // SYSTEM follows the device setting, so the palette can switch between compositions.
        AdFormat.SYSTEM -> isSystemInDarkTheme()
    }
    val colorPalette = if (useDarkTheme) darkPalette else lightPalette

    // Push the palette into the shared color states only when it actually changes
    if (currentColors != colorPalette) {
        currentColors = colorPalette
        AppColors2.surfaceState.value = colorPalette.surface()
        AppColors2.primaryState.value = colorPalette.primary()
        AppColors2.backgroundState.value = colorPalette.background()
        AppColors2.accentState.value = colorPalette.accent()
        AppColors2.textState.value = colorPalette.text()
        AppColors2.dividerState.value =
            if (colorPalette.isDark()) Color(36, 36, 36) else Color(0xFFE0E2E6)
    }
    CompositionLocalProvider(localPalette provides colorPalette) {
        MaterialTheme(
            colorScheme = if (useDarkTheme) darkScheme else lightScheme,
            content = content,
        )
    }
}
