/*
 * Draws one header for a lazy list item, chosen by kind, with each variant given onBack. Kinds 0
 * and 1 build the row node by hand through the Composer, adding a back icon and a title from a
 * string resource. They differ only in that resource id. Kind 2 hands a title and a keyed
 * ScreenLambda to another composable, and every other kind uses AppUtils.BackHeader.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.font.AppColors
import app.font.AppColors2
import app.ellalix.ui.AppUtils
import com.brasatix.ellalix.R

/**
 * kind is fixed at construction, so one instance always draws the same variant; onBack is only
 * passed on and never called here.
 */
class LazyItemContent(val onBack: Function0<Unit>, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * changed carries the caller's change bits, which every branch tests before drawing anything.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (this.kind) {
            0 -> {
                // Skips only when the masked bits equal 16 and the composer allows skipping:
                // changed 16 gives 16 and 0x51 = 16 and may skip, while 17 gives 17 and redraws.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node holding the back icon and the title
                    val measurePolicy = C.u0_2.a(C.i_2.a, u0.c_2.k, composer, 48)
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode and handed over only after the node exists.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(modifier)
                    val factory = U0.g_2.b
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and in both cases endNode must follow.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, rowModifier)
                    val icon = J5.B0_2.Q(R.drawable.round_arrow_back_24, 0, composer)
                    val tint = AppColors2.getTextColor()
                    // onBack goes only into the icon's modifier chain; the title call below gets
                    // no callback.
                    d0.o0_2.a(icon, "Back", C.f0_2.o(w.y_2.k(y0.g_2.a(C.z0_2.k(modifier, 38), K.e_2.a()), false, null, this.onBack, 15), 8), tint, composer, 56)
                    C.f0_2.d(composer, C.z0_2.k(modifier, 10))
                    val title = c8.a_2.T(2131689834, composer)
                    val style = AppColors.textStyle(com.google.android.gms.internal.play_billing.A0_2.z(22))
                    app.ellalix.support.K2_2.b(title, null, AppColors2.getTextColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // stack stays unbalanced.
                    composer.endNode()
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node holding the back icon and the title
                    val measurePolicy = C.u0_2.a(C.i_2.a, u0.c_2.k, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(modifier)
                    val factory = U0.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, rowModifier)
                    val icon = J5.B0_2.Q(R.drawable.round_arrow_back_24, 0, composer)
                    val tint = AppColors2.getTextColor()
                    d0.o0_2.a(icon, "Back", C.f0_2.o(w.y_2.k(y0.g_2.a(C.z0_2.k(modifier, 38), K.e_2.a()), false, null, this.onBack, 15), 8), tint, composer, 56)
                    C.f0_2.d(composer, C.z0_2.k(modifier, 10))
                    // Same layout as kind 0 with only this string resource id changed, so a layout
                    // change in one branch must be copied to the other.
                    val title = c8.a_2.T(2131689703, composer)
                    val style = AppColors.textStyle(com.google.android.gms.internal.play_billing.A0_2.z(22))
                    app.ellalix.support.K2_2.b(title, null, AppColors2.getTextColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    composer.endNode()
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the title plus a ScreenLambda built from onBack and variant 1,
                    // wrapped under a fixed key, instead of building the row here.
                    kotlin.jvm.internal.k_2.R(c8.a_2.T(2131689961, composer), o0.g_2.c(345059920, ScreenLambda(this.onBack, 1), composer), null, composer, 48, 4)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every kind other than 0, 1 and 2, negatives included, lands here and gets
                    // the same header.
                    AppUtils.BackHeader(this.onBack, composer, 0)
                }
            }
        }
    }
}
