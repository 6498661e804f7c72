/*
 * Supplies three composable bodies behind one three-argument function, chosen by kind: 0 draws a
 * two-option table, 1 draws a label text, and any other value draws a card through ButtonCardItem.
 * Each call casts its receiver, Composer and change flags without checks, and captured holds a
 * different type for each kind.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState

/** Composable bodies for a list item, a button label and a card item, selected by [kind]. */
@OptIn(InternalComposeApi::class)
class ContentLambda(
    val kind: Int,
    val captured: Any?,
    val isPro: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModifier = p1 as LazyItemScope
                val composer = p2 as Composer
                val handler = (p3 as Number).toInt()
                // The body is skipped when the flags masked with 81 equal 16 and the composer
                // reports it may skip; skipToGroupEnd moves past the content already recorded for
                // this group.
                if (handler and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val options = listOf(
                    StringResources.stringResource(2131689840, composer),
                    StringResources.stringResource(2131689844, composer),
                )
                // The second option is selected while the pro lock is off.
                val selectedIndex = if (!isPro) 1 else 0
                composer.startReplaceableGroup(-1732419275)
                var nextDelegate = composer.rememberedValue()
                // Empty means nothing is remembered yet, so the callback over the captured state
                // is built once and stored, and later compositions reuse the same instance.
                if (nextDelegate === Composer.Empty) {
                    nextDelegate = StateUpdateLambda(captured as MutableState<*>, 9)
                    composer.updateRememberedValue(nextDelegate)
                }
                val view = nextDelegate as Function1<*, *>
                // Closes the group opened above; the start and end calls must stay paired around
                // the remembered lookup.
                composer.endReplaceableGroup()
                BatteryComponents.showTable(options, selectedIndex, view, composer, 384)
            }
            1 -> {
                val viewModifier = p1 as RowScope
                val composer = p2 as Composer
                val handler = (p3 as Number).toInt()
                if (handler and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // isPro takes precedence over the captured state, so the pro lock shows the
                // upgrade text whatever the flag holds; otherwise true gives the check text and
                // false the add text.
                val obj = if (isPro) "PRO — Upgrade to Add" else if ((captured as MutableState<*>).value as Boolean) "✓ Check Your Home Screen" else "+ Add to Home Screen"
                // The DeviceConfig comes from the composition local, and only its title colour
                // feeds the label style below.
                val colors = composer.consume(LocalDeviceConfig) as DeviceConfig
                TextComposables.Text(
                    obj,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    TextStyleSpec.copy(colors.title, 0L, com.google.android.gms.internal.play_billing.A0_2.z(13), null, null, 0L, 0L, null, null, 16777213),
                    composer,
                    0,
                    0,
                    131070,
                )
            }
            else -> {
                val cardReceiver = p1 as ButtonCardHolder
                val composition = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This branch has no skip check; only the bits under mask 14 of the caller's flags
                // pass on, joined with fixed flag bits.
                ButtonCardItem.show(cardReceiver, null, isPro, captured as ButtonCardState, null, null, 0f, 0f, composition, changed and 14 or 100663296)
            }
        }
        return Unit
    }
}
