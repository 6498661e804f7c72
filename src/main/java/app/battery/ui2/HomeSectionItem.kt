/*
 * Renders one part of the dock-style picker as a lazy list item, chosen by variant. Variant 0
 * emits a clickable card whose look depends on whether the selected dock style is 18. Inside the
 * card is a battery preview sized by the dock size mode. Any other variant places a horizontal
 * lazy list whose content is DockStyleLazyRow, which in turn creates the variant 0 item, so both
 * read the same settings and date state.
 */
package app.battery.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.battery.ui3.BatteryScreensKt
import app.ellalix.home.BillingCallbackHolder
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class HomeSectionItem(
    private val settingsState: MutableState<UserSettings>,
    private val viewModel: HomeViewModel,
    private val flag: Boolean,
    private val dateState: MutableState<Date>,
    private val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        when (variant) {
            // When the change bits masked with 0x51 equal 0x10 and the composer may skip, nothing
            // is emitted and the existing group is kept.
            0 -> if ((intValue and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The color argument switches on selectedDockStyle == 18. Clipping before
                // clickable keeps the click indication inside the 8 dp rounded shape. The click
                // action receives 18 along with the view model and settings state.
                val cardModifier = w.y_2.f(
                    w.y_2.e(C.A0_2.c(C.A0_2.l(Modifier, 120f), 108f), B0.w_2.b, RoundedCornerShape(8.dp)),
                    2f,
                    if (settingsState.value.selectedDockStyle == 18) B0.w_2.f else B0.w_2.b(0.5f, B0.w_2.d),
                    RoundedCornerShape(8.dp),
                ).clip(RoundedCornerShape(8.dp)).clickable(onClick = HomeClickAction(18, viewModel, settingsState))

                // Box layout node holding the dock preview
                val measurePolicy = C.s_2.d(u0.c_2.e, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(cardModifier)
                // The node must be started, then created on first composition or reused
                // afterwards, before any property is applied. It stays open until endNode at the
                // end of this branch, and the two calls must stay paired.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(U0.g_2.b)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition locals, key hash and materialized modifier are
                // written to the node in this order every time the branch runs.
                g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                g0.A_2.C(U0.g_2.d, composer, localMap)
                g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                g0.A_2.z(composer, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, composer, materialized)

                val dockSizeMode = settingsState.value.dockSizeMode
                val defaultCallback = BillingCallbackHolder.defaultCallback
                // compact starts from flag. dockSizeMode 1 forces it false, 2 forces it true, and
                // any other value keeps flag. For example, flag false with mode 2 gives compact
                // true, so the preview modifier uses 82 instead of 86.
                var compact = flag
                if (dockSizeMode != 1) {
                    if (dockSizeMode == 2) {
                        compact = true
                    }
                } else {
                    compact = false
                }
                val previewModifier = if (compact) {
                    C.A0_2.c(C.A0_2.l(Modifier, 102f), 82f)
                } else {
                    C.A0_2.c(C.A0_2.l(Modifier, 102f), 86f)
                }
                // Reading dateState during composition ties this item's recomposition to date
                // changes.
                val date = dateState.value
                BatteryScreensKt.DockBatteryPreview(previewModifier, null, viewModel, date, true, composer, 29184, 2)
                composer.endNode()
            }
            else -> if ((intValue and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The row gets a modifier built from 1.0 and an arrangement built from 9, with
                // DockStyleLazyRow as its content. After the row, C.g0_2.d is called with a
                // modifier built from 16.
                val rowModifier = C.A0_2.b(Modifier, 1.0f)
                val arrangement = C.j_2.g(9f)
                F5.C0_2.i(
                    rowModifier, null, C.g0_2.a(2f, 0f), false, arrangement, null, null, false, null,
                    DockStyleLazyRow(settingsState, viewModel, flag, dateState),
                    composer, 24966, 490
                )
                C.g0_2.d(composer, C.A0_2.c(Modifier, 16f))
            }
        }
    }
}
