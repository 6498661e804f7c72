package app.aod.ui

import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

/**
 * Cached edge-to-edge flag. When set, Compose's own window insets are used instead of
 * the values read from the view.
 */
val edgeToEdgeState: Lazy<Boolean> = lazy { Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM }

/**
 * The flag is computed once per process on first read; the SDK level cannot change while the app
 * runs.
 */
fun isEdgeToEdge(): Boolean = edgeToEdgeState.value

/**
 * Returns the safe area insets for the current window, in Dp.
 *
 * Reads the system bar insets from the root [android.view.WindowInsets] and the top safe inset
 * of the display cutout (API 28+). When the reported status bar height is not positive, the
 * `status_bar_height` resource is used instead.
 */
@Composable
fun rememberSafeInsets(): SafeInsetValues {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val systemBarKeys = WindowInsets.systemBars
    val cutoutKeys = WindowInsets.displayCutout

    // Keyed on view, density and the current bar and cutout insets, so later inset changes on the
    // same view are picked up.
    return remember(
        view,
        density,
        systemBarKeys.getTop(density),
        systemBarKeys.getBottom(density),
        systemBarKeys.getLeft(density, layoutDirection),
        systemBarKeys.getRight(density, layoutDirection),
        cutoutKeys.getTop(density)
    ) {
        // 1. Try to get system insets if available
        var statusBarHeightPx = 0
        var navigationBarHeightPx = 0
        var startInsetPx = 0
        var endInsetPx = 0
        var displayCutoutTopPx = 0

        try {
            // rootWindowInsets is null before the view is attached; every value then stays 0 and
            // the status bar uses the resource below.
            view.rootWindowInsets?.let { insets ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Status and navigation bars are combined, so each side holds the larger of
                    // the two bar insets on that edge.
                    val systemBarInsets = insets.getInsets(
                        android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars()
                    )
                    statusBarHeightPx = systemBarInsets.top
                    navigationBarHeightPx = systemBarInsets.bottom
                    startInsetPx = systemBarInsets.left
                    endInsetPx = systemBarInsets.right
                } else {
                    @Suppress("DEPRECATION")
                    statusBarHeightPx = insets.systemWindowInsetTop
                    @Suppress("DEPRECATION")
                    navigationBarHeightPx = insets.systemWindowInsetBottom
                    @Suppress("DEPRECATION")
                    startInsetPx = insets.systemWindowInsetLeft
                    @Suppress("DEPRECATION")
                    endInsetPx = insets.systemWindowInsetRight
                }

                // DisplayCutout is only available from API 28
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Stays 0 when the display has no cutout.
                        val cutout = insets.displayCutout
                        if (cutout != null) {
                            displayCutoutTopPx = cutout.safeInsetTop
                        }
                    }
                } catch (_: Throwable) {
                    // Cutout API unavailable on this device
                }
            }
        } catch (_: Throwable) {
            // Safe insets unavailable — will fall through to status bar resource fallback
        }

        // 2. Fallback: If status bar height is 0, query resources
        if (statusBarHeightPx <= 0) {
            // A status bar height of 0 or less falls back to the platform dimen; if that lookup
            // throws, the height is 0 dp.
            statusBarHeightPx = try {
                val res = view.context.resources
                val statusBarResId = res.getIdentifier("status_bar_height", "dimen", "android")
                // getIdentifier returns 0 when the dimen is missing; 24dp is then scaled, e.g. 24
                // × 2.75 = 66 px.
                if (statusBarResId > 0) {
                    res.getDimensionPixelSize(statusBarResId)
                } else {
                    // No resource: assume 24dp
                    (24 * res.displayMetrics.density).toInt()
                }
            } catch (_: Throwable) {
                0
            }
        }

        // 3. Convert to Dp
        with(density) {
            // The same density converts back, e.g. 66 px at density 2.75 gives 24 dp.
            SafeInsetValues(
                statusBarHeight = statusBarHeightPx.toDp(),
                displayCutoutTop = displayCutoutTopPx.toDp(),
                navigationBarHeight = navigationBarHeightPx.toDp(),
                startInset = startInsetPx.toDp(),
                endInset = endInsetPx.toDp()
            )
        }
    }
}

/**
 * Helper to get the bottom (navigation bar) inset directly.
 */
@Composable
fun getBottomInset(): Dp {
    // On edge-to-edge windows this reads Compose's navigationBars inset instead of the remembered
    // view snapshot.
    val safeInset = if (isEdgeToEdge()) {
        val insets = WindowInsets.navigationBars
        val density = LocalDensity.current
        with(density) { insets.getBottom(density).toDp() }
    } else {
        rememberSafeInsets().navigationBarHeight
    }
    return safeInset
}

/**
 * Helper to get the system bar insets as [WindowInsets].
 *
 * On edge-to-edge windows this is [WindowInsets.Companion.systemBars]; otherwise the values of
 * [rememberSafeInsets] are used for all four sides.
 */
@Composable
fun rememberSafeAreaPadding(): WindowInsets {
    val result: WindowInsets
    // This branches on the same flag as getBottomInset, so both helpers use the same source.
    if (isEdgeToEdge()) {
        result = WindowInsets.systemBars
    } else {
        val insets = rememberSafeInsets()
        // The fixed insets map start to left and end to right.
        result = WindowInsets(
            left = insets.startInset,
            top = insets.statusBarHeight,
            right = insets.endInset,
            bottom = insets.navigationBarHeight
        )
    }
    return result
}
