package app.aod.ui

import android.view.View
import android.view.WindowInsets
import androidx.compose.ui.graphics.toArgb
import app.main.MainActivity
import app.theme.AppColors

/**
 * A listener that pads a view below the status bar and sets the view background, the status bar
 * and the navigation bar colors to the app's surface color.
 */
class StatusBarInsetsListener(val activity: MainActivity) : View.OnApplyWindowInsetsListener {
    /**
     * The insets are returned unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val systemBars = insets.getInsets(WindowInsets.Type.statusBars())
        view.setBackgroundColor(AppColors.getSurfaceColor().toArgb())
        // This replaces all padding: only the status bar height is kept on top, and the other
        // sides become 0.
        view.setPadding(0, systemBars.top, 0, 0)

        activity.window.navigationBarColor = AppColors.getSurfaceColor().toArgb()
        activity.window.statusBarColor = AppColors.getSurfaceColor().toArgb()

        return insets
    }
}
