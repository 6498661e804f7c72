/*
 * Packs four untyped values and a branch selector into one two-argument function object. On invoke
 * it casts those values back and routes them to one of four bodies: a call to k_2.H with the
 * app-usage and home view models, metricHistoryScreen, contactDialog, or an inline layout with an
 * item body and an overlay. Each constructor fills the same four slots in a different order, so
 * the constructor used and the branch taken must agree.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.battery.dialog.ContactDialogs
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Only the else branch reads the second argument of invoke; branches 0 to 2 pass a fixed value
 * from g0.A_2.F instead.
 */
class SettingsLambda : Function2<Any?, Any?, Any?> {

    /**
     * The first constructor takes this from the caller, the metric-history constructor fixes it at
     * 1 and the four-argument constructor fixes it at 3. There is no case 3, so 3 runs the else
     * branch.
     */
    val switchingField: Int
    /**
     * The slot names do not follow their use. For example, the contact branch reads content as the
     * name, supportingText as the phone and viewModel as the note.
     */
    val content: Any?
    val supportingText: Any?
    val labelText: Any?
    val viewModel: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        callback: (() -> Unit)?,
        unused: Int,
        switchingField: Int
    ) {
        // With switchingField 2 and arguments (n, p, q, cb), invoke later calls contactDialog(n,
        // p, q, cb) after casting n, p and q to String.
        this.switchingField = switchingField
        this.content = first
        this.supportingText = second
        this.viewModel = third
        this.labelText = callback
    }

    constructor(
        metricKey: String?,
        onBack: (() -> Unit)?,
        currentPercent: u0.r_2?,
        viewModel: BatteryHistoryViewModel?,
        unused: Int
    ) {
        this.switchingField = 1
        // Branch 1 hands supportingText back as the metric key and content as the third argument
        // of metricHistoryScreen.
        this.supportingText = metricKey
        this.labelText = onBack
        this.content = currentPercent
        this.viewModel = viewModel
    }

    constructor(modifier: u0.r_2?, state: MutableState<*>?, itemContent: o0.f_2?, overlay: S.c_2?) {
        // The else branch treats content as the modifier, supportingText as the state, viewModel
        // as the item body and labelText as the overlay.
        this.switchingField = 3
        this.content = modifier
        this.supportingText = state
        this.viewModel = itemContent
        this.labelText = overlay
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Each cast below throws ClassCastException on a value of another type, and non-nullable
        // casts also throw on null. Only content, and viewModel in branch 1, are cast to nullable
        // types.
        when (switchingField) {
            0 -> {
                val composer = composerArg as g0.s_2
                val appUsageViewModel = supportingText as AppUsageViewModel
                val homeViewModel = viewModel as HomeViewModel
                val onBackPressed = labelText as () -> Unit
                val changed = g0.A_2.F(583)
                kotlin.jvm.internal.k_2.H(
                    content as u0.r_2?,
                    appUsageViewModel,
                    homeViewModel,
                    onBackPressed,
                    composer,
                    changed
                )
                return Unit
            }

            1 -> {
                val composer = composerArg as g0.s_2
                val metricKey = supportingText as String
                val onBack = labelText as () -> Unit
                val changed = g0.A_2.F(385)
                MetricHistoryScreens.metricHistoryScreen(
                    metricKey,
                    onBack,
                    content as u0.r_2?,
                    viewModel as BatteryHistoryViewModel?,
                    composer,
                    changed
                )
                return Unit
            }

            2 -> {
                val composer = composerArg as g0.s_2
                val name = content as String
                val phone = supportingText as String
                val note = viewModel as String
                val onDismiss = labelText as () -> Unit
                ContactDialogs.contactDialog(name, phone, note, onDismiss, composer, g0.A_2.F(3073))
                return Unit
            }

            else -> {
                val composer = composerArg as g0.s_2
                val changed = changedArg as Int
                // changedArg 2 calls P(0, false) and 3 calls P(1, true). When P returns false, no
                // layout is emitted and only S() runs.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // StateCallback is built and passed to k0 only when M() returns the sentinel
                    // g0.n_2.a. Otherwise the returned value is used as is and must be castable to
                    // Function1.
                    var layoutCallback = composer.M()
                    val empty = g0.n_2.a
                    val state = supportingText as MutableState<*>
                    if (layoutCallback === empty) {
                        layoutCallback = StateCallback(state, 20)
                        composer.k0(layoutCallback)
                    }
                    val modifier = S0.b0.h(content as u0.r_2?, layoutCallback as Function1<*, *>)
                    val measurePolicy = C.r_2.d(u0.c_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = d0.d0_2.v(composer, modifier)
                    val nodeFactory = U0.g_2.b
                    // Emit the layout node, then apply measure policy, locals and modifier to it
                    composer.d0()
                    // Either k(nodeFactory) or n0() runs, and the calls that follow run on both
                    // paths.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, locals)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    (viewModel as o0.f_2).invoke(composer, 0)
                    var action = composer.M()
                    if (action === empty) {
                        action = StateAction(state, 20)
                        composer.k0(action)
                    }
                    (labelText as S.c_2).b(action as () -> Unit, composer, 6)
                    // This call ends the branch that opened with d0().
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
