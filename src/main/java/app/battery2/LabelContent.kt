/*
 * A composable lambda that keeps its chip arguments and, when invoked, passes them to one of two
 * BatteryUtils drawers.
 */
package app.battery2

import app.battery.ui2.BatteryUtils
import app.modifier.Modifier
import app.runtime.ComposeNodeHelper
import app.runtime.Composer

// Redraws InfoChip when kind is 0, otherwise ColoredLabel; changed is not used.
class LabelContent(
    val text: String,
    val label: String,
    val color: Long,
    val modifier: Modifier,
    changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> { override fun invoke(p1: Composer, p2: Int) {
        val it = p1
        // The flags come from the constant 49, not from p2, so every call passes the same flags.
        val changedFlags = ComposeNodeHelper.updateChangedFlags(49)
        if (kind == 0) {
            BatteryUtils.InfoChip(text, label, color, modifier, it, changedFlags)
        } else {
            BatteryUtils.ColoredLabel(text, label, color, modifier, it, changedFlags)
        }
    } }
