package app.battery.ui2

import C.A0_2
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.battery.TimeFilter
import app.model.CardItem
import app.settings.SettingsState
import app.state.ScreenState
import app.ui.cards.CardContents
import app.ui.screens.SettingsScreens
import app.ui.screens.StateScreens
import app.ui.sheets.SheetCallback
import app.ui.util.SharedUtils
import app.ui.util2.ComposeUtils
import c0.F2_2
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import f1.O_2
import g0.f0_2
import g0.l0_2
import o0.e_2
import o0.f_2

/**
 * Composable content for several screen sections, selected by [kind].
 *
 * @param first  First captured value of the section
 * @param second Second captured value of the section
 */
class ScreenSections(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // first and second are cast per kind only when invoked. A section built with the wrong
        // types for its kind throws ClassCastException at composition.
        when (kind) {
            0 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The filter is read from the state each time this runs. A selection goes to
                    // UsageCallback kind 0, which applies it asynchronously.
                    ComposeUtils.TimeFilterSelector(
                        (first as f0_2<*>).value as TimeFilter,
                        UsageCallback(second as AppUsageViewModel, 0),
                        null,
                        composer,
                        0
                    )
                }
            }
            1 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first and second are not used directly here; they are passed to
                    // ComposeRenderer kind 2 as the panel body.
                    ComposeUtils.ScaffoldContent(
                        SharedUtils.getStringResource(2131689766, composer),
                        f_2.c(
                            911593554,
                            ComposeRenderer(2, first as O_2, second as Context),
                            composer
                        ),
                        null,
                        composer,
                        48,
                        4
                    )
                }
            }
            2 -> {
                // Kind 2 has no skip check and uses no changed bits, so it redraws the settings
                // section on every invocation.
                val visibilityScope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val viewModel = second as SettingViewModel
                SettingsScreens.SettingsSection(first as SettingsState, viewModel, composer, 72)
            }
            3 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as f0_2<*>
                    // StateSection gets the value read now, while ContextStateCallback keeps the
                    // state holder itself.
                    StateScreens.StateSection(
                        state.value as ScreenState,
                        ContextStateCallback(second as Context, state),
                        composer,
                        0
                    )
                }
            }
            4 -> {
                // Kind 4 accepts a null ColumnScope. It uses composer.O with the low bit and a
                // 0x11 test rather than the 0x51 check.
                val columnScope = arg1 as ColumnScope?
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    F2_2.c(first as e_2, second as Function2<Composer, Int, Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = A0_2.b(Modifier, 1.0f)
                    composer.Y(972419959)
                    val onClick = second as () -> Unit
                    val callbackChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    // Reuse the remembered callback unless the captured one changed
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = CallbackAdapter(onClick, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    val onCardClick = remembered as () -> Unit
                    composer.p(false)
                    // ItemCard always receives the remembered CallbackAdapter, never onClick
                    // directly.
                    CardContents.ItemCard(first as CardItem, modifier, onCardClick, composer, 56)
                }
            }
            else -> {
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.Y(1000930815)
                    val onDismiss = first as () -> Unit
                    // Only onDismiss is compared. A different second value is ignored while the
                    // remembered SheetCallback from an earlier pass is reused.
                    val callbackChanged = composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = SheetCallback(onDismiss, second as l0_2<*>, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as () -> Unit
                    composer.p(false)
                    CardContents.SheetContent(onClose, composer, 0)
                }
            }
        }
        // Every kind returns Unit, whatever it drew or skipped.
        return Unit
    }
}
