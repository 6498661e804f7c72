/*
 * Sets the accessibility content description to "Collapse controls" when expanded and to "Expand
 * controls" otherwise.
 */
package app.battery.ui3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ControlsSemanticsLambda(
    private val expanded: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = if (expanded) "Collapse controls" else "Expand controls"
    }
}
