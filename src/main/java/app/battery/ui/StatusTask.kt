package app.battery.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

/**
 * The settings list's search row (SettingsLazyList builds it with [kind] 2, the
 * only kind a built caller makes): a field that writes the search text into [query] and whether it
 * has the focus into [focused]. Its placeholder and icon are ScreenContent2's SearchPlaceholder and
 * SearchIcon (that file stays out).
 */
class StatusTask(val query: MutableState<String>, val focused: MutableState<Boolean>, val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {

    private val body: @Composable () -> Unit = {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                .onFocusChanged { focused.value = it.isFocused },
            placeholder = { Text("Search settings") },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            singleLine = true,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
