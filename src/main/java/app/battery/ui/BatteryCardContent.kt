package app.battery.ui

import app.battery.ui3.BatteryComposables
import app.ellalix.support.ComposeSupport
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
 */
class BatteryCardContent(
    val settingViewModel: SettingViewModel,
    val settingViewModel2: HomeViewModel,
    val uiStateHolder: g0.d0_2<UserSettings>,
    val variant: Int
) : (C.z_2, g0.s_2, Int) -> Unit {
    override fun invoke(
        scope: C.z_2,
        composer: g0.s_2,
        changed: Int
    ) {
        // Every branch builds the same nesting: outer column, header row, then optional sliders
        // and toggle rows. Each composer.d0() block is balanced by exactly one composer.p(true) in
        // the same branch, so adding or removing a row means moving both.
        when (variant) {
            0 -> {
                // 0x51 is 81, which keeps bits 0, 4 and 6. The test holds only when bit 4 is set
                // and bits 0 and 6 are clear, and composer.B() must also return true. Only then is
                // composer.S() called instead of building the card. Every branch repeats this same
                // test.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val paddedModifier = C.f0_2.o(modifier, 16f)
                    // Outer column of the card
                    val columnPolicy = C.w_2.a(C.i_2.g(12f), u0.c_2.m, composer, 6)
                    // Captured before composer.d0() opens the column. Every nested node below
                    // takes its own key hash and locals in the same way, just before its own
                    // composer.d0().
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.v(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    // Only the call made before the setters differs between these branches. Both
                    // paths must reach the same setter sequence that follows.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    // The setters run in this order for every node: measure policy, locals,
                    // composite key hash, then modifier. Nested nodes pass setKeyHash and
                    // applyKeyHash through ComposeSupport.updateCompositeKeyHash instead of the
                    // two separate calls used here.
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    // Header row: title and switch
                    val headerModifier = C.z0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.u0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = d0.d0_2.v(composer, headerModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    // Same key-hash step as for the outer column, done in one ComposeSupport call
                    // with the setter pair captured above.
                    ComposeSupport.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, headerMaterialized)
                    val title = c8.a_2.T(R.string.lbl_low_battery_alert, composer)
                    val titleSize = com.google.android.gms.internal.play_billing.A0_2.z(14)
                    val titleWeight = j1.t_2.h
                    app.ellalix.support.K2_2.b(title, null, AppColors.textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(d0.c3_2.a) as d0.b3).h, composer, 1597440, 0, 130986)
                    val enabled = uiStateHolder.value.lowBatteryVibrationEnabled
                    // Each control passes its own first argument to SettingsUpdateLambda2. The
                    // numbers run 0 to 26 across the four cards in the order the controls are
                    // built. Two controls built with the same number and the same holders would
                    // act alike, so a new control needs an unused number.
                    val onToggle = SettingsUpdateLambda2(0, settingViewModel2, uiStateHolder)
                    com.google.android.gms.internal.play_billing.A0_2.f(enabled, AppColors.lowBatteryAccent, false,
                            settingViewModel, settingViewModel2, onToggle, composer, 2386944, 6)
                    // The header switch and this expanded body both follow
                    // lowBatteryVibrationEnabled. The vibrate toggle further down shows a separate
                    // field, lowBatteryVibrateEnabled. The flag is read from the UserSettings that
                    // endNodeAndRead returns. The key passed here is balanced by composer.p(false)
                    // at 147.
                    if ((ComposeSupport.endNodeAndRead(composer, true, 1120541244, uiStateHolder) as UserSettings).lowBatteryVibrationEnabled) {
                        val threshold = uiStateHolder.value.lowBatteryThreshold
                        val thresholdRange = 5.0f..30.0f
                        val thresholdTitle = c8.a_2.T(2131689765, composer)
                        val thresholdSubtitle = c8.a_2.T(2131689766, composer)
                        // The fifth argument equals the width of the slider range in every card.
                        // Here it is 30 − 5 = 25; the charged card has 100 − 50 = 50, temperature
                        // has 50 − 35 = 15, and the charge limit has 95 − 60 = 35. Change it
                        // together with the range.
                        SettingSlider(threshold, SettingsUpdateLambda2(1, settingViewModel2, uiStateHolder), null, thresholdRange, 25,
                                thresholdTitle, thresholdSubtitle, false, 0L, composer, 24576, 3972)
                        // composer.Z gets a literal that no other call site uses, and
                        // composer.p(false) at 100 balances it. The interval slider between them
                        // therefore sits inside that pair whether or not lowBatteryRepeatEnabled
                        // lets it render.
                        composer.Z(1120565115)
                        // The interval slider is built only while lowBatteryRepeatEnabled is on.
                        // The first toggle below shows that same flag.
                        if (uiStateHolder.value.lowBatteryRepeatEnabled) {
                            val interval = uiStateHolder.value.lowBatteryRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = c8.a_2.T(2131689508, composer)
                            val intervalSubtitle = c8.a_2.T(2131689509, composer)
                            SettingSlider(interval, SettingsUpdateLambda2(2, settingViewModel2, uiStateHolder), null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle, false, 0L, composer, 24576, 3972)
                        }
                        composer.p(false)
                        // First row of option toggles
                        val optionsModifier = C.z0_2.d(modifier, 1.0f)
                        val optionsTopPadding = 8f
                        // Only the second of the four values is non-zero, so each toggle row gets
                        // 8 above it and nothing at the sides or below. The trailing 13 is the
                        // same in every card.
                        val optionsPadded = C.f0_2.s(optionsModifier, 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        val rowAlignment = u0.c_2.j
                        val optionsPolicy = C.u0_2.a(spaceBetween, rowAlignment, composer, 6)
                        val optionsKeyHash = composer.T.hashCode()
                        val optionsLocals = composer.l()
                        val optionsMaterialized = d0.d0_2.v(composer, optionsPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, optionsPolicy)
                        g0.A_2.C(setLocals, composer, optionsLocals)
                        ComposeSupport.updateCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, optionsMaterialized)
                        BatteryComposables.labeledValue(c8.a_2.T(2131690000, composer), uiStateHolder.value.lowBatteryRepeatEnabled,
                                SettingsUpdateLambda2(3, settingViewModel2, uiStateHolder), null, composer, 0)
                        BatteryComposables.labeledValue(c8.a_2.T(2131690041, composer), uiStateHolder.value.lowBatterySoundEnabled,
                                SettingsUpdateLambda2(4, settingViewModel2, uiStateHolder), null, composer, 0)
                        BatteryComposables.labeledValue(c8.a_2.T(2131689759, composer), uiStateHolder.value.lowBatteryVibrateEnabled,
                                SettingsUpdateLambda2(5, settingViewModel2, uiStateHolder), null, composer, 0)
                        // Closes the first toggle row opened at 110. The second row follows as a
                        // sibling inside the outer column.
                        composer.p(true)
                        // Second row of option toggles
                        val extraPadded = C.f0_2.s(C.z0_2.d(modifier, 1.0f), 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        // Unlike the first row, this row passes C.i_2.a instead of spaceBetween as
                        // the first argument. The charge-limit card passes spaceBetween for both
                        // rows.
                        val extraPolicy = C.u0_2.a(C.i_2.a, rowAlignment, composer, 6)
                        val extraKeyHash = composer.T.hashCode()
                        val extraLocals = composer.l()
                        val extraMaterialized = d0.d0_2.v(composer, extraPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, extraPolicy)
                        g0.A_2.C(setLocals, composer, extraLocals)
                        ComposeSupport.updateCompositeKeyHash(extraKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, extraMaterialized)
                        BatteryComposables.labeledValue(c8.a_2.T(2131689998, composer), uiStateHolder.value.lowBatteryPersistentEnabled,
                                SettingsUpdateLambda2(6, settingViewModel2, uiStateHolder), null, composer, 0)
                        // Closes the second toggle row opened at 133.
                        composer.p(true)
                    }
                    // Balances the key given to endNodeAndRead at 84. It runs whether or not the
                    // expanded body was built. It must come after both toggle rows are closed and
                    // before the p(true) that closes the outer column opened at 42.
                    composer.p(false)
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val paddedModifier = C.f0_2.o(modifier, 16f)
                    // Outer column of the card
                    val columnPolicy = C.w_2.a(C.i_2.g(12f), u0.c_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.v(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    // Header row: title and switch
                    val headerModifier = C.z0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.u0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = d0.d0_2.v(composer, headerModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    ComposeSupport.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, headerMaterialized)
                    val title = c8.a_2.T(R.string.lbl_charged_battery_alert, composer)
                    val titleSize = com.google.android.gms.internal.play_billing.A0_2.z(14)
                    val titleWeight = j1.t_2.h
                    app.ellalix.support.K2_2.b(title, null, AppColors.textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(d0.c3_2.a) as d0.b3).h, composer, 1597440, 0, 130986)
                    val enabled = uiStateHolder.value.chargedAlertEnabled
                    val onToggle = SettingsUpdateLambda2(7, settingViewModel2, uiStateHolder)
                    // The charged card passes null for the switch color where the others pass an
                    // accent. Its two trailing integers are 2383872 and 14 instead of 2386944 and
                    // 6.
                    com.google.android.gms.internal.play_billing.A0_2.f(enabled, null, false,
                            settingViewModel, settingViewModel2, onToggle, composer, 2383872, 14)
                    // Same pattern as the low-battery card. The header switch and the expansion
                    // both follow chargedAlertEnabled, and composer.p(false) at 268 balances this
                    // key.
                    if ((ComposeSupport.endNodeAndRead(composer, true, 1120746151, uiStateHolder) as UserSettings).chargedAlertEnabled) {
                        val threshold = uiStateHolder.value.chargedAlertThreshold
                        val thresholdRange = 50.0f..100.0f
                        val thresholdTitle = c8.a_2.T(2131689584, composer)
                        val thresholdSubtitle = c8.a_2.T(2131689585, composer)
                        SettingSlider(threshold, SettingsUpdateLambda2(8, settingViewModel2, uiStateHolder), null, thresholdRange, 50,
                                thresholdTitle, thresholdSubtitle, false, 0L, composer, 24576, 3972)
                        // The literal differs from the ones at 91, 333 and 478, and
                        // composer.p(false) at 221 balances it.
                        composer.Z(1120769527)
                        if (uiStateHolder.value.chargedAlertRepeatEnabled) {
                            val interval = uiStateHolder.value.chargedAlertRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = c8.a_2.T(2131689508, composer)
                            val intervalSubtitle = c8.a_2.T(2131689509, composer)
                            SettingSlider(interval, SettingsUpdateLambda2(9, settingViewModel2, uiStateHolder), null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle, false, 0L, composer, 24576, 3972)
                        }
                        composer.p(false)
                        // First row of option toggles
                        val optionsModifier = C.z0_2.d(modifier, 1.0f)
                        val optionsTopPadding = 8f
                        val optionsPadded = C.f0_2.s(optionsModifier, 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        val rowAlignment = u0.c_2.j
                        val optionsPolicy = C.u0_2.a(spaceBetween, rowAlignment, composer, 6)
                        val optionsKeyHash = composer.T.hashCode()
                        val optionsLocals = composer.l()
                        val optionsMaterialized = d0.d0_2.v(composer, optionsPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, optionsPolicy)
                        g0.A_2.C(setLocals, composer, optionsLocals)
                        ComposeSupport.updateCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, optionsMaterialized)
                        BatteryComposables.labeledValue(c8.a_2.T(2131690000, composer), uiStateHolder.value.chargedAlertRepeatEnabled,
                                SettingsUpdateLambda2(10, settingViewModel2, uiStateHolder), null, composer, 0)
                        BatteryComposables.labeledValue(c8.a_2.T(2131690041, composer), uiStateHolder.value.chargedAlertSoundEnabled,
                                SettingsUpdateLambda2(11, settingViewModel2, uiStateHolder), null, composer, 0)
                        BatteryComposables.labeledValue(c8.a_2.T(2131689759, composer), uiStateHolder.value.chargedAlertVibrateEnabled,
                                SettingsUpdateLambda2(12, settingViewModel2, uiStateHolder), null, composer, 0)
                        composer.p(true)
                        // Second row of option toggles
                        val extraPadded = C.f0_2.s(C.z0_2.d(modifier, 1.0f), 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        val extraPolicy = C.u0_2.a(C.i_2.a, rowAlignment, composer, 6)
                        val extraKeyHash = composer.T.hashCode()
                        val extraLocals = composer.l()
                        val extraMaterialized = d0.d0_2.v(composer, extraPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, extraPolicy)
                        g0.A_2.C(setLocals, composer, extraLocals)
                        ComposeSupport.updateCompositeKeyHash(extraKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, extraMaterialized)
                        BatteryComposables.labeledValue(c8.a_2.T(2131689998, composer), uiStateHolder.value.chargedAlertPersistentEnabled,
                                SettingsUpdateLambda2(13, settingViewModel2, uiStateHolder), null, composer, 0)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val paddedModifier = C.f0_2.o(modifier, 16f)
                    // Outer column of the card
                    val columnPolicy = C.w_2.a(C.i_2.g(12f), u0.c_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.v(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    // Header row: title and switch
                    val headerModifier = C.z0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.u0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = d0.d0_2.v(composer, headerModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    ComposeSupport.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, headerMaterialized)
                    val title = c8.a_2.T(2131689722, composer)
                    val titleSize = com.google.android.gms.internal.play_billing.A0_2.z(14)
                    val titleWeight = j1.t_2.h
                    app.ellalix.support.K2_2.b(title, null, AppColors.textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(d0.c3_2.a) as d0.b3).h, composer, 1597440, 0, 130986)
                    val enabled = uiStateHolder.value.overheatNotifyEnabled
                    val onToggle = SettingsUpdateLambda2(14, settingViewModel2, uiStateHolder)
                    com.google.android.gms.internal.play_billing.A0_2.f(enabled, AppColors.overheatAccent, false,
                            settingViewModel, settingViewModel2, onToggle, composer, 2386944, 6)
                    // The expansion follows overheatNotifyEnabled, the flag the header switch
                    // shows. Composer.p(false) at 389 balances this key.
                    if ((ComposeSupport.endNodeAndRead(composer, true, 1120959080, uiStateHolder) as UserSettings).overheatNotifyEnabled) {
                        val threshold = uiStateHolder.value.overheatThreshold
                        // The width is 50 − 35 = 15, which matches the 15 passed to the slider
                        // below.
                        val thresholdRange = 35.0f..50.0f
                        val thresholdTitle = c8.a_2.T(2131690017, composer)
                        val thresholdSubtitle = c8.a_2.T(2131690018, composer)
                        SettingSlider(threshold, SettingsUpdateLambda2(15, settingViewModel2, uiStateHolder), null, thresholdRange, 15,
                                thresholdTitle, thresholdSubtitle, false, 0L, composer, 24576, 3972)
                        composer.Z(1120977805)
                        if (uiStateHolder.value.overheatRepeatEnabled) {
                            val interval = uiStateHolder.value.overheatRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = c8.a_2.T(2131689508, composer)
                            val intervalSubtitle = c8.a_2.T(2131689509, composer)
                            SettingSlider(interval, SettingsUpdateLambda2(16, settingViewModel2, uiStateHolder), null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle, false, 0L, composer, 24576, 3972)
                        }
                        composer.p(false)
                        // First row of option toggles
                        val optionsModifier = C.z0_2.d(modifier, 1.0f)
                        val optionsTopPadding = 8f
                        val optionsPadded = C.f0_2.s(optionsModifier, 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        val rowAlignment = u0.c_2.j
                        val optionsPolicy = C.u0_2.a(spaceBetween, rowAlignment, composer, 6)
                        val optionsKeyHash = composer.T.hashCode()
                        val optionsLocals = composer.l()
                        val optionsMaterialized = d0.d0_2.v(composer, optionsPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, optionsPolicy)
                        g0.A_2.C(setLocals, composer, optionsLocals)
                        ComposeSupport.updateCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, optionsMaterialized)
                        BatteryComposables.labeledValue(c8.a_2.T(2131690000, composer), uiStateHolder.value.overheatRepeatEnabled,
                                SettingsUpdateLambda2(17, settingViewModel2, uiStateHolder), null, composer, 0)
                        BatteryComposables.labeledValue(c8.a_2.T(2131690041, composer), uiStateHolder.value.overheatSoundEnabled,
                                SettingsUpdateLambda2(18, settingViewModel2, uiStateHolder), null, composer, 0)
                        BatteryComposables.labeledValue(c8.a_2.T(2131689759, composer), uiStateHolder.value.overheatVibrateEnabled,
                                SettingsUpdateLambda2(19, settingViewModel2, uiStateHolder), null, composer, 0)
                        composer.p(true)
                        // Second row of option toggles
                        val extraPadded = C.f0_2.s(C.z0_2.d(modifier, 1.0f), 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        val extraPolicy = C.u0_2.a(C.i_2.a, rowAlignment, composer, 6)
                        val extraKeyHash = composer.T.hashCode()
                        val extraLocals = composer.l()
                        val extraMaterialized = d0.d0_2.v(composer, extraPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, extraPolicy)
                        g0.A_2.C(setLocals, composer, extraLocals)
                        ComposeSupport.updateCompositeKeyHash(extraKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, extraMaterialized)
                        BatteryComposables.labeledValue(c8.a_2.T(2131689998, composer), uiStateHolder.value.overheatPersistentEnabled,
                                SettingsUpdateLambda2(20, settingViewModel2, uiStateHolder), null, composer, 0)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val paddedModifier = C.f0_2.o(modifier, 16f)
                    val columnSpacing = C.i_2.g(12f)
                    val startAlignment = u0.c_2.m
                    // Outer column of the card
                    val columnPolicy = C.w_2.a(columnSpacing, startAlignment, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.v(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, composer, columnLocals)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, columnModifier)
                    // Header row: title block and switch
                    val headerModifier = C.z0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val headerPolicy = C.u0_2.a(spaceBetween, u0.c_2.k, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = d0.d0_2.v(composer, headerModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocals, composer, headerLocals)
                    ComposeSupport.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, headerMaterialized)
                    // Title and description stacked in a column
                    val topArrangement = C.i_2.c
                    // This title-and-description column opens inside the header row, so the switch
                    // built afterwards sits beside the whole block rather than under the title.
                    val titlePolicy = C.w_2.a(topArrangement, startAlignment, composer, 0)
                    val titleKeyHash = composer.T.hashCode()
                    val titleLocals = composer.l()
                    val titleMaterialized = d0.d0_2.v(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, titlePolicy)
                    g0.A_2.C(setLocals, composer, titleLocals)
                    ComposeSupport.updateCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, titleMaterialized)
                    val titleSize = com.google.android.gms.internal.play_billing.A0_2.z(14)
                    val titleWeight = j1.t_2.h
                    val titleColor = AppColors.textColor
                    val typographyLocal = d0.c3_2.a
                    app.ellalix.support.K2_2.b("Charge Limit (Battery Longevity)", null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0,
                            0, (composer.j(typographyLocal) as d0.b3).h, composer, 1597446, 0, 130986)
                    val descriptionSize = com.google.android.gms.internal.play_billing.A0_2.z(11)
                    val descriptionColor = B0.w_2.d
                    val descriptionStyle = (composer.j(typographyLocal) as d0.b3).l
                    app.ellalix.support.K2_2.b("Unplug reminder to protect long-term battery health", C.z0_2.d(modifier, 0.75f), descriptionColor,
                            descriptionSize, null, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 25014, 24960, 110568)
                    // Closes the title column from 446 before the switch is built, so the switch
                    // becomes the second child of the header row.
                    composer.p(true)
                    val enabled = uiStateHolder.value.chargeLimitEnabled
                    // The color comes from a literal long rather than an AppColors entry, unlike
                    // the low-battery and temperature cards.
                    val switchColor = B0.D_2.e(4283289825L)
                    val onToggle = SettingsUpdateLambda2(21, settingViewModel2, uiStateHolder)
                    com.google.android.gms.internal.play_billing.A0_2.f(enabled, switchColor, false,
                            settingViewModel, settingViewModel2, onToggle, composer, 2386944, 6)
                    // Balanced by composer.p(false) at 549. That call comes only after the extra
                    // column wrapping the toggle rows has been closed.
                    if ((ComposeSupport.endNodeAndRead(composer, true, 1121169782, uiStateHolder) as UserSettings).chargeLimitEnabled) {
                        val threshold = uiStateHolder.value.chargeLimitThreshold
                        // The width is 95 − 60 = 35, which matches the 35 passed to the slider.
                        val thresholdRange = 60.0f..95.0f
                        SettingSlider(threshold, SettingsUpdateLambda2(22, settingViewModel2, uiStateHolder), null, thresholdRange, 35,
                                "Unplug at", "Notify to unplug when battery reaches this level", false, 0L, composer, 1794048, 3972)
                        // This literal is used only here, and composer.p(false) at 488 balances it
                        // around the optional interval slider.
                        composer.Z(1121187582)
                        if (uiStateHolder.value.chargeLimitRepeatEnabled) {
                            val interval = uiStateHolder.value.chargeLimitRepeatInterval
                            val intervalRange = 5.0f..30.0f
                            val intervalTitle = c8.a_2.T(2131689508, composer)
                            val intervalSubtitle = c8.a_2.T(2131689509, composer)
                            val onIntervalChange = SettingsUpdateLambda2(23, settingViewModel2, uiStateHolder)
                            SettingSlider(interval, onIntervalChange, null, intervalRange, 25,
                                    intervalTitle, intervalSubtitle, false, 0L, composer, 24576, 3972)
                        }
                        composer.p(false)
                        // Column holding both rows of option toggles
                        val optionsColumnPolicy = C.w_2.a(topArrangement, startAlignment, composer, 0)
                        val optionsColumnKeyHash = composer.T.hashCode()
                        val optionsColumnLocals = composer.l()
                        val optionsColumnMaterialized = d0.d0_2.v(composer, modifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, optionsColumnPolicy)
                        g0.A_2.C(setLocals, composer, optionsColumnLocals)
                        ComposeSupport.updateCompositeKeyHash(optionsColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, optionsColumnMaterialized)
                        // First row of option toggles
                        val optionsModifier = C.z0_2.d(modifier, 1.0f)
                        val optionsTopPadding = 8f
                        val optionsPadded = C.f0_2.s(optionsModifier, 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        val rowAlignment = u0.c_2.j
                        val optionsPolicy = C.u0_2.a(spaceBetween, rowAlignment, composer, 6)
                        val optionsKeyHash = composer.T.hashCode()
                        val optionsLocals = composer.l()
                        val optionsMaterialized = d0.d0_2.v(composer, optionsPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, optionsPolicy)
                        g0.A_2.C(setLocals, composer, optionsLocals)
                        ComposeSupport.updateCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, optionsMaterialized)
                        // This row has only two toggles, repeat and sound; the charge-limit card
                        // builds no vibrate toggle.
                        BatteryComposables.labeledValue(c8.a_2.T(2131690000, composer), uiStateHolder.value.chargeLimitRepeatEnabled,
                                SettingsUpdateLambda2(24, settingViewModel2, uiStateHolder), null, composer, 0)
                        BatteryComposables.labeledValue(c8.a_2.T(2131690041, composer), uiStateHolder.value.chargeLimitSoundEnabled,
                                SettingsUpdateLambda2(25, settingViewModel2, uiStateHolder), null, composer, 0)
                        composer.p(true)
                        // Second row of option toggles
                        val extraPadded = C.f0_2.s(C.z0_2.d(modifier, 1.0f), 0.0f, optionsTopPadding, 0.0f, 0.0f, 13)
                        // Both rows in this card pass spaceBetween, so the extra row is laid out
                        // like the first one.
                        val extraPolicy = C.u0_2.a(spaceBetween, rowAlignment, composer, 6)
                        val extraKeyHash = composer.T.hashCode()
                        val extraLocals = composer.l()
                        val extraMaterialized = d0.d0_2.v(composer, extraPadded)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, extraPolicy)
                        g0.A_2.C(setLocals, composer, extraLocals)
                        ComposeSupport.updateCompositeKeyHash(extraKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, extraMaterialized)
                        BatteryComposables.labeledValue(c8.a_2.T(2131689998, composer), uiStateHolder.value.chargeLimitPersistentEnabled,
                                SettingsUpdateLambda2(26, settingViewModel2, uiStateHolder), null, composer, 0)
                        // Closes the second toggle row. The next p(true) ends the column opened at
                        // 494 that wraps both rows, a level the other three cards do not have.
                        composer.p(true)
                        composer.p(true)
                    }
                    // Balances the key given at 473. It must follow the close of the wrapping
                    // column and precede the outer-column close at 550.
                    composer.p(false)
                    // Closes the outer column opened at 407. It must remain the last call in the
                    // branch.
                    composer.p(true)
                }
            }
        }
    }
}
