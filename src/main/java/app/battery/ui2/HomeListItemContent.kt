/*
 * Draws one selectable card in a lazy list of style choices, as a composable lambda that takes the
 * item scope, the composer and the changed flags. Both kinds run the same steps. They differ only
 * in the style number, 19 for kind 0 and 20 otherwise. That number is used for the border check,
 * for the click action built with BillingRetryAction, and to pick which HomeCards preview is
 * drawn. The card modifier is built first, then a node is emitted and the preview is composed
 * inside it, so the preview becomes that node's child.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.battery.ui3.HomeCards
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/**
 * Selectable style card in a lazy list; [kind] 0 shows style 19, any other kind style 20.
 */
class HomeListItemContent(
    val settingsState: MutableState<UserSettings>,
    val viewModel: HomeViewModel,
    val dateState: MutableState<Date>,
    val kind: Int,
) : (E.c_2, Composer, Int) -> Unit {
    /**
     * Reads settingsState and dateState during composition, so a change to the selected style or
     * to the date recomposes the card.
     */
    override fun invoke(itemScope: E.c_2, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked changed flags equal 16 and the composer allows skipping, nothing
                // is re-emitted and the previous output stays; any other flags rebuild the whole
                // card.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizeModifier = C.A0_2.c(C.A0_2.l(Modifier, 120f), 108f)
                    val cardColor = B0.w_2.b
                    val cornerRadius = 8f
                    val backgroundModifier = w.y_2.e(sizeModifier, cardColor, K.e_2.b(cornerRadius))
                    // Highlight the border when this style is the selected one
                    val borderColor = if (settingsState.value.style == 19) B0.w_2.f else B0.w_2.b(0.5f, B0.w_2.d)
                    // BillingRetryAction is built with 19, the view model and the settings state,
                    // and is passed in along with the modifier chain that carries the selected
                    // border.
                    val cardModifier = w.y_2.j(
                        y0.g_2.a(w.y_2.f(backgroundModifier, 2f, borderColor, K.e_2.b(cornerRadius)), K.e_2.b(cornerRadius)),
                        false, null, BillingRetryAction(19, viewModel, settingsState), 15
                    )
                    // Emits a layout node with centered content holding the preview
                    val measurePolicy = C.s_2.d(u0.c_2.e, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ellalix.util.N_2.y(composer, cardModifier)
                    val nodeFactory = U0.g_2.b
                    // startReusableNode must be matched by the endNode below. On first composition
                    // the composer is inserting and creates the node; on recomposition it reuses
                    // the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The five g0.A_2 calls receive the values computed above together with the
                    // U0.g_2 members, in this order, after the node is created or reused and
                    // before the preview is composed.
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    // The preview gets its own pair of values, 102 and 86, which are smaller than
                    // the card's 120 and 108.
                    val previewModifier = C.A0_2.c(C.A0_2.l(Modifier, 102f), 86f)
                    val date = dateState.value
                    // Composed between startReusableNode and endNode, so it becomes the card
                    // node's content; the trailing 3654 and 0 are passed unchanged.
                    HomeCards.StylePreview19(previewModifier, viewModel, date, true, composer, 3654, 0)
                    composer.endNode()
                }
            }
            else -> {
                // Same steps as kind 0, with 20 in place of 19 for the border check, the click
                // action and the preview; an edit to one branch has to be mirrored in the other to
                // keep the two cards alike.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizeModifier = C.A0_2.c(C.A0_2.l(Modifier, 120f), 108f)
                    val cardColor = B0.w_2.b
                    val cornerRadius = 8f
                    val backgroundModifier = w.y_2.e(sizeModifier, cardColor, K.e_2.b(cornerRadius))
                    // Highlight the border when this style is the selected one
                    val borderColor = if (settingsState.value.style == 20) B0.w_2.f else B0.w_2.b(0.5f, B0.w_2.d)
                    val cardModifier = w.y_2.j(
                        y0.g_2.a(w.y_2.f(backgroundModifier, 2f, borderColor, K.e_2.b(cornerRadius)), K.e_2.b(cornerRadius)),
                        false, null, BillingRetryAction(20, viewModel, settingsState), 15
                    )
                    // Emits a layout node with centered content holding the preview
                    val measurePolicy = C.s_2.d(u0.c_2.e, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ellalix.util.N_2.y(composer, cardModifier)
                    val nodeFactory = U0.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val previewModifier = C.A0_2.c(C.A0_2.l(Modifier, 102f), 86f)
                    val date = dateState.value
                    HomeCards.StylePreview20(previewModifier, viewModel, date, true, composer, 3654, 0)
                    composer.endNode()
                }
            }
        }
    }
}
