/*
 * Packages one of three calls, with all its arguments, so the call can be made later through
 * invoke, which supplies only the composer. Each constructor writes its arguments into the same
 * fields and sets a variant: 0 calls HomeSettingsScreen, 1 calls a.a_2.f and 2 calls
 * kotlin.jvm.internal.k_2.g. The field names fit variant 0 only. In variants 1 and 2 the fields
 * hold values of other types, and invoke casts each one back and passes them on in the order that
 * constructor received them. changedArg is never read, and the stored changed and flags are sent
 * instead.
 */
package app.battery.ui2

import app.ui.util2.HomeSettingsScreen
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * variant is fixed by the constructor and picks the branch in invoke. Each branch casts the fields
 * back to the types its own constructor stored.
 */
class SettingsScreenContent4 : G7.e_2 {
    private val variant: Int
    private val icon: Any
    /**
     * modifier is the only shared field whose type is the same in all three variants, and every
     * call receives it.
     */
    private val modifier: u0.p_2
    private val title: Any
    private val subtitle: Any
    private val enabled: Boolean
    private val onClick: Any
    private val onLongClick: Any
    private val settingViewModel: Any
    private val checked: Boolean
    private val homeViewModel: Any
    /**
     * lambda is typed G7.c_2 but holds the content argument in variants 1 and 2, where it is cast
     * to C.k0_2.
     */
    private val lambda: G7.c_2
    /**
     * On every invoke, changed is ORed with 1 and flags is passed as it is, each through g0.A_2.F.
     */
    private val changed: Int
    private val flags: Int

    /**
     * columns goes to icon, state to title, padding to subtitle, the two arrangements to onClick
     * and onLongClick, fling to settingViewModel and overscroll to homeViewModel.
     */
    constructor(
        columns: F.a_2,
        modifier: u0.p_2,
        state: F.z_2,
        padding: C.o0_2,
        reversed: Boolean,
        verticalArrangement: C.i_2,
        horizontalArrangement: C.g_2,
        fling: y.X,
        scrollEnabled: Boolean,
        overscroll: w.t_2,
        content: C.k0_2,
        changed: Int,
        flags: Int
    ) {
        this.variant = 1
        this.icon = columns
        this.modifier = modifier
        this.title = state
        this.subtitle = padding
        this.enabled = reversed
        this.onClick = verticalArrangement
        this.onLongClick = horizontalArrangement
        this.settingViewModel = fling
        this.checked = scrollEnabled
        this.homeViewModel = overscroll
        this.lambda = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * state goes to icon, slots to title, fling to onClick, overscroll to onLongClick, and the two
     * arrangements to settingViewModel and homeViewModel.
     */
    constructor(
        modifier: u0.p_2,
        state: F.z_2,
        slots: F.c_2,
        padding: C.o0_2,
        reversed: Boolean,
        fling: y.X,
        scrollEnabled: Boolean,
        overscroll: w.t_2,
        verticalArrangement: C.i_2,
        horizontalArrangement: C.g_2,
        content: C.k0_2,
        changed: Int,
        flags: Int
    ) {
        this.variant = 2
        this.modifier = modifier
        this.icon = state
        this.title = slots
        this.subtitle = padding
        this.enabled = reversed
        this.onClick = fling
        this.checked = scrollEnabled
        this.onLongClick = overscroll
        this.settingViewModel = verticalArrangement
        this.homeViewModel = horizontalArrangement
        this.lambda = content
        this.changed = changed
        this.flags = flags
    }

    constructor(
        modifier: u0.p_2,
        icon: G0.b_2,
        title: String,
        subtitle: String,
        enabled: Boolean,
        checked: Boolean,
        onClick: G7.a_2,
        onLongClick: G7.a_2,
        settingViewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        lambda: G7.c_2,
        changed: Int,
        flags: Int
    ) {
        this.variant = 0
        this.modifier = modifier
        this.icon = icon
        this.title = title
        this.subtitle = subtitle
        this.enabled = enabled
        this.checked = checked
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.settingViewModel = settingViewModel
        this.homeViewModel = homeViewModel
        this.lambda = lambda
        this.changed = changed
        this.flags = flags
    }

    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val variant = this.variant
        val composer = composerArg as g0.s_2
        when (variant) {
            0 -> {
                val title = this.title as String
                val subtitle = this.subtitle as String
                val onLongClick = this.onLongClick as G7.a_2
                val settingViewModel = this.settingViewModel as SettingViewModel
                val homeViewModel = this.homeViewModel as HomeViewModel
                val lambda = this.lambda
                // Bit 0 is forced on before g0.A_2.F: changed 6 becomes 7, and changed 7 stays 7.
                val updatedChanged = g0.A_2.F(changed or 1)
                val updatedFlags = g0.A_2.F(flags)
                val checked = this.checked
                val onClick = this.onClick as G7.a_2

                HomeSettingsScreen(
                    modifier,
                    icon as G0.b_2,
                    title,
                    subtitle,
                    enabled,
                    checked,
                    onClick,
                    onLongClick,
                    settingViewModel,
                    homeViewModel,
                    lambda,
                    composer,
                    updatedChanged,
                    updatedFlags
                )
                return s7.z_2.a
            }

            1 -> {
                val updatedChanged = g0.A_2.F(changed or 1)
                val updatedFlags = g0.A_2.F(flags)
                val columns = icon as F.a_2
                val content = lambda as C.k0_2

                // The arguments go out in the variant-1 constructor's order, with columns ahead of
                // modifier. This is the reverse of the other two branches.
                a.a_2.f(
                    columns,
                    modifier,
                    title as F.z_2,
                    subtitle as C.o0_2,
                    enabled,
                    onClick as C.i_2,
                    onLongClick as C.g_2,
                    settingViewModel as y.X,
                    checked,
                    homeViewModel as w.t_2,
                    content,
                    composer,
                    updatedChanged,
                    updatedFlags
                )
                return s7.z_2.a
            }

            else -> {
                val updatedChanged = g0.A_2.F(changed or 1)
                val updatedFlags = g0.A_2.F(flags)
                val content = lambda as C.k0_2

                // modifier leads here, and the remaining fields follow the variant-2 constructor's
                // order, so each cast matches what that constructor stored.
                kotlin.jvm.internal.k_2.g(
                    modifier,
                    icon as F.z_2,
                    title as F.c_2,
                    subtitle as C.o0_2,
                    enabled,
                    onClick as y.X,
                    checked,
                    onLongClick as w.t_2,
                    settingViewModel as C.i_2,
                    homeViewModel as C.g_2,
                    content,
                    composer,
                    updatedChanged,
                    updatedFlags
                )
                return s7.z_2.a
            }
        }
    }

}
