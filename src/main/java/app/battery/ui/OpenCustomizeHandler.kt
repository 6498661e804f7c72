/*
 * Draws one of two buttons bound to the same onOpenCustomize action: the customize shortcut for
 * kind 0, and the ad prompt button for any other kind.
 */
package app.battery.ui

import app.ads.AdComposables
import app.ellalix.customize.CustomizeShortcut

// Kind 0 draws the customize shortcut, any other kind the ad prompt button
internal class OpenCustomizeHandler(
    val onOpenCustomize: () -> Unit,
    flags: Int,
    val kind: Int,
) : Function2<g0.s_2, Int, Unit> {
    override fun invoke(composer: g0.s_2, changed: Int): Unit {
        when (this.kind) {
            0 -> CustomizeShortcut.Content(this.onOpenCustomize, composer, g0.A_2.F(1))
            else -> {
                // Both branches pass g0.A_2.F(1) in place of changed.
                val updatedFlags = g0.A_2.F(1)
                AdComposables.AdPromptButton(this.onOpenCustomize, composer, updatedFlags)
            }
        }
    }
}
