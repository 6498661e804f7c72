/*
 * Renders one item of a lazy list of dock settings, picked by the constructor's kind when the
 * instance is invoked: a dock style tile, the brightness slider, or the Smart Dock Mode theme
 * selector. Every widget reads the current settings from uiState.value and sends changes only
 * through viewModel calls. The class never writes uiState itself, so selection highlights follow
 * whatever uiState holds at recomposition.
 */
package app.battery.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery.common.Accent
import app.battery.common.CardBackground
import app.battery.common.OnSurface
import app.battery.common.SectionTitle
import app.battery.common.selectionFrame
import app.battery.controls.ValueSlider
import app.battery.preview.LocalPreviewSettings
import app.battery.preview.previewSettings
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Lazy list item contents of the dock settings, chosen by kind
class DockModeItems(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val uiState: MutableState<UserSettings>
) {

    // Dock style tile wrapped in an outer box
    @Composable
    private fun buildBoxedStyleItem(style: Int, modifier: Modifier = Modifier) {
        // The modifier applies only to this outer box, so padding passed here sits outside the
        // tile's selection frame and click area.
        Box(modifier) {
            buildStyleItem(style)
        }
    }

    // Selectable 100x100 tile previewing one dock style
    @Composable
    private fun buildStyleItem(style: Int) {
        // The frame shows when the stored dockStyle equals this tile's style. The style numbers in
        // invoke are all distinct, so at most one tile in the list is framed. A click only calls
        // selectDockStyle, and the frame moves once uiState changes.
        Box(
            Modifier
                .width(100.dp)
                .height(100.dp)
                .selectionFrame(RoundedCornerShape(8.dp), uiState.value.dockStyle == style)
                .clickable { viewModel.selectDockStyle(style) },
            contentAlignment = Alignment.Center
        ) {
            // DockStylePreview reads the settings built from the current uiState and this tile's
            // style through LocalPreviewSettings, scoped to this tile only.
            CompositionLocalProvider(LocalPreviewSettings provides previewSettings(uiState.value, style)) {
                DockStylePreview(style, viewModel)
            }
        }
    }

    // Brightness slider, the stored fraction shown in percent
    @Composable
    private fun buildBrightnessSlider() {
        Column(Modifier.padding(bottom = 8.dp)) {
            // The same string resource serves as both the section title and the slider label.
            SectionTitle(stringResource(2131689727))
            // The slider works in percent: a stored 0.8 shows as 80, and a slider value of 150 is
            // saved as 1.5. The range bounds are in percent too, so the upper end of 200 maps to a
            // stored 2.0.
            ValueSlider(
                value = uiState.value.brightness * 100.0f,
                onValueChange = { viewModel.setDockBrightness(it / 100.0f) },
                valueRange = 60.000004f..200.0f,
                label = stringResource(2131689727),
                unit = stringResource(2131689728)
            )
        }
    }

    // Auto / Day / Night selector
    @Composable
    private fun buildThemeSelector() {
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            Text(
                "SMART DOCK MODE",
                Modifier.padding(start = 4.dp, bottom = 10.dp),
                style = MaterialTheme.typography.labelSmall.copy(color = OnSurface.copy(alpha = 0.7f))
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The numbers 0, 1 and 2 are compared with dockTheme and passed to setDockTheme.
                // The labels are fixed text, not string resources.
                listOf(0 to "Auto", 1 to "Day", 2 to "Night").forEach { (mode, label) ->
                    val selected = uiState.value.dockTheme == mode
                    // weight(1.0f) gives the three buttons equal shares of the row width after the
                    // 8dp gaps. Clipping before clickable keeps the press ripple inside the
                    // rounded corners.
                    Surface(
                        modifier = Modifier
                            .weight(1.0f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .clickable { viewModel.setDockTheme(mode) },
                        shape = RoundedCornerShape(12.dp),
                        color = if (selected) Accent.copy(alpha = 0.16f) else CardBackground,
                        border = if (selected) BorderStroke(1.dp, Accent.copy(alpha = 0.55f)) else null
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            // The selected button gets accent text on a tinted fill with a border.
                            // The others use plain text on the card background.
                            Text(label, color = if (selected) Accent else OnSurface)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 0 to 13 are style tiles and 14 is the slider. Any other value, including negative
     * ones, falls through to the theme selector.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) { when (kind) {
        0 -> buildBoxedStyleItem(47)
        1 -> buildBoxedStyleItem(37)
        2 -> buildBoxedStyleItem(34)
        3 -> buildBoxedStyleItem(25)
        4 -> buildBoxedStyleItem(33)
        5 -> buildBoxedStyleItem(27)
        6 -> buildBoxedStyleItem(21)
        7 -> buildBoxedStyleItem(22)
        8 -> buildBoxedStyleItem(12)
        // Only kind 9 gets horizontal padding, placed outside its tile.
        9 -> buildBoxedStyleItem(14, Modifier.padding(horizontal = 8.dp))
        // Kinds 10, 11 and 13 draw the tile without the outer box, so they take no wrapping
        // modifier.
        10 -> buildStyleItem(5)
        11 -> buildStyleItem(3)
        12 -> buildBoxedStyleItem(8)
        13 -> buildStyleItem(17)
        14 -> buildBrightnessSlider()
        else -> buildThemeSelector()
    }}
}
