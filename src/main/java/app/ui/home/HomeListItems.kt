/*
 * Builds the content lambdas that the home list places in its rows: a three-option smart dock
 * selector, a set of fixed-size charging mode cards, and a charge limit slider. Each factory takes
 * the HomeViewModel and a State<BatteryUiState> and returns a lambda with a LazyItemScope
 * receiver, ready to pass as a list item's content. Every lambda reads uiState.value while
 * composing, so the item recomposes when that state changes, and taps are forwarded to view-model
 * calls. The highlighted option, the selected card and the slider position all come from the
 * state, not from any local state in these items. All the mode cards follow one pattern: a card is
 * marked selected when selectedMode equals its number, a tap selects that number, and
 * resolveColor's result for that number is provided to the card's content.
 */
package app.ui.home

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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery.ui2.BatteryComposables
import app.ui.components.Accent
import app.ui.components.AccentColors
import app.ui.components.DarkElement
import app.ui.components.LightGray
import app.ui.components.SectionTitle
import app.ui.components.selectableCard
import app.ui.slider.AnimatedArcStepSlider
import app.ui.state.BatteryUiState
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel

/** Composable item factories for the home [androidx.compose.foundation.lazy.LazyColumn]. */
object HomeListItems {

    // -------------------------------------------------------------------------
    // Smart dock mode selector
    // -------------------------------------------------------------------------
    fun smartDockItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            // A fixed label in labelSmall style, drawn in LightGray at 70% alpha, with a 10dp gap
            // above the option row.
            Text(
                text = "SMART DOCK MODE",
                modifier = Modifier.padding(start = 4.dp, bottom = 10.dp),
                style = MaterialTheme.typography.labelSmall.copy(color = LightGray.copy(alpha = 0.7f))
            )
            // The 8dp gaps come out of the row width first, and the three weighted options split
            // what remains equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each pair maps a mode number to its label. The same number is both compared with
                // smartDockMode and passed to setSmartDockMode, so if the state holds a value
                // other than 0, 1 or 2, none of the options is highlighted.
                for ((mode, label) in listOf(0 to "Auto", 1 to "Day", 2 to "Night")) {
                    // Reading uiState.value here, inside composition, is what moves the highlight
                    // once the view model updates smartDockMode.
                    val selected = uiState.value.smartDockMode == mode
                    // The clip comes before clickable, so the touch ripple is cut to the same 12dp
                    // rounded corners as the Surface's own shape. The selected option gets a 16%
                    // accent fill and an outline; unselected options use the plain DarkElement
                    // fill.
                    Surface(
                        modifier = Modifier.weight(1f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .clickable { viewModel.setSmartDockMode(mode) },
                        shape = RoundedCornerShape(12.dp),
                        color = if (selected) Accent.copy(alpha = 0.16f) else DarkElement,
                        // Only the selected option gets an outline
                        border = if (selected) BorderStroke(1.dp, Accent.copy(alpha = 0.55f)) else null
                    ) {
                        // The Box centers the label inside the 40dp-high option.
                        Box(contentAlignment = Alignment.Center) {
                            // The label color switches between Accent and LightGray using the same
                            // selected flag as the fill and the border.
                            Text(text = label, color = if (selected) Accent else LightGray)
                        }
                    }
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // Charging mode cards: each card is highlighted while its mode is selected
    // and provides the mode's resolved value to its content.
    // -------------------------------------------------------------------------
    fun mode47CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // A 100dp square card. The selected flag passed to selectableCard compares
            // selectedMode with 47. Because clickable sits after the size modifiers, the whole
            // square is the tap target, and a tap calls selectChargingMode(47).
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 47)
                    .clickable { viewModel.selectChargingMode(47) },
                contentAlignment = Alignment.Center
            ) {
                // Any descendant that reads LocalModeColor gets the color that resolveColor
                // computes from the current state for mode 47, recomputed on each recomposition.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 47)
                ) {
                    // The card's inner content is delegated to ModeCardContent with the same mode
                    // number used for selection and color.
                    HomeComponents.ModeCardContent(viewModel, 47)
                }
            }
        }
    }

    /**
     * Same layout as the 47 card but bound to 37. The selected check, the click, the color and the
     * content must all use the same number, or a card would highlight one mode while selecting
     * another.
     */
    fun mode37CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selected when selectedMode is 37; a tap selects 37.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 37)
                    .clickable { viewModel.selectChargingMode(37) },
                contentAlignment = Alignment.Center
            ) {
                // Provides the color resolveColor returns for the current state and mode 37.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 37)
                ) {
                    // Content for mode 37.
                    HomeComponents.ModeCardContent(viewModel, 37)
                }
            }
        }
    }

    /**
     * Card for mode 34, wrapped in a plain outer Box like the 47 card.
     */
    fun mode34CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Highlighted only when selectedMode equals 34.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 34)
                    .clickable { viewModel.selectChargingMode(34) },
                contentAlignment = Alignment.Center
            ) {
                // The color is computed per recomposition from uiState.value, so a state change
                // that affects mode 34's color updates this card.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 34)
                ) {
                    // Content for mode 34.
                    HomeComponents.ModeCardContent(viewModel, 34)
                }
            }
        }
    }

    /**
     * Card for mode 25 with the shared 100dp layout.
     */
    fun mode25CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selection check and click target both use 25.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 25)
                    .clickable { viewModel.selectChargingMode(25) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 25's resolved color to the content below.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 25)
                ) {
                    // Content for mode 25.
                    HomeComponents.ModeCardContent(viewModel, 25)
                }
            }
        }
    }

    /**
     * Card for mode 33.
     */
    fun mode33CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selected when selectedMode is 33; a tap selects 33.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 33)
                    .clickable { viewModel.selectChargingMode(33) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 33's resolved color.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 33)
                ) {
                    // Content for mode 33.
                    HomeComponents.ModeCardContent(viewModel, 33)
                }
            }
        }
    }

    /**
     * Card for mode 27.
     */
    fun mode27CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selected state and click both keyed to 27.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 27)
                    .clickable { viewModel.selectChargingMode(27) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 27's resolved color.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 27)
                ) {
                    // Content for mode 27.
                    HomeComponents.ModeCardContent(viewModel, 27)
                }
            }
        }
    }

    /**
     * Card for mode 21.
     */
    fun mode21CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selected when selectedMode is 21.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 21)
                    .clickable { viewModel.selectChargingMode(21) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 21's resolved color.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 21)
                ) {
                    // Content for mode 21.
                    HomeComponents.ModeCardContent(viewModel, 21)
                }
            }
        }
    }

    /**
     * Card for mode 22.
     */
    fun mode22CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selected when selectedMode is 22; a tap selects 22.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 22)
                    .clickable { viewModel.selectChargingMode(22) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 22's resolved color.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 22)
                ) {
                    // Content for mode 22.
                    HomeComponents.ModeCardContent(viewModel, 22)
                }
            }
        }
    }

    /**
     * Card for mode 12.
     */
    fun mode12CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selection and click keyed to 12.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 12)
                    .clickable { viewModel.selectChargingMode(12) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 12's resolved color.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 12)
                ) {
                    // Content for mode 12.
                    HomeComponents.ModeCardContent(viewModel, 12)
                }
            }
        }
    }

    /**
     * Unlike the other wrapped cards, the outer Box here adds 8dp of horizontal padding. This item
     * therefore takes 116dp of width while the card itself stays 100dp.
     */
    fun mode14CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.padding(horizontal = 8.dp)) {
            // Selected when selectedMode is 14; a tap selects 14.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 14)
                    .clickable { viewModel.selectChargingMode(14) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 14's resolved color.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 14)
                ) {
                    // Content for mode 14.
                    HomeComponents.ModeCardContent(viewModel, 14)
                }
            }
        }
    }

    /**
     * Has no outer Box: the 100dp card is the item's root element. Only the modifiers on the
     * item's root change; the card's look and behavior stay the same.
     */
    fun mode5CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.width(100.dp)
                .height(100.dp)
                .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 5)
                .clickable { viewModel.selectChargingMode(5) },
            contentAlignment = Alignment.Center
        ) {
            // Provides mode 5's resolved color to the card content.
            CompositionLocalProvider(
                BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 5)
            ) {
                HomeComponents.ModeCardContent(viewModel, 5)
            }
        }
    }

    /**
     * Card for mode 3, also built without an outer Box.
     */
    fun mode3CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.width(100.dp)
                .height(100.dp)
                .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 3)
                .clickable { viewModel.selectChargingMode(3) },
            contentAlignment = Alignment.Center
        ) {
            // Provides mode 3's resolved color; selection and click above both use 3.
            CompositionLocalProvider(
                BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 3)
            ) {
                HomeComponents.ModeCardContent(viewModel, 3)
            }
        }
    }

    /**
     * Card for mode 8, with the plain outer Box.
     */
    fun mode8CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box {
            // Selected when selectedMode is 8; a tap selects 8.
            Box(
                modifier = Modifier.width(100.dp)
                    .height(100.dp)
                    .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 8)
                    .clickable { viewModel.selectChargingMode(8) },
                contentAlignment = Alignment.Center
            ) {
                // Provides mode 8's resolved color.
                CompositionLocalProvider(
                    BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 8)
                ) {
                    // Content for mode 8.
                    HomeComponents.ModeCardContent(viewModel, 8)
                }
            }
        }
    }

    /**
     * Card for mode 17, built without an outer Box like the 5 and 3 cards.
     */
    fun mode17CardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.width(100.dp)
                .height(100.dp)
                .selectableCard(RoundedCornerShape(8.dp), uiState.value.selectedMode == 17)
                .clickable { viewModel.selectChargingMode(17) },
            contentAlignment = Alignment.Center
        ) {
            // Provides mode 17's resolved color; the selection check and click above use 17.
            CompositionLocalProvider(
                BatteryComposables.LocalModeColor provides BatteryComposables.resolveColor(uiState.value, 17)
            ) {
                HomeComponents.ModeCardContent(viewModel, 17)
            }
        }
    }

    // -------------------------------------------------------------------------
    // Charge limit card
    // -------------------------------------------------------------------------
    fun batteryCardItem(
        viewModel: HomeViewModel,
        uiState: State<BatteryUiState>
    ): @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(bottom = 8.dp)) {
            // The section heading and the slider's title both use the charge_limit string
            // resource.
            SectionTitle(stringResource(R.string.charge_limit))
            // The slider works on 100 times chargeLimit, so a chargeLimit of 0.8 shows as 80.0. A
            // change is passed on as an Int: moving to 85.7 calls setChargingLimit(85, false),
            // because toInt drops the fraction. The range runs from just above 60 up to 100, steps
            // is 0 and labels are hidden. The arc color is the AccentColors entry at the state's
            // accentColorIndex, so changing that index recolors the slider.
            AnimatedArcStepSlider(
                progress = 100.0f * uiState.value.chargeLimit,
                onProgressChange = { progress: Float -> viewModel.setChargingLimit(progress.toInt(), false) },
                valueRange = 60.000004f..100.0f,
                steps = 0,
                title = stringResource(R.string.charge_limit),
                subtitle = stringResource(R.string.battery_level_prompt),
                showLabels = false,
                color = AccentColors[uiState.value.accentColorIndex]
            )
        }
    }
}
