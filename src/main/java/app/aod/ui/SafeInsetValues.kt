package app.aod.ui

import androidx.compose.ui.unit.Dp

/** The safe-area insets of the window in Dp (rememberSafeInsets builds it). */
data class SafeInsetValues(
    val statusBarHeight: Dp,
    val displayCutoutTop: Dp,
    val navigationBarHeight: Dp,
    val startInset: Dp,
    val endInset: Dp,
)
