package app.battery.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.painterResource
import app.battery.ui3.statusRow

/** Opens the settings host's Help page (the host gives it; the quick-access rows have only a context). */
val LocalHelpAction = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * The rows of ListItemContent's card (built with the list's context and the
 * card's kind; kind 2, the settings list's quick access, is the only one a built caller makes): the
 * way to the Help page and to the alert thresholds (MoreOptions screen_type 1, NavigationAction 12).
 */
class ContextItemContent(val context: Context, val kind: Int) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        statusRow(painterResource(2131165298), "Help", onClick = LocalHelpAction.current)
        statusRow(null, "Alerts & AOD options", onClick = NavigationAction(context, 12))
    }
}
