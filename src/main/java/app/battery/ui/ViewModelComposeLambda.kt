/*
 * Renders one of three composable bodies chosen by kind: 0 shows AppUtils.SettingsScreen for a
 * HomeViewModel and a SettingViewModel, 1 draws a single lazy item after re-checking its position
 * by key, and any other kind calls the o0.f_2 in first with the G.c0_2 in second. Every kind but 0
 * runs its body only when p1.P accepts the low bits of p2, and otherwise calls p1.S.
 */
package app.battery.ui

import app.compat.AppUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import serial.internal.ItemsLazyContent

class ViewModelComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (g0.s_2, Int) -> Unit {

    /**
     * Always builds kind 0.
     */
    constructor(
        viewModel: HomeViewModel,
        settingViewModel: SettingViewModel,
        flags: Int
    ) : this(
        0,
        viewModel,
        settingViewModel
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: g0.s_2, p2: Int) {
        when (kind) {
            0 -> {
                AppUtils.SettingsScreen(
                    first as HomeViewModel,
                    second as SettingViewModel,
                    p1,
                    g0.A_2.F(73)
                )
            }

            1 -> {
                if (p1.P(p2 and 1, (p2 and 3) != 2)) {
                    val itemContent = first as G.A_2
                    val provider = itemContent.b.invoke() as G.C_2
                    val holder = second as G.z_2
                    // holder.c is a cached position; e.g. with holder.c 5 and a count of 4, or an
                    // item at 5 whose key differs from holder.a, provider.d(key) is used, and if
                    // it returns 2, holder.c becomes 2.
                    var index = holder.c
                    val count = provider.a()
                    val key = holder.a

                    // Re-resolves the item position when the key moved.
                    if (index >= count || !provider.b(index).equals(key)) {
                        index = provider.d(key)
                        // On -1 the cached index is left as it was and no item is drawn.
                        if (index != -1) {
                            holder.c = index
                        }
                    }

                    if (index != -1) {
                        p1.Z(-1664741271)
                        G.n_2.d(provider, itemContent.a, index, holder.a, p1, 0)
                    } else {
                        p1.Z(-1668376610)
                    }

                    p1.p(false)
                    val holderChanged = p1.h(holder)
                    // A new ItemsLazyContent is built only when p1.h(holder) is true or p1.M()
                    // returned g0.n_2.a; otherwise the stored one is reused.
                    var effect = p1.M()
                    if (holderChanged || effect == g0.n_2.a) {
                        effect = ItemsLazyContent(10, holder)
                        p1.k0(effect)
                    }
                    g0.A_2.c(key, effect as Function1<Any?, Any?>, p1)
                } else {
                    p1.S()
                }
            }

            else -> {
                if (p1.P(p2 and 1, (p2 and 3) != 2)) {
                    (first as o0.f_2).invoke(second as G.c0_2, p1, 0)
                } else {
                    p1.S()
                }
            }
        }
    }
}
