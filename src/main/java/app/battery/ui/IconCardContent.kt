/*
 * Defers one of two card composables, storing the icon, title, description, duration and click
 * action in shared untyped fields and casting them back in invoke by kind.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cards.CardComposables

class IconCardContent private constructor(
    private val icon: Any,
    private val onClick: Any,
    private val duration: Long,
    private val changed: Int,
    private val title: Any,
    private val description: Any,
    private val kind: Int
) : (Composer, Int) -> Unit {

    constructor(icon: G0.b_2, title: String, description: String, duration: Long, onClick: () -> Unit, changed: Int) : this(icon, onClick, duration, changed, title, description, 0)
    /**
     * Takes the same values in a different order and with other types; it maps them into the same
     * fields, so kind 1 must cast back to these types.
     */
    constructor(onClick: () -> Unit, duration: Long, icon: app.ellalix.support.Z0_2, title: u.c_2, description: o0.f_2, changed: Int) : this(icon, onClick, duration, changed, title, description, 1)

    /**
     * p2 is ignored; both branches pass changed with its lowest bit set.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> CardComposables.InfoItem(icon as G0.b_2, title as String, description as String, duration, onClick as () -> Unit, p1, updateChangedFlags(changed or 1))
            else -> app.ellalix.support.B1_2.e(
                onClick as () -> Unit,
                duration,
                icon as app.ellalix.support.Z0_2,
                title as u.c_2,
                description as o0.f_2,
                p1,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
