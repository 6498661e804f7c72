/*
 * Composes a time summary card from six states, reading each value as a Long or a String and
 * passing them with the view model and its billing manager to DragEventUtils.TimeSummaryCard. A
 * click handler wrapping onClickState is created once and kept in the composer across
 * recompositions.
 */
package app.battery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.battery.home.DragEventUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeAnimatedContent(
    val viewModel: HomeViewModel,
    val startTime: MutableState<Any?>,
    val startLabel: MutableState<Any?>,
    val endTime: MutableState<Any?>,
    val endLabel: MutableState<Any?>,
    val stepTime: MutableState<Any?>,
    val stepLabel: MutableState<Any?>,
    val onClickState: MutableState<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // No skip check comes before these reads, so every call reads all six states; a value of
        // the wrong type makes its cast throw.
        val start = (startTime.value as Number).toLong()
        val startText = startLabel.value as String
        val end = (endTime.value as Number).toLong()
        val endText = endLabel.value as String
        val step = (stepTime.value as Number).toLong()
        val stepText = stepLabel.value as String
        val billingManager = viewModel.billingManager
        composer.startReplaceGroup(-1042440909)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing is remembered yet; after the first call the same
        // ItemClickHandler is reused even if a different onClickState is passed later.
        if (onClick === Composer.Empty) {
            onClick = ItemClickHandler(onClickState, 14)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val itemClick = onClick as Function0<Unit>
        composer.endReplaceGroup()
        DragEventUtils.TimeSummaryCard(
            start,
            startText,
            end,
            endText,
            step,
            stepText,
            viewModel,
            billingManager,
            false,
            itemClick,
            composer,
            824180736,
            256,
        )
    }
}
