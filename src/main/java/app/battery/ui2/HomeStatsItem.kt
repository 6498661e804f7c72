/*
 * Builds one tile through the composer in one of two layouts, chosen by kind. Each layout creates
 * an outer node and an inner centered node with the same sequence of composer and setter calls. It
 * then fills the inner node with either EllaLixUtils.BatteryIndicator or
 * BatteryScreensKt.BatteryScreen, and both receive strokeWidth and viewModel.
 * UserSettings.selectedStyle picks the border color, and a HomeStatsItemLambda that receives every
 * state holder handles clicks. While visibleState holds false, a loading indicator is placed over
 * the tile.
 */
package app.battery.ui2

import com.brasatix.ellalix.viewmodel.HomeViewModel
import ellalix.util.EllaLixUtils
import app.battery.ui3.BatteryScreensKt
import app.settings.UserSettings

/**
 * Implements a three-argument function taking an item, the composer and an int; the item is never
 * read. labelState, valueState and iconState are only passed on to the click lambda. kind 0
 * selects the first layout and every other value selects the second.
 */
class HomeStatsItem(val visibleState: g0.f0_2<Boolean>, val stateHolder: g0.f0_2<UserSettings>, val viewModel: HomeViewModel, val labelState: g0.f0_2<Any?>, val valueState: g0.f0_2<Any?>, val iconState: g0.f0_2<Any?>, val strokeWidth: Float, val kind: Int) : Function3<E.c_2, g0.s_2, Int, Unit> {
    override fun invoke(item: E.c_2, composer: g0.s_2, intValue: Int) {
        when (this.kind) {
            // intValue is masked with 0x51 and compared with 16. For 16 the mask gives 16, so
            // skipping is considered. For 17 it gives 17 and for 80 it gives 80, so the body runs.
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((intValue and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // The same base modifier starts the outer node, the tile chain, the content
                    // size and the loading indicator placement, so each chain begins from it
                    // rather than from another chain.
                    val modifier = u0.m_2.a
                    val boxPolicy = C.s_2.d(u0.c_2.a, false)
                    // The hash is read from composer.T before the node is created or reused; the
                    // inner node repeats this read for its own hash.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = EllaLixUtils.materializeModifier(composer, modifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    // composer.S decides between k with nodeFactory and m0, and both paths
                    // continue into the same setter calls.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    // Setters run in the order measure policy, locals, key hash, modifier, and the
                    // inner node applies the same setter values in the same order.
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, locals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    val boxScope = C.w_2.b
                    val sized = C.A0_2.c(C.A0_2.l(modifier, 100f), 100f)
                    val backgroundColor = B0.w_2.b
                    val cornerRadius = 8f
                    // Background and border both get K.e_2.b(cornerRadius), so they receive the
                    // same corner value of 8.
                    val withBackground = w.y_2.e(sized, backgroundColor, K.e_2.b(cornerRadius))
                    val borderWidth = 2f
                    // Only selectedStyle 2 gets B0.w_2.f here, while the second layout tests 6, so
                    // no single setting gives that border to both layouts.
                    val borderColor = if (stateHolder.value.selectedStyle == 2) {
                        B0.w_2.f
                    } else {
                        B0.w_2.b(0.5f, B0.w_2.d)
                    }
                    val withBorder = w.y_2.f(withBackground, borderWidth, borderColor, K.e_2.b(cornerRadius))
                    // The click lambda gets kind 1 here and kind 2 in the second layout. The
                    // clickable modifier wraps border, background and size, and it becomes the
                    // inner node's modifier.
                    val clickable = w.y_2.j(withBorder, false, null, HomeStatsItemLambda(1, viewModel, visibleState, stateHolder, labelState, valueState, iconState), 15)
                    // The inner node uses u0.c_2.e where the outer one used u0.c_2.a, and it
                    // reuses nodeFactory and the setter values read for the outer node.
                    val centerPolicy = C.s_2.d(u0.c_2.e, false)
                    val innerKeyHash = java.lang.Long.hashCode(composer.T)
                    val innerLocals = composer.l()
                    val innerMaterialized = EllaLixUtils.materializeModifier(composer, clickable)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, centerPolicy)
                    g0.A_2.C(setLocals, composer, innerLocals)
                    // The inner key hash is passed together with both key-hash setters in this
                    // single call.
                    m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, innerMaterialized)
                    val contentModifier = C.A0_2.h(modifier, 64f)
                    val textSize = EllaLixUtils.sp(12)
                    // The indicator gets the 64 content modifier, strokeWidth, sp(12) and
                    // viewModel, while most other parameters are null, 0 or 0L.
                    EllaLixUtils.BatteryIndicator(contentModifier, null, strokeWidth, textSize, 0.0f, 0L, null, null, 0L, 0L, null, null, null, viewModel, null, true, composer, 3078, 200704, 24562)
                    composer.p(true)
                    // Y receives a fixed key before the optional indicator, and p(false) follows
                    // whether or not it is drawn, so both outcomes make the same calls around the
                    // condition.
                    composer.Y(-407086456)
                    // While visibleState is false, a LoadingIndicator is placed through boxScope.e
                    // with u0.c_2.i and the values 35 and 15. Once the state is true, nothing is
                    // emitted here.
                    if (!visibleState.value) {
                        EllaLixUtils.LoadingIndicator(boxScope.e(C.A0_2.i(modifier, 35f, 15f), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((intValue and 0x51) == 16 && composer.A()) {
                    composer.R()
                } else {
                    // The second layout repeats the first node by node. It differs in the style
                    // tested for the border, the click lambda kind and the content, which is
                    // BatteryScreen instead of BatteryIndicator.
                    val modifier = u0.m_2.a
                    val boxPolicy = C.s_2.d(u0.c_2.a, false)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = EllaLixUtils.materializeModifier(composer, modifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, locals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    val boxScope = C.w_2.b
                    val sized = C.A0_2.c(C.A0_2.l(modifier, 100f), 100f)
                    val backgroundColor = B0.w_2.b
                    val cornerRadius = 8f
                    val withBackground = w.y_2.e(sized, backgroundColor, K.e_2.b(cornerRadius))
                    val borderWidth = 2f
                    // Style 6 is tested here, so a setting of 2 marks the first layout and 6 marks
                    // this one. Any other style leaves both layouts with the B0.w_2.b border.
                    val borderColor = if (stateHolder.value.selectedStyle == 6) {
                        B0.w_2.f
                    } else {
                        B0.w_2.b(0.5f, B0.w_2.d)
                    }
                    val withBorder = w.y_2.f(withBackground, borderWidth, borderColor, K.e_2.b(cornerRadius))
                    val clickable = w.y_2.j(withBorder, false, null, HomeStatsItemLambda(2, viewModel, visibleState, stateHolder, labelState, valueState, iconState), 15)
                    val centerPolicy = C.s_2.d(u0.c_2.e, false)
                    val innerKeyHash = java.lang.Long.hashCode(composer.T)
                    val innerLocals = composer.l()
                    val innerMaterialized = EllaLixUtils.materializeModifier(composer, clickable)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, centerPolicy)
                    g0.A_2.C(setLocals, composer, innerLocals)
                    m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, innerMaterialized)
                    // Content size is 78 here against 64 in the first layout, and C.g0_2.s adds 5f
                    // in its second position.
                    val contentModifier = C.g0_2.s(C.A0_2.h(modifier, 78f), 0.0f, 5f, 0.0f, 0.0f, 13)
                    val textSize = EllaLixUtils.sp(12)
                    // BatteryScreen gets true as its second argument where BatteryIndicator got
                    // null, plus strokeWidth, sp(12) and viewModel.
                    BatteryScreensKt.BatteryScreen(contentModifier, true, strokeWidth, textSize, 0.0f, null, null, 0L, 0L, null, null, null, viewModel, null, 0, composer, 3126, 512, 28656)
                    composer.p(true)
                    composer.Y(-406885368)
                    // Follows the same overlay rule as the first layout, with its own fixed key
                    // passed to Y.
                    if (!visibleState.value) {
                        EllaLixUtils.LoadingIndicator(boxScope.e(C.A0_2.i(modifier, 35f, 15f), u0.c_2.i), 0L, 0L, null, composer, 0, 14)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
    }
}
