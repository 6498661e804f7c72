/*
 * Draws one of five home-screen chart tiles, picked by kind, when called as a three-argument
 * function whose second argument is a g0.s_2 composer and whose third is an integer flag set; the
 * first argument is unused. Every case reads UserSettings from state and marks its tile selected
 * when selectedIndex equals that case's own number. It styles the tile with
 * NeumorphicKt.neumorphic plus a click action holding model and state, and passes a ChartContent
 * built from size and model under a colour index from BatteryChartsKt.colorIndexFor. Kinds 1 and 2
 * nest the tile in an outer node, and every case closes as many nodes as it opens.
 */
package app.battery.ui

import app.battery.ui3.BatteryChartsKt
import app.settings.UserSettings
import app.font.NeumorphicKt
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * state must hold a UserSettings value, because every case casts state.value to it and any other
 * type throws ClassCastException; size only reaches ChartContent, while model reaches both
 * ChartContent and the click actions.
 */
class HomeTabContent(val state: g0.d0_2, val model: HomeViewModel, val size: Float, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Both casts throw if the caller passes anything other than a g0.s_2 and a Number.
        val composer = composerArg as g0.s_2
        val i = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // Only the bits in 0x51 are tested. When they equal 16, the tile is built only if
                // composer.B() returns false; otherwise only composer.S() runs. For example, i =
                // 0x12 gives 0x51 and 0x12 = 0x10, which is 16.
                if ((0x51 and i) != 16 || !composer.B()) {
                    val modifier = u0.o_2.a
                    val tileSize = 100f
                    // One tileSize value goes to both C.z0_2.o and C.z0_2.e, so change the
                    // variable rather than a literal to keep the two in step.
                    val sized = C.z0_2.e(C.z0_2.o(modifier, tileSize), tileSize)
                    val shape = K.e_2.b(8f)
                    // True only while the saved selectedIndex is 0. The other cases compare
                    // against 15, 11, 7 and 1, and colorIndexFor below gets the same number, so
                    // the highlight and the colour index follow the same setting.
                    val res = (state.value as UserSettings).selectedIndex == 0
                    // The neumorphic modifier is wrapped by w.y_2.k together with
                    // ItemClickAction(23, model, state). Kind 1 uses ItemClickAction with 24, and
                    // kinds 2, 3 and the default use TileClickAction with 1, 2 and 8.
                    val block = w.y_2.k(
                        NeumorphicKt.neumorphic(sized, shape, res, composer),
                        false,
                        null,
                        ItemClickAction(23, model, state),
                        15
                    )
                    // The policy, the hash of composer.T, the result of composer.l() and the block
                    // resolved through d0.d0_2.v are all read before d0() runs, and the g0.A_2
                    // calls write them in after the node is opened.
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val resolved = d0.d0_2.v(composer, block)
                    val factory = U0.g_2.b
                    // The node opens in this order: d0(), then k(factory) when composer.S is true
                    // or n0() when it is false, then the five g0.A_2 writes. The closing p(true)
                    // must stay paired with this d0().
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, resolved)
                    // The colour index for selection number 0 goes to
                    // BatteryChartsKt.LocalColorIndex.a. The ChartContent is passed through
                    // o0.g_2.c together with an integer constant that differs in each case, and
                    // the third ChartContent argument is 0 here and 1, 3, 4 and 6 in the later
                    // cases.
                    g0.A_2.a(
                        BatteryChartsKt.LocalColorIndex.a(BatteryChartsKt.colorIndexFor(state.value as UserSettings, 0)),
                        o0.g_2.c(1573463606, ChartContent(size, model, 0), composer),
                        composer,
                        56
                    )
                    // A single p(true) closes the one node opened in this case.
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            // Two nodes are built here: an outer one whose modifier passes through C.f0_2.q with
            // 8f, and the clickable tile inside it.
            1 -> {
                if ((0x51 and i) != 16 || !composer.B()) {
                    val modifier = u0.o_2.a
                    val padding = 8f
                    val padded = C.f0_2.q(modifier, padding, 0.0f, 2)
                    val outerPolicy = C.r_2.d(u0.c_2.a, false)
                    val outerHash = composer.T.hashCode()
                    val outerLocals = composer.l()
                    val outerResolved = d0.d0_2.v(composer, padded)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    // The setters are held in locals because the outer and inner nodes both write
                    // through the same five.
                    val policySetter = U0.g_2.e
                    g0.A_2.C(policySetter, composer, outerPolicy)
                    val localsSetter = U0.g_2.d
                    g0.A_2.C(localsSetter, composer, outerLocals)
                    val hashSetter = U0.g_2.f
                    g0.A_2.t(composer, outerHash, hashSetter)
                    val updater = U0.g_2.g
                    g0.A_2.z(composer, updater)
                    val modifierSetter = U0.g_2.c
                    g0.A_2.C(modifierSetter, composer, outerResolved)
                    val tileSize = 100f
                    val sized = C.z0_2.e(C.z0_2.o(modifier, tileSize), tileSize)
                    // padding also serves as the shape argument, which matches the 8f that the
                    // other cases pass directly.
                    val shape = K.e_2.b(padding)
                    // The tile is selected when selectedIndex is 15, the same number later passed
                    // to colorIndexFor.
                    val res = (state.value as UserSettings).selectedIndex == 15
                    val block = w.y_2.k(
                        NeumorphicKt.neumorphic(sized, shape, res, composer),
                        false,
                        null,
                        ItemClickAction(24, model, state),
                        15
                    )
                    val innerPolicy = C.r_2.d(u0.c_2.e, false)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerResolved = d0.d0_2.v(composer, block)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(policySetter, composer, innerPolicy)
                    g0.A_2.C(localsSetter, composer, innerLocals)
                    // This call takes the same hash, composer, hash setter and updater that the
                    // outer node passes to g0.A_2.t and g0.A_2.z as two separate calls.
                    ads.N_2.g(innerHash, composer, hashSetter, composer, updater)
                    g0.A_2.C(modifierSetter, composer, innerResolved)
                    // In this case the ChartContent takes model before size.
                    g0.A_2.a(
                        BatteryChartsKt.LocalColorIndex.a(BatteryChartsKt.colorIndexFor(state.value as UserSettings, 15)),
                        o0.g_2.c(362771377, ChartContent(model, size, 1), composer),
                        composer,
                        56
                    )
                    // Two closes are needed: the first p(true) matches the inner d0() and the
                    // second matches the outer d0() at the top of this case.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            // Uses the same two-node layout as kind 1, but the outer node takes the plain modifier
            // without C.f0_2.q. The tile uses TileClickAction(1, ...) and selection number 11.
            2 -> {
                if ((0x51 and i) != 16 || !composer.B()) {
                    val modifier = u0.o_2.a
                    val outerPolicy = C.r_2.d(u0.c_2.a, false)
                    val outerHash = composer.T.hashCode()
                    val outerLocals = composer.l()
                    val outerResolved = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    val policySetter = U0.g_2.e
                    g0.A_2.C(policySetter, composer, outerPolicy)
                    val localsSetter = U0.g_2.d
                    g0.A_2.C(localsSetter, composer, outerLocals)
                    val hashSetter = U0.g_2.f
                    g0.A_2.t(composer, outerHash, hashSetter)
                    val updater = U0.g_2.g
                    g0.A_2.z(composer, updater)
                    val modifierSetter = U0.g_2.c
                    g0.A_2.C(modifierSetter, composer, outerResolved)
                    val tileSize = 100f
                    val sized = C.z0_2.e(C.z0_2.o(modifier, tileSize), tileSize)
                    val shape = K.e_2.b(8f)
                    val res = (state.value as UserSettings).selectedIndex == 11
                    val block = w.y_2.k(
                        NeumorphicKt.neumorphic(sized, shape, res, composer),
                        false,
                        null,
                        TileClickAction(1, model, state),
                        15
                    )
                    val innerPolicy = C.r_2.d(u0.c_2.e, false)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerResolved = d0.d0_2.v(composer, block)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(policySetter, composer, innerPolicy)
                    g0.A_2.C(localsSetter, composer, innerLocals)
                    ads.N_2.g(innerHash, composer, hashSetter, composer, updater)
                    g0.A_2.C(modifierSetter, composer, innerResolved)
                    g0.A_2.a(
                        BatteryChartsKt.LocalColorIndex.a(BatteryChartsKt.colorIndexFor(state.value as UserSettings, 11)),
                        o0.g_2.c(1501337100, ChartContent(size, model, 3), composer),
                        composer,
                        56
                    )
                    // Paired with the inner and then the outer d0(), as in kind 1.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            // Uses the single-node layout of kind 0, with selection number 7, TileClickAction(2,
            // ...) and ChartContent(size, model, 4).
            3 -> {
                if ((0x51 and i) != 16 || !composer.B()) {
                    val modifier = u0.o_2.a
                    val tileSize = 100f
                    val sized = C.z0_2.e(C.z0_2.o(modifier, tileSize), tileSize)
                    val shape = K.e_2.b(8f)
                    val res = (state.value as UserSettings).selectedIndex == 7
                    val block = w.y_2.k(
                        NeumorphicKt.neumorphic(sized, shape, res, composer),
                        false,
                        null,
                        TileClickAction(2, model, state),
                        15
                    )
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val resolved = d0.d0_2.v(composer, block)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, resolved)
                    g0.A_2.a(
                        BatteryChartsKt.LocalColorIndex.a(BatteryChartsKt.colorIndexFor(state.value as UserSettings, 7)),
                        o0.g_2.c(1682857491, ChartContent(size, model, 4), composer),
                        composer,
                        56
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 lands here. It uses a single node, selection number 1
                // and TileClickAction(8, ...), and its ChartContent is built with model before
                // size.
                if ((0x51 and i) != 16 || !composer.B()) {
                    val modifier = u0.o_2.a
                    val tileSize = 100f
                    val sized = C.z0_2.e(C.z0_2.o(modifier, tileSize), tileSize)
                    val shape = K.e_2.b(8f)
                    val res = (state.value as UserSettings).selectedIndex == 1
                    val block = w.y_2.k(
                        NeumorphicKt.neumorphic(sized, shape, res, composer),
                        false,
                        null,
                        TileClickAction(8, model, state),
                        15
                    )
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val resolved = d0.d0_2.v(composer, block)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, resolved)
                    g0.A_2.a(
                        BatteryChartsKt.LocalColorIndex.a(BatteryChartsKt.colorIndexFor(state.value as UserSettings, 1)),
                        o0.g_2.c(1257411544, ChartContent(model, size, 6), composer),
                        composer,
                        56
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }

}
