/*
 * Acts as a three-argument content callback that draws one of two settings sections, chosen by
 * kind. The two public constructors take the same four values, but state and homeViewModel are
 * swapped, and that order alone sets kind to 0 or 1 through the private constructor. invoke reads
 * s from p2 and flags from p3. Unless the skip test passes, it wraps a SettingsScreen built from
 * the stored values in o0.f_2.c and uses it as the section content.
 */
package app.battery.ui2

import android.content.Context
import app.ellalix.home.BillingCallbackHolder
import app.state.SettingsState
import app.theme.ThemeColors
import app.ui.util.SharedUtils
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsItemContent : (Any, Any, Any) -> Any{
    val kind: Int
    val settingViewModel: SettingViewModel
    val homeViewModel: HomeViewModel
    val state: g0.f0_2<SettingsState>
    val context: Context

    /**
     * Passing settingViewModel, homeViewModel, state, context in this order selects kind 0.
     */
    constructor(
        settingViewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        state: g0.f0_2<SettingsState>,
        context: Context,
    ) : this(0, settingViewModel, homeViewModel, state, context)

    /**
     * Passing state before homeViewModel selects kind 1. Because the parameter types differ,
     * callers choose the kind by argument order.
     */
    constructor(
        settingViewModel: SettingViewModel,
        state: g0.f0_2<SettingsState>,
        homeViewModel: HomeViewModel,
        context: Context,
    ) : this(1, settingViewModel, homeViewModel, state, context)

    private constructor(
        kind: Int,
        settingViewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        state: g0.f0_2<SettingsState>,
        context: Context,
    ) {
        this.kind = kind
        this.settingViewModel = settingViewModel
        this.homeViewModel = homeViewModel
        this.state = state
        this.context = context
    }

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (kind) {
            0 -> {
                val s = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                // 81 keeps bits 1, 16 and 64. Flags 16 with s.A() true call s.R() and draw
                // nothing, while 17 or 80 fall through and draw.
                if ((changed and 81) == 16 && s.A()) {
                    s.R()
                } else {
                    val f = 16.0f
                    // Kind 0 makes a 16f C.g0_2.d call before the card and uses the same 16f for
                    // K.e_2.b.
                    C.g0_2.d(
                        s,
                        C.A0_2.c(u0.m_2.a, f),
                    )
                    // The card gets ThemeColors.cardColor and w.T0_2.a(1f, B0.w_2.f at 0.08f). Its
                    // SettingsScreen receives arguments in the order of this class's first
                    // constructor.
                    c0.y2_2.a(
                        C.A0_2.b(u0.m_2.a, 1.0f),
                        K.e_2.b(f),
                        ThemeColors.cardColor,
                        0L,
                        0.0f,
                        0.0f,
                        w.T0_2.a(
                            1.0f,
                            B0.w_2.b(
                                0.08f,
                                B0.w_2.f,
                            ),
                        ),
                        o0.f_2.c(
                            1278484581,
                            SettingsScreen(
                                settingViewModel,
                                homeViewModel,
                                state,
                                context,
                            ),
                            s,
                        ),
                        s,
                        14156166,
                        56,
                    )
                }
                Unit
            }
            else -> {
                val s = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                // Same skip test as kind 0.
                if ((changed and 81) == 16 && s.A()) {
                    s.R()
                } else {
                    // Kind 1 draws a BillingCallbackHolder.Section titled from
                    // R.string.movie_night. Its SettingsScreen receives state before
                    // homeViewModel, matching this class's second constructor.
                    BillingCallbackHolder.Section(
                        SharedUtils.stringResource(
                            R.string.movie_night,
                            s,
                        ),
                        0L,
                        null,
                        o0.f_2.c(
                            142660529,
                            SettingsScreen(
                                settingViewModel,
                                state,
                                homeViewModel,
                                context,
                            ),
                            s,
                        ),
                        s,
                        3072,
                    )
                }
                Unit
            }
        }
    }
}
