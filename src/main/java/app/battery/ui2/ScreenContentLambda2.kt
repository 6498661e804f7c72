/*
 * Stores the arguments of one of six composable calls and replays that call when invoked with a
 * Composer. Each constructor packs its arguments into the same four slots (callback, model,
 * content and extra) in a different order. invoke casts them back by kind, so each constructor and
 * its branch must agree slot by slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.battery.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ellalix.home.EmergencyInfoDialog
import app.ui.screens.MainScreens
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ScreenContentLambda2 private constructor(
    private val kind: Int,
    private val callback: Any?,
    private val model: Any?,
    private val changedBits: Int,
    private val content: Any?,
    private val extra: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1, for MainScreens.HomeContent: callback and model hold the two actions, content holds
     * the view model and extra the padding.
     */
    constructor(
        innerPadding: PaddingValues,
        onFirstAction: (() -> Unit)?,
        onSecondAction: (() -> Unit)?,
        viewModel: HomeViewModel,
        changedBits: Int
    ) : this(1, onFirstAction, onSecondAction, changedBits, viewModel, innerPadding)

    /**
     * Kind 4: callback holds the dismiss action, model the properties, content the dialog lambda
     * and extra the modifier.
     */
    constructor(
        onDismissRequest: (() -> Unit)?,
        modifier: Modifier?,
        properties: v1.s_2?,
        dialogContent: ComposableLambda?,
        changedBits: Int
    ) : this(4, onDismissRequest, properties, changedBits, dialogContent, modifier)

    /**
     * Kind 2: model holds the provider, callback the policy, content the state and extra the
     * modifier.
     */
    constructor(
        provider: O7.g_2?,
        modifier: Modifier?,
        state: G.S_2?,
        policy: G.H_2?,
        changedBits: Int
    ) : this(2, policy, provider, changedBits, state, modifier)

    /**
     * The caller picks the kind. Branches 0 and 3 read first from extra, second from model and
     * third from content. So kind 3 with strings a, b and c calls EmergencyInfoDialog.Content(a,
     * b, c, callback). Any kind above 4 goes to the lambda branch, which casts extra to
     * ComposableLambda.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        callback: () -> Unit,
        changedBits: Int,
        kind: Int
    ) : this(kind, callback, second, changedBits, third, first)

    /**
     * Kind 5: the lambda is invoked with first, second and callback as its three arguments.
     */
    constructor(
        lambda: ComposableLambda,
        first: Any?,
        second: Any?,
        callback: () -> Unit,
        changedBits: Int
    ) : this(5, callback, first, changedBits, second, lambda)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Branches 0 to 4 pass the stored bits with bit 0 set before updateChangedFlags. The
        // lambda branch sets bit 0 after updateChangedFlags instead. The changed argument is not
        // read.
        val bits = updateChangedFlags(changedBits or 1)
        when (kind) {
            0 -> MainScreens.AppUsageScreen(
                extra as Modifier?,
                model as AppUsageViewModel,
                content as HomeViewModel?,
                callback as () -> Unit,
                composer,
                bits
            )

            1 -> MainScreens.HomeContent(
                extra as PaddingValues,
                callback as (() -> Unit)?,
                model as (() -> Unit)?,
                content as HomeViewModel,
                composer,
                bits
            )

            2 -> G.m_2.a(
                model as O7.g_2?,
                extra as Modifier?,
                content as G.S_2?,
                callback as G.H_2?,
                composer,
                bits
            )

            3 -> EmergencyInfoDialog.Content(
                extra as String,
                model as String,
                content as String,
                callback as () -> Unit,
                composer,
                bits
            )

            4 -> c0.j_2.d(
                callback as (() -> Unit)?,
                extra as Modifier?,
                model as v1.s_2?,
                content as ComposableLambda?,
                composer,
                bits
            )

            else -> (extra as ComposableLambda).invoke(
                model,
                content,
                callback,
                composer,
                updateChangedFlags(changedBits) or 1
            )
        }
    }
}
