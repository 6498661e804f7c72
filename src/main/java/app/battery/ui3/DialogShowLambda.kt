/*
 * Captures the items, the cancelable flag and the shown and dismissed callbacks so that
 * ItemListDialog can be invoked later as a (Composer, Int) function with a fixed changed value.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class DialogShowLambda(
    private val items: List<String?>,
    private val cancelable: Boolean,
    modifier: Modifier,
    private val onDialogShown: () -> Unit,
    private val onDialogDismissed: () -> Unit,
    changed: Int,
    kind: Int
) : Function2<Composer?, Int, Unit?> {
    override fun invoke(composer: Composer?, unused: Int) {
        ItemListDialog(
            items,
            cancelable,
            onDialogShown,
            onDialogDismissed,
            composer,
            updateChangedFlags(9)
        )
    }
}
