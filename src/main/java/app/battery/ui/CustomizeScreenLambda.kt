/*
 * Holds five captured values and a numeric id in one Composable function object. On invoke it
 * switches on id to one of several screens, casting the captures back to the types and order each
 * screen expects. The secondary constructors store their arguments in a shuffled slot order and
 * fix the id at 4, 2, 3 or 6. Cases 0, 1 and 5 rely on the primary constructor. Each numbered case
 * passes a fixed constant through updateChangedFlags rather than the incoming changed value. Any
 * other id, such as 6, takes the default branch, which emits a layout node directly and remembers
 * a state callback across recompositions.
 */
package app.battery.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.battery.AppUsageItem
import app.battery.AppUsageScreen
import app.ellalix.tasks.ActivityCallback
import app.ellalix.tasks.ExternalLinkOpener
import app.battery.dialog.ContactEditorDialog
import app.battery.home.AppScaffold
import app.battery.state.ImeState
import app.battery.usage.UsageFilter
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class CustomizeScreenLambda(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    flags: Int,
    @JvmField val id: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Slots hold title, onHowToEnable, subtitle, viewModel and activityCallback. Case 4 reads
     * captured0, 2, 3, 4 and then 1, so the card gets the two strings first and the callback last.
     */
    constructor(
        title: String,
        subtitle: String,
        viewModel: HomeViewModel,
        activityCallback: ActivityCallback?,
        onHowToEnable: () -> Unit,
        flags: Int,
    ) : this(title, onHowToEnable, subtitle, viewModel, activityCallback, flags, 4)

    /**
     * Slots hold name, onDismiss, phone, note and onSave. Case 2 reads captured0, 2, 3 and then 1,
     * restoring the three strings ahead of the dismiss callback.
     */
    constructor(
        initialName: String,
        initialPhone: String,
        initialNote: String,
        onDismiss: () -> Unit,
        onSave: ((String, String, String) -> Unit)?,
        flags: Int,
    ) : this(initialName, onDismiss, initialPhone, initialNote, onSave, flags, 2)

    /**
     * Slots hold date, onHelpClicked, viewModel, onAboutUsClicked and activityCallback. Case 3
     * passes captured2, the view model, second and captured1, the help callback, third.
     */
    constructor(
        date: Date?,
        viewModel: HomeViewModel,
        onHelpClicked: () -> Unit,
        onAboutUsClicked: () -> Unit,
        activityCallback: ActivityCallback?,
        flags: Int,
    ) : this(date, onHelpClicked, viewModel, onAboutUsClicked, activityCallback, flags, 3)

    /**
     * Uses id 6, which matches no numbered case, so invoke takes the default branch. The state
     * lands in captured0, where that branch builds its remembered callback.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        content: ComposableLambda,
        scope: S.c_2,
        onClick: () -> Unit,
    ) : this(state, onClick, modifier, content, scope, 0, 6)

    /**
     * changed matters only in the default branch. For example, case 3 always passes
     * updateChangedFlags(73), whatever the caller reported.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> AppUsageScreen(
                captured0 as String,
                captured1 as () -> Unit,
                captured2 as Modifier?,
                captured3 as AppUsageViewModel?,
                captured4 as BatteryHistoryViewModel?,
                composer,
                updateChangedFlags(4481)
            )
            1 -> AppUsageItem(
                captured0 as List<*>,
                captured1 as UsageFilter,
                captured2 as UsageListState?,
                captured3 as Float?,
                captured4 as List<*>,
                composer,
                updateChangedFlags(32777)
            )
            2 -> ContactEditorDialog(
                captured0 as String,
                captured2 as String,
                captured3 as String,
                captured1 as () -> Unit,
                captured4 as ((String, String, String) -> Unit)?,
                composer,
                updateChangedFlags(3073)
            )
            3 -> AppScaffold(
                captured0 as Date?,
                captured2 as HomeViewModel,
                captured1 as () -> Unit,
                captured3 as () -> Unit,
                captured4 as ActivityCallback?,
                composer,
                updateChangedFlags(73)
            )
            4 -> PermissionSwitchCard(
                captured0 as String,
                captured2 as String,
                captured3 as HomeViewModel,
                captured4 as ActivityCallback?,
                captured1 as () -> Unit,
                composer,
                updateChangedFlags(25089)
            )
            5 -> HomeScaffold(
                captured0 as HomeViewModel,
                captured1 as PaddingValues?,
                captured2 as ExternalLinkOpener?,
                captured3 as ActivityCallback?,
                captured4 as ImeState?,
                composer,
                updateChangedFlags(9)
            )
            else -> {
                // If the low two bits of changed equal 2, the composer may skip the body. In that
                // case skipToGroupEnd keeps the previously emitted output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var stateCallback = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet at this slot. The
                    // StateUpdateLambda is therefore built on first composition only, and later
                    // recompositions reuse the same instance.
                    if (stateCallback === Composer.Empty) {
                        stateCallback = StateUpdateLambda(captured0 as MutableState<*>, 19)
                        composer.updateRememberedValue(stateCallback)
                    }
                    val modifier = S0.b0.h(captured2 as Modifier, stateCallback as Function1<*, *>)
                    val measurePolicy = C.r_2.d(u0.c_2.a, true)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    // Emits a layout node holding the content and the click-bound child
                    composer.startReusableNode()
                    // The node is created from the factory only while inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    (captured3 as ComposableLambda).invoke(composer, 0)
                    (captured4 as S.c_2).b(captured1 as () -> Unit, composer, 6)
                    // Closes the node opened by startReusableNode, after the content lambda and
                    // the click-bound child were emitted inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
