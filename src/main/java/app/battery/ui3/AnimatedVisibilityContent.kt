/*
 * Renders one status item inside an AnimatedVisibility scope. It reads the title, subtitle and
 * value colour and text states and hands them to StatusItemAnimation.show, together with the home
 * view model and the billing object taken from the setting view model. It also passes a hide
 * callback built from visibleState and cached in the composer, so every recomposition reuses one
 * instance. The mode fixed at construction changes only the group key and the integer given to
 * StateLambda; otherwise both branches call show with the same arguments.
 */
package app.battery.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import app.ui.state.StateLambda
import app.ui.status.StatusItemAnimation

class AnimatedVisibilityContent(
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val titleColorState: MutableState<*>,
    private val titleState: MutableState<*>,
    private val subtitleColorState: MutableState<*>,
    private val subtitleState: MutableState<*>,
    private val valueColorState: MutableState<*>,
    private val valueState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val mode: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * The suppression covers casting the remembered Any value to () -> Unit, which cannot be
     * checked at runtime because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        frame: Int
    ) {
        // Colours are held as Long and texts as String; a state holding any other type makes these
        // casts throw ClassCastException on every composition.
        val titleColor = titleColorState.value as Long
        val title = titleState.value as String

        val subtitleColor = subtitleColorState.value as Long
        val subtitle = subtitleState.value as String

        val valueColor = valueColorState.value as Long
        val value = valueState.value as String

        val billingViewModel = settingViewModel.billing

        when (mode) {
            0 -> {
                composer.startReplaceGroup(-489462733)
                // rememberedValue yields Composer.Empty only the first time this group is
                // composed, so the StateLambda is built and stored once; later passes read the
                // stored instance back.
                var onHide = composer.rememberedValue()
                if (onHide === Composer.Empty) {
                    onHide = StateLambda(visibleState, 17)
                    composer.updateRememberedValue(onHide)
                }
                composer.endReplaceGroup()
                StatusItemAnimation.show(
                    titleColor, title,
                    subtitleColor, subtitle,
                    valueColor, value,
                    homeViewModel, billingViewModel,
                    false,
                    onHide as () -> Unit,
                    composer,
                    824180736,
                    256
                )
            }
            else -> {
                // A different group key keeps this branch's cached callback in its own slot, apart
                // from the mode 0 one.
                composer.startReplaceGroup(1246557086)
                var onHide = composer.rememberedValue()
                if (onHide === Composer.Empty) {
                    onHide = StateLambda(visibleState, 18)
                    composer.updateRememberedValue(onHide)
                }
                composer.endReplaceGroup()
                StatusItemAnimation.show(
                    titleColor, title,
                    subtitleColor, subtitle,
                    valueColor, value,
                    homeViewModel, billingViewModel,
                    false,
                    onHide as () -> Unit,
                    composer,
                    824180736,
                    256
                )
            }
        }
    }
}
