/*
 * Calls onChange with builder's result for the negated flag, so a stored true produces
 * builder(false); both kind branches do the same.
 */
package app.battery.ui2

import app.battery2.WidgetCustomization
import app.battery.ui.WidgetCustomizationUpdater

class ToggleAction(
    val onChange: WidgetCustomizationUpdater,
    val builder: (Boolean) -> WidgetCustomization,
    val flag: Boolean,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onChange.invoke(builder(!flag))
            else -> onChange.invoke(builder(!flag))
        }
    }
}
