/*
 * Composable pass-through that hands all seven arguments, unchanged and in the same order, to
 * ShowLabel, together with the pick and pro-blocked callbacks.
 */
package app.battery.ui2

import androidx.compose.runtime.Composable
import components.ShowLabel

@Composable
internal fun PickerSheetContent(
    layoutStyleState: kotlin.Int,
    widgetPrefs: kotlin.Boolean,
    disposeAdsEffect: kotlin.Float,
    layoutStyleTitle: kotlin.Float,
    initialSetupView: kotlin.Boolean,
    onPick: () -> kotlin.Unit,
    onProBlocked: () -> kotlin.Unit
) {
    ShowLabel(
        layoutStyleState,
        widgetPrefs,
        disposeAdsEffect,
        layoutStyleTitle,
        initialSetupView,
        onPick,
        onProBlocked
    )
}
