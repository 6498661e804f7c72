/*
 * Builds the Compose content of one alert settings card and exposes it as a function taking a
 * ColumnScope, a Composer and change flags. The constructor fixes which card is drawn (variant),
 * along with the state holder and the two view models. On every composition the body reads the
 * current UserSettings from uiStateHolder and picks one of four near-identical layouts. Each
 * control gets a SettingsUpdateLambda2 with its own integer from 0 to 26, plus the HomeViewModel
 * and that same holder. Sections appear only from flags in the current settings, so a new value in
 * the holder reshapes the card on the next recomposition.
 */
package app.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ui3.BatteryComposables
import app.font.AppColors
import app.settings.UserSettings
import app.slider.SettingSlider
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Card body of one alert section in the settings screen: a header with title and switch,
 * followed by threshold/interval sliders and option toggles while the alert is enabled.
 * [variant] selects the section (0 low battery, 1 charged, 2 temperature, else charge limit).
 * Each control shows the setting its SettingsUpdateLambda2 stores (the ones the battery monitor,
 * app.battery4.AlarmController, reads): the alert's switch and threshold, its alarm length (shown
 * while the alarm sound is on), and the sound, vibrate, flash and single-ring options.
 */
class BatteryCardContent(
    val settingViewModel: SettingViewModel,
    val settingViewModel2: HomeViewModel,
    val uiStateHolder: MutableState<UserSettings>,
    val variant: Int
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Stored as a lambda so invoke can run it; it captures the constructor values, so one instance
     * always draws the same card. Nothing is remembered: colour and every setting are re-read each
     * time it runs, and any variant outside 0..2, negative ones included, falls to the
     * charge-limit layout.
     */
    private val body: @Composable () -> Unit = {
        val modifier = Modifier
        val textColor = Color(AppColors.textColor.toULong())
        // Every branch builds the same nesting: outer column, header row, then optional sliders
        // and toggle rows.
        when (variant) {
            // Low-battery card. Its SettingsUpdateLambda2 indices run 0 to 6 in display order
            // (switch, threshold, alarm length, sound, vibrate, flash, single ring). The charged
            // card continues at 7, the temperature card at 14 and the charge-limit card at 21, so
            // each control across the four cards has its own index.
            0 -> {
                // Outer column of the card
                Column(modifier.padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.Start) {
                    // Header row: title and switch
                    val spaceBetween = Arrangement.SpaceBetween
                    // SpaceBetween with fillMaxWidth pushes the title to the start edge and the
                    // switch to the end edge, and CenterVertically lines up their middles when the
                    // two differ in height.
                    Row(modifier.fillMaxWidth(), spaceBetween, Alignment.CenterVertically) {
                        val title = stringResource(R.string.lbl_low_battery_alert)
                        // fontSize 14.sp and SemiBold are passed directly, so they override those
                        // parts of titleMedium while its other attributes still apply.
                        Text(title, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                        val enabled = uiStateHolder.value.lowBatteryVibrationEnabled
                        // Every update lambda gets the same uiStateHolder this body reads, so a
                        // value placed there is what the switch and the if below see on the next
                        // composition.
                        val onToggle = SettingsUpdateLambda2(0, settingViewModel2, uiStateHolder)
                        // Only the switches receive settingViewModel; the sliders and toggles
                        // below reach the HomeViewModel only through their lambdas.
                        SettingSwitch(enabled, settingViewModel = settingViewModel, homeViewModel = settingViewModel2, onCheckedChange = onToggle)
                    }
                    // The header switch and this expanded body both follow
                    // lowBatteryVibrationEnabled.
                    if (uiStateHolder.value.lowBatteryVibrationEnabled) {
                        // Reading uiStateHolder.value during composition subscribes the card to
                        // that state, so replacing the UserSettings in it recomposes the card and
                        // opens or closes this section.
                        val threshold = uiStateHolder.value.lowBatteryThreshold
                        val thresholdRange = 5.0f..30.0f
                        val thresholdTitle = stringResource(2131689765)
                        val thresholdSubtitle = stringResource(2131689766)
                        // The integer 25 equals the width of the range (30 − 5). Every slider in
                        // this class passes the width of its own range there (50, 15, 35 or 25),
                        // so change both together when editing a range. The third argument is null
                        // on every slider here.
                        SettingSlider(threshold, SettingsUpdateLambda2(1, settingViewModel2, uiStateHolder), null, thresholdRange, 25,
                                thresholdTitle, thresholdSubtitle)
                        // The interval slider is built only while the alarm sound is on. The first
                        // toggle below shows that same flag.
                        if (uiStateHolder.value.lowBatterySound) {
                            val interval = uiStateHolder.value.lowBatteryAlarmDuration
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = stringResource(2131689508)
                            val intervalSubtitle = stringResource(2131689509)
                            // Alarm length uses the same 5 to 30 range and the same title
                            // resources in all four cards; only the stored value and the update
                            // index differ.
                            SettingSlider(interval, SettingsUpdateLambda2(2, settingViewModel2, uiStateHolder), null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle)
                        }
                        // First row of option toggles. Only the top padding is set, so each toggle
                        // row gets 8 above it and nothing at the sides or below.
                        val optionsTopPadding = 8.dp
                        val rowAlignment = Alignment.Top
                        // With SpaceBetween and three toggles, the first sits at the start, the
                        // last at the end and the middle one is centred in the leftover space.
                        // Alignment.Top keeps their tops level if labels wrap to different
                        // heights.
                        Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), spaceBetween, rowAlignment) {
                            // This sound toggle also decides whether the alarm-length slider above
                            // is built, so turning it off removes that slider from the card on the
                            // next composition.
                            BatteryComposables.labeledValue(stringResource(2131690000), uiStateHolder.value.lowBatterySound,
                                    SettingsUpdateLambda2(3, settingViewModel2, uiStateHolder))
                            BatteryComposables.labeledValue(stringResource(2131690041), uiStateHolder.value.lowBatteryVibrate,
                                    SettingsUpdateLambda2(4, settingViewModel2, uiStateHolder))
                            BatteryComposables.labeledValue(stringResource(2131689759), uiStateHolder.value.lowBatteryLed,
                                    SettingsUpdateLambda2(5, settingViewModel2, uiStateHolder))
                        }
                        // Second row of option toggles. Unlike the first row, this row starts at
                        // the start instead of spacing its toggles apart. The charge-limit card
                        // spaces both rows.
                        Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), Arrangement.Start, rowAlignment) {
                            // The outer column adds its 12 spacing on top of this row's 8 top
                            // padding, so 20 separate the two toggle rows in this card.
                            BatteryComposables.labeledValue(stringResource(2131689998), uiStateHolder.value.lowBatterySingleRing,
                                    SettingsUpdateLambda2(6, settingViewModel2, uiStateHolder))
                        }
                    }
                }
            }
            // Charged-battery card, with the same structure as the low-battery card and indices 7
            // to 13.
            1 -> {
                // Outer column of the card
                Column(modifier.padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.Start) {
                    // Header row: title and switch
                    val spaceBetween = Arrangement.SpaceBetween
                    Row(modifier.fillMaxWidth(), spaceBetween, Alignment.CenterVertically) {
                        val title = stringResource(R.string.lbl_charged_battery_alert)
                        Text(title, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                        val enabled = uiStateHolder.value.chargedAlertEnabled
                        val onToggle = SettingsUpdateLambda2(7, settingViewModel2, uiStateHolder)
                        SettingSwitch(enabled, settingViewModel = settingViewModel, homeViewModel = settingViewModel2, onCheckedChange = onToggle)
                    }
                    // Same pattern as the low-battery card: the header switch and the expansion
                    // both follow chargedAlertEnabled.
                    if (uiStateHolder.value.chargedAlertEnabled) {
                        val threshold = uiStateHolder.value.chargedAlertThreshold
                        // At 50 to 100 this is the widest threshold range of the four cards, which
                        // is why the slider below gets 50 as its integer argument.
                        val thresholdRange = 50.0f..100.0f
                        val thresholdTitle = stringResource(2131689584)
                        val thresholdSubtitle = stringResource(2131689585)
                        SettingSlider(threshold, SettingsUpdateLambda2(8, settingViewModel2, uiStateHolder), null, thresholdRange, 50,
                                thresholdTitle, thresholdSubtitle)
                        // The alarm-length slider exists only while chargedAlertSound is on. That
                        // flag is also the first toggle below, so turning the toggle off drops
                        // this slider.
                        if (uiStateHolder.value.chargedAlertSound) {
                            val interval = uiStateHolder.value.chargedAlarmDuration
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = stringResource(2131689508)
                            val intervalSubtitle = stringResource(2131689509)
                            SettingSlider(interval, SettingsUpdateLambda2(9, settingViewModel2, uiStateHolder), null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle)
                        }
                        // First row of option toggles
                        val optionsTopPadding = 8.dp
                        val rowAlignment = Alignment.Top
                        Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), spaceBetween, rowAlignment) {
                            BatteryComposables.labeledValue(stringResource(2131690000), uiStateHolder.value.chargedAlertSound,
                                    SettingsUpdateLambda2(10, settingViewModel2, uiStateHolder))
                            BatteryComposables.labeledValue(stringResource(2131690041), uiStateHolder.value.chargedAlertVibrate,
                                    SettingsUpdateLambda2(11, settingViewModel2, uiStateHolder))
                            BatteryComposables.labeledValue(stringResource(2131689759), uiStateHolder.value.chargedAlertLed,
                                    SettingsUpdateLambda2(12, settingViewModel2, uiStateHolder))
                        }
                        // Second row of option toggles
                        Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), Arrangement.Start, rowAlignment) {
                            // Index 13 closes the charged card's block; the temperature card
                            // starts at 14.
                            BatteryComposables.labeledValue(stringResource(2131689998), uiStateHolder.value.chargedAlertSingleRing,
                                    SettingsUpdateLambda2(13, settingViewModel2, uiStateHolder))
                        }
                    }
                }
            }
            // Temperature card, indices 14 to 20, with the same structure. Its header title comes
            // from a string resource, as in cards 0 and 1.
            2 -> {
                // Outer column of the card
                Column(modifier.padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.Start) {
                    // Header row: title and switch
                    val spaceBetween = Arrangement.SpaceBetween
                    Row(modifier.fillMaxWidth(), spaceBetween, Alignment.CenterVertically) {
                        val title = stringResource(2131689722)
                        Text(title, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                        val enabled = uiStateHolder.value.highTempAlertEnabled
                        val onToggle = SettingsUpdateLambda2(14, settingViewModel2, uiStateHolder)
                        SettingSwitch(enabled, settingViewModel = settingViewModel, homeViewModel = settingViewModel2, onCheckedChange = onToggle)
                    }
                    // The expansion follows highTempAlertEnabled, the flag the header switch
                    // shows.
                    if (uiStateHolder.value.highTempAlertEnabled) {
                        val threshold = uiStateHolder.value.highTempThreshold
                        // 35 to 50 is a span of 15, the integer passed to this slider.
                        val thresholdRange = 35.0f..50.0f
                        val thresholdTitle = stringResource(2131690017)
                        val thresholdSubtitle = stringResource(2131690018)
                        SettingSlider(threshold, SettingsUpdateLambda2(15, settingViewModel2, uiStateHolder), null, thresholdRange, 15,
                                thresholdTitle, thresholdSubtitle)
                        // highTempSound gates the alarm-length slider, which shows and stores
                        // tempAlarmDuration.
                        if (uiStateHolder.value.highTempSound) {
                            val interval = uiStateHolder.value.tempAlarmDuration
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = stringResource(2131689508)
                            val intervalSubtitle = stringResource(2131689509)
                            SettingSlider(interval, SettingsUpdateLambda2(16, settingViewModel2, uiStateHolder), null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle)
                        }
                        // First row of option toggles
                        val optionsTopPadding = 8.dp
                        val rowAlignment = Alignment.Top
                        Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), spaceBetween, rowAlignment) {
                            BatteryComposables.labeledValue(stringResource(2131690000), uiStateHolder.value.highTempSound,
                                    SettingsUpdateLambda2(17, settingViewModel2, uiStateHolder))
                            BatteryComposables.labeledValue(stringResource(2131690041), uiStateHolder.value.highTempVibrate,
                                    SettingsUpdateLambda2(18, settingViewModel2, uiStateHolder))
                            BatteryComposables.labeledValue(stringResource(2131689759), uiStateHolder.value.highTempLed,
                                    SettingsUpdateLambda2(19, settingViewModel2, uiStateHolder))
                        }
                        // Second row of option toggles
                        Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), Arrangement.Start, rowAlignment) {
                            BatteryComposables.labeledValue(stringResource(2131689998), uiStateHolder.value.highTempSingleRing,
                                    SettingsUpdateLambda2(20, settingViewModel2, uiStateHolder))
                        }
                    }
                }
            }
            else -> {
                // Charge-limit card, indices 21 to 26. Its header stacks a title and a
                // description, and its threshold slider takes literal strings instead of resource
                // lookups.
                val startAlignment = Alignment.Start
                // Outer column of the card
                Column(modifier.padding(16.dp), Arrangement.spacedBy(12.dp), startAlignment) {
                    // Header row: title block and switch
                    val spaceBetween = Arrangement.SpaceBetween
                    // Arrangement.Top in the nested columns stacks children from the top with no
                    // spacing between them, unlike the outer column's 12.
                    val topArrangement = Arrangement.Top
                    Row(modifier.fillMaxWidth(), spaceBetween, Alignment.CenterVertically) {
                        // Title and description stacked in a column, so the switch built afterwards
                        // sits beside the whole block rather than under the title.
                        Column(modifier, topArrangement, startAlignment) {
                            val titleStyle = MaterialTheme.typography.titleMedium
                            // The title and description here are literal strings, so unlike the
                            // other cards they are not looked up in resources and stay the same
                            // for every locale.
                            Text("Charge Limit (Battery Longevity)", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                                    style = titleStyle)
                            // fillMaxWidth(0.75f) takes three quarters of the width the row offers
                            // this column, leaving room for the switch. With 288 available, the
                            // description is at most 216 wide, and text running past two lines at
                            // 11 sp ends in an ellipsis.
                            Text("Unplug reminder to protect long-term battery health", modifier.fillMaxWidth(0.75f), Color.Gray,
                                    fontSize = 11.sp, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
                        }
                        // chargeLimitEnabled drives both this switch and the section below, as in
                        // the other cards.
                        val enabled = uiStateHolder.value.chargeLimitEnabled
                        val onToggle = SettingsUpdateLambda2(21, settingViewModel2, uiStateHolder)
                        SettingSwitch(enabled, settingViewModel = settingViewModel, homeViewModel = settingViewModel2, onCheckedChange = onToggle)
                    }
                    if (uiStateHolder.value.chargeLimitEnabled) {
                        val threshold = uiStateHolder.value.chargeLimitThreshold
                        val thresholdRange = 60.0f..95.0f
                        // The range 60 to 95 gives 35 as the integer argument. This slider stores
                        // chargeLimitThreshold through index 22.
                        SettingSlider(threshold, SettingsUpdateLambda2(22, settingViewModel2, uiStateHolder), null, thresholdRange, 35,
                                "Unplug at", "Notify to unplug when battery reaches this level")
                        // chargeLimitSound gates the alarm-length slider; the first toggle in the
                        // option column below shows the same flag.
                        if (uiStateHolder.value.chargeLimitSound) {
                            val interval = uiStateHolder.value.chargeLimitAlarmDuration
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = stringResource(2131689508)
                            val intervalSubtitle = stringResource(2131689509)
                            val onIntervalChange = SettingsUpdateLambda2(23, settingViewModel2, uiStateHolder)
                            SettingSlider(interval, onIntervalChange, null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle)
                        }
                        // Column holding both rows of option toggles, a level the other three
                        // cards do not have.
                        Column(modifier, topArrangement, startAlignment) {
                            // First row of option toggles
                            val optionsTopPadding = 8.dp
                            // The rows sit in an inner column with no spacing, so only the 8 top
                            // padding separates them here. The first row still gets 20 above it
                            // (12 from the outer column plus 8).
                            val rowAlignment = Alignment.Top
                            Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), spaceBetween, rowAlignment) {
                                // This row has only two toggles; the charge-limit card has no flash
                                // toggle.
                                BatteryComposables.labeledValue(stringResource(2131690000), uiStateHolder.value.chargeLimitSound,
                                        SettingsUpdateLambda2(24, settingViewModel2, uiStateHolder))
                                // With two toggles, SpaceBetween puts sound at the start edge and
                                // vibrate at the end edge.
                                BatteryComposables.labeledValue(stringResource(2131690041), uiStateHolder.value.chargeLimitVibrate,
                                        SettingsUpdateLambda2(25, settingViewModel2, uiStateHolder))
                            }
                            // Second row of option toggles. Both rows in this card space their
                            // toggles apart.
                            Row(modifier.fillMaxWidth().padding(top = optionsTopPadding), spaceBetween, rowAlignment) {
                                // Single ring is the only toggle in this row, so SpaceBetween
                                // places it at the start, the same spot Arrangement.Start gives in
                                // the other cards.
                                BatteryComposables.labeledValue(stringResource(2131689998), uiStateHolder.value.chargeLimitSingleRing,
                                        SettingsUpdateLambda2(26, settingViewModel2, uiStateHolder))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * invoke ignores the ColumnScope and runs body with the composer and change flags it receives.
     * The card is therefore emitted at the caller's current point in composition and uses none of
     * the scope's column modifiers. Each call runs the when again with the same variant.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
