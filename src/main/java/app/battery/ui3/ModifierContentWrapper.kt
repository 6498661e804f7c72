/*
 * Holds a modifier, an enabled flag, a width and a content callback, and passes them unchanged to
 * OverlayPermissionButton when invoked from composition.
 */
package app.battery.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.OverlayPermissionButton

class ModifierContentWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val width: Float,
    private val content: (Boolean) -> Unit
) {
    @Composable
    fun invoke() {
        OverlayPermissionButton(modifier, enabled, width, content)
    }
}
