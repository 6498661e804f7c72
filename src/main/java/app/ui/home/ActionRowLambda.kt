/*
 * Calls SettingsItems.ActionRow again with the captured modifier, icon, texts, color and click
 * action.
 */
package app.ui.home

import app.ui.components.SettingsItems

/** Restartable body of an action row. */
class ActionRowLambda(
    @JvmField val modifier: u0.o_2?,
    @JvmField val icon: H0.f_2?,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val color: Long,
    @JvmField val clickAction: () -> Unit,
    @JvmField val changedBits: Int,
) : (g0.s_2, Int) -> Unit {
    override operator fun invoke(composer: g0.s_2, changed: Int) {
        // The incoming changed argument is ignored. The captured changedBits with bit 0 set pass
        // through g0.A_2.F and become the flags for ActionRow.
        val updatedFlags = g0.A_2.F(changedBits or 1)
        SettingsItems.ActionRow(
            modifier,
            icon,
            title,
            description,
            color,
            clickAction,
            composer,
            updatedFlags
        )
    }
}
