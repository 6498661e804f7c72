/*
 * Serves as a three-argument composable callback in two modes. Kind 0 shows the add-to-home-screen
 * button label, chosen from the pro flag and the added state. Every other kind draws list item
 * content. The fields change type with kind: isAdded holds MutableState<Boolean> in kind 0 and
 * ItemColors otherwise, while isPro selects the label in kind 0 and is passed straight to Content
 * otherwise.
 */
package app.battery.ui2

import app.compose.Composer
import app.compose.MutableState
import app.core.Unit
import app.font.FontWeights
import app.function.TernaryAction
import app.material.ItemColors
import app.material.ItemDefaults
import app.material.ItemScope
import app.material.TextKt
import app.theme.FontCatalog
import app.unit.TextUnits

class HomeButtonLambda(
    @JvmField val kind: Int,
    @JvmField val isAdded: Any?,
    @JvmField val isPro: Boolean,
) : TernaryAction {

    override fun invoke(child: Any?, value: Any?, composer2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = value as Composer
                val changed = (composer2 as Number).toInt()
                // The label is rebuilt unless the masked changed bits equal 16 and the composer
                // reports skipping. In that case the whole group is skipped.
                if ((changed and 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // isPro is tested first, so a pro-locked item shows the upgrade text even if
                    // it was already added.
                    var label = when {
                        isPro -> "PRO — Upgrade to Add"
                        (isAdded as MutableState<Boolean>).value -> "✓ Check Your Home Screen"
                        else -> "+ Add to Home Screen"
                    }
                    TextKt.Text(label, null, 0L, TextUnits.sp(13), null, FontWeights.semiBold, FontCatalog.headingFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261934)
                }
            }

            else -> {
                val composer = value as Composer
                val changed = (composer2 as Number).toInt()
                // Only the low bits of changed (changed and 14) are forwarded, combined with a
                // fixed flag value.
                ItemDefaults.INSTANCE.Content(child as ItemScope, null, isPro, isAdded as ItemColors, null, null, 0.0f, 0.0f, composer, (changed and 14) or 0x6000000)
            }
        }
        return Unit.INSTANCE
    }
}
