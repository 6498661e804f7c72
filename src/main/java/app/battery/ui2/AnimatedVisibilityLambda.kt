/*
 * Builds the content of an animated ad banner from three duration and text state pairs, the view
 * model and its billing state. Both branches do the same work. They differ only in the
 * replace-group key and in the kind number, 1 or 2, given to the dismiss callback, which captures
 * fromState and toState. The callback is created once per group and reused from the composer's
 * remembered slot on later calls, so the banner keeps the same dismiss instance across
 * recompositions.
 */
package app.battery.ui2

import app.compose.Composer
import app.compose.ComposerDefaults
import app.compose.MutableState
import app.core.Unit
import app.function.Function0
import app.function.TernaryAction
import app.ui.banner.AdBannerKt
import com.brasatix.ellalix.viewmodel.HomeViewModel

class AnimatedVisibilityLambda : TernaryAction {

    /**
     * A value of 0 picks the first group and Function0Lambda kind 1. Every other value picks the
     * second group and kind 2.
     */
    @JvmField val kind: Int
    @JvmField val viewModel: HomeViewModel
    @JvmField val durationMillisA: MutableState<Long>
    @JvmField val textA: MutableState<String>
    @JvmField val durationMillisB: MutableState<Long>
    @JvmField val textB: MutableState<String>
    @JvmField val durationMillisC: MutableState<Long>
    @JvmField val textC: MutableState<String>
    /**
     * fromState and toState are not read here. They are only captured by the remembered dismiss
     * callback.
     */
    @JvmField val fromState: MutableState<Any?>
    @JvmField val toState: MutableState<Any?>

    constructor(
        viewModel: HomeViewModel,
        durationMillisA: MutableState<Long>,
        textA: MutableState<String>,
        durationMillisB: MutableState<Long>,
        textB: MutableState<String>,
        durationMillisC: MutableState<Long>,
        textC: MutableState<String>,
        fromState: MutableState<Any?>,
        toState: MutableState<Any?>,
        kind1: Int,
    ) {
        this.kind = kind1
        this.viewModel = viewModel
        this.durationMillisA = durationMillisA
        this.textA = textA
        this.durationMillisB = durationMillisB
        this.textB = textB
        this.durationMillisC = durationMillisC
        this.textC = textC
        this.fromState = fromState
        this.toState = toState
    }

    override fun invoke(f0: Any?, value: Any?, i: Any?): Any? {
        val composer = value as Composer
        val changed = (i as Number).toInt()
        // All six state values are read once, before branching, and passed to AdBanner in the
        // order duration then text, for A, B and C.
        val longValue = durationMillisA.value
        val value2 = textA.value
        val longValue2 = durationMillisB.value
        val value3 = textB.value
        val longValue3 = durationMillisC.value
        val value4 = textC.value
        val model = viewModel
        when (this.kind) {
            0 -> {
                val billingState = model.billingState
                // Each branch uses its own group key (1432506754 versus 404955694), so each branch
                // keeps a separate remembered callback.
                composer.startReplaceGroup(1432506754)
                var remembered = composer.rememberedValue()
                // EMPTY marks a slot that holds nothing yet. Only then is a new callback built and
                // stored, so later passes reuse the first one.
                if (remembered === ComposerDefaults.EMPTY) {
                    remembered = Function0Lambda(1, fromState, toState)
                    composer.updateRememberedValue(remembered)
                }
                val onDismiss = remembered as Function0
                // The group is closed before AdBanner is called, so only the remember step sits
                // inside it.
                composer.endGroup(false)
                AdBannerKt.AdBanner(
                    longValue,
                    value2,
                    longValue2,
                    value3,
                    longValue3,
                    value4,
                    model,
                    billingState,
                    false,
                    onDismiss,
                    composer,
                    924844032,
                    0,
                )
            }

            else -> {
                // The steps match the kind 0 branch, but billingState is read inline from the
                // model.
                composer.startReplaceGroup(404955694)
                var remembered = composer.rememberedValue()
                if (remembered === ComposerDefaults.EMPTY) {
                    remembered = Function0Lambda(2, fromState, toState)
                    composer.updateRememberedValue(remembered)
                }
                val onDismiss = remembered as Function0
                composer.endGroup(false)
                AdBannerKt.AdBanner(
                    longValue,
                    value2,
                    longValue2,
                    value3,
                    longValue3,
                    value4,
                    model,
                    model.billingState,
                    false,
                    onDismiss,
                    composer,
                    924844032,
                    0,
                )
            }
        }
        // Every kind returns Unit.
        return Unit.INSTANCE
    }
}
