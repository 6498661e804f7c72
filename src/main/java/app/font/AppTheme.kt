package app.font

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.settings.AdFormat

/**
 * Last palette pushed into the shared color states. It starts null, so the first themeContent call
 * always pushes.
 */
var currentColors: ColorPalette? = null

val darkScheme =
    app.ellalix.support.M_2(
        AppColors2.colorMint,
        DecimalPlaces.darkPalette().surface(),
        f0.i_2.u,
        f0.i_2.h,
        f0.i_2.d,
        AppColors2.colorBlue,
        DecimalPlaces.darkPalette().surface(),
        f0.i_2.y,
        f0.i_2.k,
        AppColors2.colorCoral,
        f0.i_2.o,
        f0.i_2.J,
        f0.i_2.p,
        DecimalPlaces.darkPalette().surface(),
        DecimalPlaces.darkPalette().accent(),
        DecimalPlaces.darkPalette().primary(),
        DecimalPlaces.darkPalette().accent(),
        f0.i_2.I,
        f0.i_2.n,
        AppColors2.colorMint,
        f0.i_2.e,
        f0.i_2.c,
        f0.i_2.a,
        f0.i_2.f,
        f0.i_2.b,
        f0.i_2.g,
        f0.i_2.s,
        f0.i_2.t,
        f0.i_2.x,
        f0.i_2.B,
        f0.i_2.H,
        f0.i_2.C,
        f0.i_2.D,
        f0.i_2.E,
        f0.i_2.F,
        f0.i_2.G,
        f0.i_2.v,
        f0.i_2.w,
        f0.i_2.i,
        f0.i_2.j,
        f0.i_2.z,
        f0.i_2.A,
        f0.i_2.l,
        f0.i_2.m,
        f0.i_2.K,
        f0.i_2.L,
        f0.i_2.q,
        f0.i_2.r,
    )

val lightScheme =
    app.ellalix.support.N_2.e(
        AppColors2.colorMint,
        DecimalPlaces.lightPalette().primary(),
        AppColors2.colorBlue,
        DecimalPlaces.lightPalette().primary(),
        AppColors2.colorCoral,
        DecimalPlaces.lightPalette().surface(),
        DecimalPlaces.lightPalette().accent(),
        DecimalPlaces.lightPalette().primary(),
        DecimalPlaces.lightPalette().accent(),
    )

@Composable
fun themeContent(mode: AdFormat = AdFormat.DARK, content: @Composable () -> Unit) {
    // SYSTEM follows the device dark-mode setting and is re-read on recomposition.
    val useDarkTheme = when (mode) {
        AdFormat.DARK -> true
        AdFormat.LIGHT -> false
        AdFormat.SYSTEM -> isSystemInDarkTheme()
    }
    val colorPalette = if (useDarkTheme) DecimalPlaces.darkPalette() else DecimalPlaces.lightPalette()

    // Push the palette into the shared color states only when it actually changes
    if (currentColors != colorPalette) {
        // Recorded before the states are written, so later recompositions with the same palette
        // skip the whole block.
        currentColors = colorPalette
        AppColors2.surfaceState.value = colorPalette.surface()
        AppColors2.primaryState.value = colorPalette.primary()
        AppColors2.backgroundState.value = colorPalette.background()
        AppColors2.accentState.value = colorPalette.accent()
        AppColors2.textState.value = colorPalette.text()
        // The divider color is not taken from the palette. It is chosen only by isDark().
        AppColors2.dividerState.value =
            if (colorPalette.isDark()) B0.D_2.d(36, 36, 36) else B0.D_2.e(0xFFE0E2E6)
    }
    // Children read the palette through localPalette. Material components get the scheme that
    // matches the same useDarkTheme flag.
    CompositionLocalProvider(DecimalPlaces.localPalette() provides colorPalette) {
        MaterialTheme(
            colorScheme = if (useDarkTheme) darkScheme else lightScheme,
            content = content,
        )
    }
}
