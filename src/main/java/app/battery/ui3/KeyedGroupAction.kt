/*
 * Recomposes one of two composables with arguments fixed at construction. The constructor taking a
 * List sets kind 1 and calls GroupSection. The one taking a (Boolean) -> Unit sets kind 0 and
 * calls ToggleRow.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.battery.ui.ActionRunner

// Recomposition callback: kind 0 redraws the toggle row, kind 1 the group section
class KeyedGroupAction private constructor(
    val kind: Int,
    val keyParam: String,
    val arg: Any,
    val enabled: Boolean,
    val flags: Any
) : (Composer, Int) -> Unit {

    /**
     * The primary constructor is private, so only these two constructors run. That keeps arg and
     * flags matched to the types the casts in invoke expect for each kind.
     */
    constructor(key: String, group: List<*>, enabled: Boolean, flags: ActionRunner, changed: Int) :
        this(1, key, group, enabled, flags)

    constructor(text: String, enabled: Boolean, onChange: (Boolean) -> Unit, modifier: u0.r_2, changed: Int) :
        this(0, text, onChange, enabled, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Toggle row
                val key = keyParam
                val contentLambda = arg as (Boolean) -> Unit
                val changed2 = updateChangedFlags(1)
                ToggleRow(key, enabled, contentLambda, flags as u0.r_2, composer, changed2)
            }
            else -> {
                // Group section
                val gKey = keyParam
                val rows = arg as List<*>
                val chg = updateChangedFlags(65)
                GroupSection(gKey, rows, enabled, flags as ActionRunner, composer, chg)
            }
        }
    }
}
