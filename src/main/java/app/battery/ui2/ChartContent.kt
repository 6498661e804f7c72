/*
 * Captures a row's arguments so that a recomposition pass can call OverlayPermissionRow again with
 * the same modifier, enabled state, value and style.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.OverlayPermissionRow
import style.ContentStyle

/** Recomposition callback that re-invokes [OverlayPermissionRow] with the captured arguments. */
class ChartContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val value: Float,
    val style: ContentStyle,
    changed: Int
) : (Any?, Any?) -> Any? {
    private val changedFlags = changed

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        // The low bit is set on the captured flags before updateChangedFlags is applied, and the
        // result is passed to the repeated call.
        val flags = updateChangedFlags(changedFlags or 1)
        OverlayPermissionRow(modifier, enabled, value, style, composer, flags)
        return Unit
    }
}
