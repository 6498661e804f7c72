/*
 * Renders one status card inside an animated-visibility scope. It reads the current title,
 * subtitle and value texts and colors from six states, and the billing manager from the setting
 * view model. It passes these, with the home view model and a click action, to
 * StatusCards.statusCard. The variant fixed at construction only changes which action object is
 * remembered. The action is built on the first composition and then reused from the composer's
 * slot, so the card keeps the same callback instance across recompositions.
 */
package app.battery.ui3

import app.battery.ui.StateSetterAction2
import app.billing.BillingManager
import cards.StatusCards
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableState
import layout.AnimatedVisibilityScope

/**
 * The states are stored, not their values, and are read inside invoke, so each invocation renders
 * whatever the states hold at that moment.
 */
class AnimatedStatusContent(
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val titleColorState: MutableState<Long>,
    private val titleState: MutableState<String>,
    private val subtitleColorState: MutableState<Long>,
    private val subtitleState: MutableState<String>,
    private val valueColorState: MutableState<Long>,
    private val valueState: MutableState<String>,
    private val callbackState: MutableState<*>,
    private val variant: Int,
) : (AnimatedVisibilityScope, ComposerImpl, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: ComposerImpl,
        changed: Int,
    ) {
        // Only 0 is singled out, and every other variant takes the else branch. Both branches are
        // identical except for the group key and the remembered action.
        when (variant) {
            0 -> {
                val titleColor: Long = titleColorState.value
                val titleText: String = titleState.value
                val subtitleColor: Long = subtitleColorState.value
                val subtitleText: String = subtitleState.value
                val valueColor: Long = valueColorState.value
                val valueText: String = valueState.value
                val billingManager: BillingManager = settingViewModel.billingManager
                // Each branch opens its own replace group with a distinct key, so the slot
                // remembered by one branch is never read back as the other branch's action.
                composer.startReplaceGroup(-489457229)
                var rememberedValue: Any? = composer.rememberedValue()
                // The slot holds the empty marker only before anything has been stored, so the
                // action is constructed once per group position rather than on every
                // recomposition.
                if (rememberedValue === ComposerEmpty.marker) {
                    rememberedValue = StateSetterAction2(callbackState, 29)
                    composer.updateRememberedValue(rememberedValue)
                }
                // This cast needs the remembered object to be a function of no arguments returning
                // Unit. The class-level UNCHECKED_CAST suppression covers it.
                val onAction = rememberedValue as () -> Unit
                // The group is closed before the card call, so only the remembered action lives
                // inside it and the card's own groups stay outside.
                composer.end(false)
                // The false flag and the three trailing constants are passed unchanged and are the
                // same in both branches.
                StatusCards.statusCard(
                    titleColor,
                    titleText,
                    subtitleColor,
                    subtitleText,
                    valueColor,
                    valueText,
                    homeViewModel,
                    billingManager,
                    false,
                    onAction,
                    composer,
                    824180736,
                    256,
                )
            }

            else -> {
                val titleColor: Long = titleColorState.value
                val titleText: String = titleState.value
                val subtitleColor: Long = subtitleColorState.value
                val subtitleText: String = subtitleState.value
                val valueColor: Long = valueColorState.value
                val valueText: String = valueState.value
                val billingManager: BillingManager = settingViewModel.billingManager
                composer.startReplaceGroup(1246561790)
                var rememberedValue: Any? = composer.rememberedValue()
                if (rememberedValue === ComposerEmpty.marker) {
                    // Same remember-once pattern as the first branch, but it stores StateCallback
                    // with argument 0 under the other group key.
                    rememberedValue = StateCallback(callbackState, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onAction = rememberedValue as () -> Unit
                composer.end(false)
                StatusCards.statusCard(
                    titleColor,
                    titleText,
                    subtitleColor,
                    subtitleText,
                    valueColor,
                    valueText,
                    homeViewModel,
                    billingManager,
                    false,
                    onAction,
                    composer,
                    824180736,
                    256,
                )
            }
        }
    }
}
