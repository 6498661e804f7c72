package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.aod.ui.ActionRegistry

// Lazy list item bodies; the kind selects which item is drawn. Kinds 0 and 1 were dropped: nothing
// constructs them and their rows (ContextItemContent 0/1) and kind 1's card are in no file.
internal class ListItemContent(val context: Context, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    private val body: @Composable () -> Unit = {
        // Any kind other than 0 or 1 draws the settings section.
        ActionRegistry.SettingsSection(stringResource(2131689865), 0L, null) { ContextItemContent(context, 2)(this) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
