/*
 * Adapts a setting row's captured arguments into a two-argument function that forwards them, with
 * p1 as the composer, to kotlin.jvm.internal.k_2.i.
 */
package app.battery.ui2

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingItemLambda(
    val title: String,
    val description: String,
    val icon: G0.b_2,
    val color: Long,
    val action: Function0<Unit>,
    val enabled: Boolean,
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val highlighted: Boolean,
    val content: Function1<Any?, Unit>,
    val flags: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * p2 is not read. The expression flags or 1 always sets the lowest bit before g0.A_2.F, so
     * flags 6 becomes 7 while 7 stays 7, and the call returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        kotlin.jvm.internal.k_2.i(
            title,
            description,
            icon,
            color,
            action,
            enabled,
            settingViewModel,
            homeViewModel,
            highlighted,
            content,
            p1 as g0.s_2,
            g0.A_2.F(flags or 1),
        )
        return Unit
    }
}
