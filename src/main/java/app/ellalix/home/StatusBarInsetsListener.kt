/*
 * Reacts to window insets by painting the view and the activity's status and navigation bars with
 * ThemeColors.primary. It also pads the top of the view by the status bar height.
 */
package app.ellalix.home

import android.view.View
import android.view.WindowInsets
import app.activity.callbacks.LocaleBaseActivity
import app.theme.ThemeColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class StatusBarInsetsListener(private val activity: LocaleBaseActivity) :
    View.OnApplyWindowInsetsListener {

    /**
     * The primary color is converted the same way for all three targets, so the view and both
     * system bars always match.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
        val bg = ThemeColors.primary
        view.setBackgroundColor(Color(bg.toULong()).toArgb())
        // Each time insets arrive, left, right and bottom padding are reset to 0, so any padding
        // set elsewhere is lost.
        view.setPadding(0, statusBarInsets.top, 0, 0)
        activity.window.navigationBarColor = Color(bg.toULong()).toArgb()
        activity.window.statusBarColor = Color(bg.toULong()).toArgb()

        // The same insets are returned without being consumed, so they still reach the view's
        // children.
        return insets
    }
}
