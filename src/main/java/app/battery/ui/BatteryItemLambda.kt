/*
 * Supplies the content of one lazy list item, chosen by mode: mode 0 wraps BatteryCardContent in a
 * full-width rounded Surface, and any other mode emits a column layout node holding two
 * HistoryList sections. The seven captured values carry different types per mode. In mode 0 all
 * are cast to CardValue; otherwise batteryState is the HomeViewModel, themeState the LazyListState
 * and the rest are State holders. A caller must pass the set that matches its mode or a cast
 * throws. Both branches skip all work when the changed flags and composer.skipping allow it.
 */
package app.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.battery.model.CardValue
import app.battery.theme.AppColors
import com.brasatix.ellalix.viewmodel.HomeViewModel

/** Lazy list item content: a rounded card (mode 0) or the history section column (other modes). */
class BatteryItemLambda(
    private val batteryState: Any?,
    private val healthState: Any?,
    private val chargeState: Any?,
    private val tempState: Any?,
    private val voltageState: Any?,
    private val themeState: Any?,
    private val homeState: Any?,
    private val mode: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // When the masked changed flags equal 16 and the composer reports it may skip, the
                // previous output is kept through skipToGroupEnd and no Surface is built.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Surface gets 16dp rounded corners, the theme card color, 1dp tonal
                    // elevation, no shadow elevation and no border. The card body is a composable
                    // lambda remembered under a fixed key, so the same holder is reused across
                    // recompositions.
                    Surface(
                        Modifier.fillMaxWidth(1.0f),
                        RoundedCornerShape(16.dp),
                        AppColors.cardColor(),
                        0L,
                        1.dp,
                        0.dp,
                        null,
                        rememberComposableLambda(
                            456878633,
                            true,
                            BatteryCardContent(
                                batteryState as CardValue,
                                healthState as CardValue,
                                chargeState as CardValue,
                                tempState as CardValue,
                                voltageState as CardValue,
                                themeState as CardValue,
                                homeState as CardValue,
                                0
                            ),
                            composer
                        ),
                        composer,
                        12607494,
                        104
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val temp = tempState as State<*>
                    val voltage = voltageState as State<*>
                    val health = healthState as State<*>
                    val charge = chargeState as State<*>
                    val vm = batteryState as HomeViewModel
                    // One HistoryItemAction is built here and shared by the rows of both lists
                    // below.
                    val historyAction = HistoryItemAction(vm, health, charge, temp, voltage, 0)
                    val modifier = Modifier
                    // Inlined Column(Modifier) layout node
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // A reusable node is started. A new column node is created only while the
                    // composer is inserting, and the existing node is reused otherwise. The
                    // setters below must run after this and before endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    g0.A_2.C(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    g0.A_2.t(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(ComposeUiNode.SetModifier, composer, materialized)
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val arrangement = C.i_2.g
                    val home = homeState as State<*>
                    // The first list fills the width, is scrolled by the LazyListState passed in
                    // as themeState, and builds its rows with HistoryRowContent in mode 0.
                    HistoryList(
                        fillWidth, themeState as LazyListState, null, arrangement, null, null, false, null,
                        HistoryRowContent(home, historyAction, health, vm, 0), composer, 24582, 492
                    )
                    val spacing = 12.dp
                    // The second list spaces its items 12dp apart, insets them 4dp horizontally,
                    // and builds its rows with HistoryRowContent in mode 1.
                    HistoryList(
                        m8.n0_2.j(modifier, spacing, composer, modifier, 1.0f).padding(horizontal = 4.dp), null, null,
                        Arrangement.spacedBy(spacing), null, null, false, null,
                        HistoryRowContent(home, historyAction, health, vm, 1), composer, 24582, 494
                    )
                    C.f0_2.d(composer, Modifier.height(16.dp))
                    // Closes the node opened by startReusableNode, so everything composed since
                    // then becomes a child of this column.
                    composer.endNode()
                }
            }
        }
    }
}
