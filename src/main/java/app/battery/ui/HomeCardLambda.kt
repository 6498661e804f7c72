/*
 * Composes one of three home screen tiles, chosen by mode, as a lazy list item. Each tile emits
 * layout nodes by hand: start a reusable node, create or reuse it, then apply the measure policy,
 * composition locals, key hash and modifier. The tile's modifier is highlighted when
 * UserSettings.highlightedItem matches that tile's index (41, 19 or 20). A click lambda built from
 * the view model and the shared MutableState instances is attached. Mode 0 nests two nodes and
 * shows HomeTileContentLambda under a tile-specific local, while modes 1 and 2 render a
 * BatteryComposables card inside a single node.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.battery.compose.NodeUpdates
import app.battery.modifiers.HighlightModifiers
import app.battery.ui3.BatteryComposables
import app.battery.ui3.TileLocals
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/**
 * Home screen tiles; each mode lays out one clickable tile that is highlighted
 * when the settings point at it.
 */
class HomeCardLambda(
    val mode: Int,
    val usageStats: HomeViewModel,
    val settingsState: MutableState<*>,
    val time: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * settingsState must hold a UserSettings in every mode, and time must hold a Date in modes 1
     * and 2. Otherwise the casts below throw.
     */
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // If the checked bits show nothing changed and the composer is skipping, the whole
                // group is skipped. Example: changed = 0x10 gives 0x10 & 0x51 = 0x10, so it skips;
                // changed = 0x11 gives 0x11, so it recomposes.
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer box node
                    val currentModel = Modifier
                    val outerPolicy = C.r_2.d(u0.c_2.a, false)
                    // The composer's T hash is read before the node starts, and it becomes that
                    // node's composite key hash further down.
                    val outerHash = composer.T.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = d0.d0_2.v(composer, currentModel)
                    val factory = U0.g_2.b
                    // In insert mode a new node is created from factory. Otherwise the existing
                    // node at this position is reused, so the startReusableNode/endNode pairs must
                    // stay balanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node setters run in a fixed order: measure policy, locals, key hash
                    // (set, then applied through U0.g_2.g) and modifier last. The inner node
                    // repeats this same order.
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, outerLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, outerHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, outerModifier)

                    // The same value, 100f, is passed to both C.z0_2.o and C.z0_2.e, so this tile
                    // uses one size in both calls.
                    val size = 100f
                    val tileModifier = C.z0_2.e(C.z0_2.o(currentModel, size), size)
                    val shape = K.e_2.b(8f)
                    val settingsState = this.settingsState
                    val viewModel = usageStats
                    // The highlight is applied before the click wrapper, so the clickable area
                    // covers the highlighted tile. The click handler shares settingsState and time
                    // with this item.
                    val clickableModifier = w.y_2.k(
                        HighlightModifiers.highlight(
                            tileModifier,
                            shape,
                            (settingsState.value as UserSettings).highlightedItem == 41,
                            composer
                        ),
                        false,
                        null,
                        HomeTileClickLambda(viewModel, settingsState, time, 1),
                        15
                    )

                    // Inner box node holding the tile content
                    val innerPolicy = C.r_2.d(u0.c_2.e, false)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = d0.d0_2.v(composer, clickableModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, innerPolicy)
                    g0.A_2.C(setLocals, composer, innerLocals)
                    // This does the same key-hash work as the g0.A_2.t and z calls used for the
                    // outer node, done through NodeUpdates.
                    NodeUpdates.setCompositeKeyHash(innerHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, innerModifier)
                    // Tile content runs with LocalTileValue set from the settings for tile 41. It
                    // is wrapped in a remembered lambda with a fixed key, so recompositions reuse
                    // it.
                    g0.A_2.a(
                        TileLocals.LocalTileValue.a(
                            TileLocals.tileValue(settingsState.value as UserSettings, 41)
                        ),
                        o0.g_2.c(1272278369, HomeTileContentLambda(viewModel, 16), composer),
                        composer,
                        56
                    )
                    // Two endNode calls close the inner node and then the outer node, matching the
                    // two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                }
            }

            // Modes 1 and 2 share the tile constants (120f/108f, card 102f/86f, 8f corner). They
            // differ only in highlight index (19 vs 20), TileClickLambda code (14 vs 15) and card
            // composable (homeScreen vs showBatteryStatus).
            1 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val currentModel = Modifier
                    val tileModifier = C.z0_2.e(C.z0_2.o(currentModel, 120f), 108f)
                    val corner = 8f
                    val shape = K.e_2.b(corner)
                    val settingsState = this.settingsState
                    // The highlighted modifier also goes through y0.g_2.a with a second 8f shape
                    // before the click wrapper is added.
                    val clickableModifier = w.y_2.k(
                        y0.g_2.a(
                            HighlightModifiers.highlight(
                                tileModifier,
                                shape,
                                (settingsState.value as UserSettings).highlightedItem == 19,
                                composer
                            ),
                            K.e_2.b(corner)
                        ),
                        false,
                        null,
                        TileClickLambda(14, usageStats, settingsState),
                        15
                    )

                    // Centered box node holding the card
                    val policy = C.r_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val nodeModifier = d0.d0_2.v(composer, clickableModifier)
                    val factory = U0.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(U0.g_2.e, composer, policy)
                    g0.A_2.C(U0.g_2.d, composer, locals)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, nodeModifier)

                    val cardModifier = C.z0_2.e(C.z0_2.o(currentModel, 102f), 86f)
                    // The current Date is read from time on every recomposition, so a new value in
                    // that state redraws the card.
                    val currentTime = time.value as Date
                    BatteryComposables.homeScreen(
                        cardModifier,
                        usageStats,
                        currentTime,
                        true,
                        composer,
                        3654,
                        0
                    )
                    // Only one node was started in this mode, so a single endNode closes it.
                    composer.endNode()
                }
            }

            else -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val currentModel = Modifier
                    val tileModifier = C.z0_2.e(C.z0_2.o(currentModel, 120f), 108f)
                    val corner = 8f
                    val shape = K.e_2.b(corner)
                    val settingsState = this.settingsState
                    val clickableModifier = w.y_2.k(
                        y0.g_2.a(
                            HighlightModifiers.highlight(
                                tileModifier,
                                shape,
                                (settingsState.value as UserSettings).highlightedItem == 20,
                                composer
                            ),
                            K.e_2.b(corner)
                        ),
                        false,
                        null,
                        TileClickLambda(15, usageStats, settingsState),
                        15
                    )

                    // Centered box node holding the card
                    val policy = C.r_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val nodeModifier = d0.d0_2.v(composer, clickableModifier)
                    val factory = U0.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(U0.g_2.e, composer, policy)
                    g0.A_2.C(U0.g_2.d, composer, locals)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, nodeModifier)

                    val cardModifier = C.z0_2.e(C.z0_2.o(currentModel, 102f), 86f)
                    val currentTime = time.value as Date
                    BatteryComposables.showBatteryStatus(
                        cardModifier,
                        usageStats,
                        currentTime,
                        true,
                        composer,
                        3654,
                        0
                    )
                    composer.endNode()
                }
            }
        }
    }
}
