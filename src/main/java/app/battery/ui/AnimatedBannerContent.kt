/*
 * Shows an animated banner inside an AnimatedVisibility content slot. It reads six animation
 * settings from Compose state owned by the caller and passes them, with the view model and its
 * billing manager, to DragEventUtils.animatedBanner. Only reads happen here, so each recomposition
 * picks up the latest values the holders contain.
 */
package app.battery.ui

import androidx.compose.runtime.remember
import com.brasatix.ellalix.viewmodel.HomeViewModel

class AnimatedBannerContent(
    private val viewModel: HomeViewModel,
    private val enterDurationState: androidx.compose.runtime.MutableState<Any?>,
    private val enterLabelState: androidx.compose.runtime.MutableState<Any?>,
    private val exitDurationState: androidx.compose.runtime.MutableState<Any?>,
    private val exitLabelState: androidx.compose.runtime.MutableState<Any?>,
    private val fadeDurationState: androidx.compose.runtime.MutableState<Any?>,
    private val fadeLabelState: androidx.compose.runtime.MutableState<Any?>,
    private val visibleState: androidx.compose.runtime.MutableState<Any?>,
    private val expandedState: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : (androidx.compose.animation.AnimatedVisibilityScope) -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope) {
        // The duration holders must contain a Number and the label holders a String. Any other
        // value, null included, makes these casts throw during composition.
        val enterDuration = (enterDurationState.value as Number).toLong()
        val enterLabel = enterLabelState.value as String
        val exitDuration = (exitDurationState.value as Number).toLong()
        val exitLabel = exitLabelState.value as String
        val fadeDuration = (fadeDurationState.value as Number).toLong()
        val fadeLabel = fadeLabelState.value as String
        // Kind 0 builds a dismiss action with mode 1, and every other kind uses mode 3. remember
        // keeps the same action across recompositions.
        val onDismiss = when (kind) {
            0 -> remember { ResetStatesAction(visibleState, expandedState, 1) }
            else -> remember { ResetStatesAction(visibleState, expandedState, 3) }
        }
        app.ads.DragEventUtils.animatedBanner(
            enterDurationMillis = enterDuration,
            enterLabel = enterLabel,
            exitDurationMillis = exitDuration,
            exitLabel = exitLabel,
            fadeDurationMillis = fadeDuration,
            fadeLabel = fadeLabel,
            viewModel = viewModel,
            billingManager = viewModel.billingManager,
            isPermissionDisabled = false,
            onDismiss = onDismiss,
        )
        return Unit
    }
}
