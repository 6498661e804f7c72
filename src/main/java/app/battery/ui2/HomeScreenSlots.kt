/*
 * Provides six composable bodies behind one three-argument function: caseIndex picks the body, and
 * the three constructor values supply its data. p2 is read as the composer and p3 as an Int of
 * change flags, while p1 is ignored. Each body first tests those flags with composer.A() and may
 * call composer.R() instead of emitting content. Bodies that need a click or navigation handler
 * fetch a stored one through composer.L() and build a new one only when an input changed or the
 * stored value is g0.n_2.a.
 */
package app.battery.ui2

import android.content.Context
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import common.CardValue
import home.TitledSection
import model.UsageFilter
import settings.SettingsScreen
import theme.AccentColor
import theme.AppFontFamily
import theme.CardColor
import theme.TextColor
import usage.AppUsageList
import usage.UsageScreen

class HomeScreenSlots(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Any body throws ClassCastException when p2, p3 or a constructor value does not have the type
     * it is cast to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                // Only bits 0x01, 0x10 and 0x40 of changed are kept, and the test passes when 0x10
                // alone among them is set. For example, changed 16 masks to 16 and goes on to
                // composer.A(), while changed 17 masks to 17 and always emits the card.
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val modifier = C.A0_2.b(u0.m_2.a, 1.0f)
                    val shape = K.e_2.b(16)
                    val color = CardColor
                    // These non-null casts make a null first, second or third throw here. The
                    // values reach SectionContent in first, second, third order with case tag 0.
                    val thirdValue = third as CardValue
                    val firstValue = first as CardValue
                    val secondValue = second as CardValue
                    c0.y2_2.a(
                        modifier, shape, color, 0L, 1, 0.0f, null,
                        o0.f_2.c(456878633, SectionContent(firstValue, secondValue, thirdValue, 0), composer),
                        composer, 12607878, 104
                    )
                }
            }

            1 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // The nullable casts let either state hold null, which AppUsageList receives
                    // unchanged.
                    val items = (first as g0.f0_2<*>).value as List<*>?
                    val filter = (second as g0.f0_2<*>).value as UsageFilter?
                    val appUsageViewModel = third as AppUsageViewModel
                    AppUsageList(items, filter, AppUsageCallback(appUsageViewModel, 1), composer, 8)
                }
            }

            2 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val modifier = C.A0_2.b(u0.m_2.a, 1.0f)
                    // Between composer.Y and composer.p(false) the click handler is looked up.
                    // Because invalid is built with the non-short-circuit or, both callback and
                    // filter always pass through composer.f.
                    composer.Y(-1792476254)
                    val callback = first as AppUsageCallback
                    val callbackChanged = composer.f(callback)
                    val filter = second as UsageFilter
                    val invalid = callbackChanged or composer.f(filter)
                    var remembered = composer.L()
                    // A new FilterClickAction is stored only when an input changed or the stored
                    // value is g0.n_2.a. Otherwise the earlier instance is reused, so onClick
                    // keeps the same identity between calls.
                    if (invalid || remembered === g0.n_2.a) {
                        remembered = FilterClickAction(0, callback, filter)
                        composer.j0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    composer.p(false)
                    val clickableModifier = C.g0_2.q(w.y_2.j(modifier, false, null, onClick, 15), 0.0f, 8, 1)
                    // Emits the layout node that holds the filter label.
                    val measurePolicy = C.s_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = ellalix.util.N_2.y(composer, clickableModifier)
                    val nodeFactory = U0.g_2.b
                    // c0 is called first, then k(nodeFactory) when composer.S is true and m0
                    // otherwise. The five g0.A_2 calls then pass the measure policy, local map,
                    // key hash, U0.g_2.g and the materialized modifier in that order, and the
                    // label text is emitted before composer.p(true).
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materializedModifier)
                    val text = filter.name
                    // The comparison is by identity: the label gets AccentColor only when this
                    // filter is the very instance held in third. An equal but distinct filter, or
                    // a null third, gives TextColor.
                    val color = if (filter === third as UsageFilter?) AccentColor else TextColor
                    val fontSize = ellalix.util.N_2.t(13)
                    val fontFamily = AppFontFamily
                    c0.V2_2.b(
                        text, null, color, fontSize, null, j1.y_2.f, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 261930
                    )
                    composer.p(true)
                }
            }

            3 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    val fillModifier = C.A0_2.c
                    composer.Y(324096113)
                    // This is the same lookup as in case 2 with a single input: NavigationAction
                    // with tag 0 is rebuilt only when sharedState changed or the stored value is
                    // g0.n_2.a.
                    val sharedState = third as SharedState
                    val stateChanged = composer.f(sharedState)
                    var remembered = composer.L()
                    if (stateChanged || remembered === g0.n_2.a) {
                        remembered = NavigationAction(sharedState, 0)
                        composer.j0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onAction = remembered as Function0<Unit>
                    composer.p(false)
                    val homeViewModel = second as HomeViewModel
                    UsageScreen(fillModifier, first as AppUsageViewModel, homeViewModel, onAction, composer, 582)
                }
            }

            4 -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    composer.Y(324108133)
                    val sharedState = third as SharedState
                    val stateChanged = composer.f(sharedState)
                    var remembered = composer.L()
                    if (stateChanged || remembered === g0.n_2.a) {
                        // Tag 1 is used here, where the usage screen above uses tag 0 for the same
                        // sharedState.
                        remembered = NavigationAction(sharedState, 1)
                        composer.j0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onAction = remembered as Function0<Unit>
                    composer.p(false)
                    SettingsScreen(first as HomeViewModel, second as SettingViewModel, onAction, composer, 72)
                }
            }

            else -> {
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // The title comes from F5.C0_2.i0 with a fixed id. The section body is
                    // SectionContent with case tag 4 over the state, the settings view model and
                    // the context.
                    val title = F5.C0_2.i0(2131689505, composer)
                    val state = first as g0.f0_2<*>
                    val settingViewModel = second as SettingViewModel
                    val context = third as Context
                    TitledSection(
                        title, 0L, null,
                        o0.f_2.c(-991163537, SectionContent(state, settingViewModel, context, 4), composer),
                        composer, 3072
                    )
                }
            }
        }
        // Every branch, including one that calls composer.R(), returns Unit.
        return Unit
    }
}
