/*
 * Each variant is one of ten composable calls. Each call gets three captured values cast back to
 * their types, the composer, and a flag derived from changedBits. Most branches set bit 0 of
 * changedBits and pass it through g0.A_2.F. Variants 0 and 8 instead pass g0.A_2.F(1) and hand
 * changedBits over as a plain argument. The three secondary constructors fix the variant at 0, 5
 * and 8; any other variant must come through the primary constructor.
 */
package app.ui.home

import android.app.Activity
import app.model.BatteryInfo
import app.ui.common.HomeDialogs
import com.brasatix.ellalix.viewmodel.HomeViewModel

/** Restartable composable bodies; [variant] selects which composable is invoked again with [changedBits]. */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changedBits: Int,
    @JvmField val variant: Int,
) : (g0.s_2, Int) -> Unit {

    /**
     * The trailing Int is dropped and the variant fixed at 0, so changedBits reaches O8.d_2.t as
     * data rather than through g0.A_2.F.
     */
    constructor(info: BatteryInfo, changedBits: Int, second: InfoCardLambda?, third: InfoCardLambda?, ignored: Int) :
        this(info, second, third, changedBits, 0)

    constructor(state: d0.Y2_2, second: g0.d0_2, content: o0.f_2, changedBits: Int) :
        this(state, second, content, changedBits, 5)

    /**
     * The fourth Int is dropped here as well; variant 8 forwards changedBits after the flags.
     */
    constructor(modifier: u0.r_2, second: x.c_2, block: Function1<*, *>, ignored: Int, changedBits: Int) :
        this(modifier, second, block, changedBits, 8)

    override operator fun invoke(composer: g0.s_2, changed: Int) {
        // Each branch casts first, second and third to fixed types. A caller must pair the values
        // with the matching variant, or the casts throw ClassCastException.
        when (variant) {
            0 -> {
                val info = first as BatteryInfo
                // Both cards are cast to nullable types, so either may be absent.
                val secondCard = second as InfoCardLambda?
                val thirdCard = third as InfoCardLambda?
                O8.d_2.t(info, changedBits, secondCard, thirdCard, composer, g0.A_2.F(1))
            }
            1 -> {
                val owner = first as L.J0_2
                val values = second as Array<Any?>
                val block = third as (Any?) -> Any?
                owner.b(values, block, composer, g0.A_2.F(changedBits or 1))
            }
            2 -> {
                val target = first as O.g_2
                val state = second as S.d_2
                val action = third as () -> Unit
                Q.m_2.c(target, state, action, composer, g0.A_2.F(changedBits or 1))
            }
            3 -> {
                val modifier = first as u0.r_2
                val value = second as g0.L_2
                val content = third as o0.f_2
                b9.b_2.K(modifier, value, content, composer, g0.A_2.F(changedBits or 1))
            }
            4 -> {
                val target = first as W.l_2
                val alignment = second as u0.e_2
                val content = third as o0.f_2
                O8.l_2.p(target, alignment, content, composer, g0.A_2.F(changedBits or 1))
            }
            5 -> {
                val state = first as d0.Y2_2
                val value = second as g0.d0_2
                val content = third as o0.f_2
                e0.l_2.d(state, value, content, composer, g0.A_2.F(changedBits or 1))
            }
            6 -> {
                val owner = first as androidx.lifecycle.y_2
                val holder = second as u2.b_2
                val content = third as OwnerContentLambda?
                Z.a_2.d(owner, holder, content, composer, g0.A_2.F(changedBits or 1))
            }
            7 -> {
                val activity = first as Activity
                val onDismiss = second as () -> Unit
                val homeViewModel = third as HomeViewModel
                HomeDialogs.HomeDialog(activity, onDismiss, homeViewModel, composer, g0.A_2.F(changedBits or 1))
            }
            8 -> {
                val updatedFlags = g0.A_2.F(1)
                x.f_2.b(
                    first as u0.r_2,
                    second as x.c_2,
                    third as (Any?) -> Unit,
                    composer,
                    updatedFlags,
                    changedBits
                )
            }
            else -> {
                // Any variant outside 0 to 8 lands here. In this branch first is read as x.c_2 and
                // second as u0.r_2, the reverse of the order used by variant 8.
                val updatedFlags = g0.A_2.F(changedBits or 1)
                x.f_2.a(
                    first as x.c_2,
                    second as u0.r_2,
                    third as o0.f_2,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
