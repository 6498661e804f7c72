package app.battery.ui3

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.battery.BatteryInfo
import app.battery.ui.AdShowAction
import app.battery.ui.DialogActionLambda
import app.battery.ui.LabelButtonContent
import app.battery.ui.StateSetterAction2
import app.aod.ui.ActionRegistry
import app.aod.ui.ChargeState
import app.font.AppColors
import app.font.AppColors2
import app.font.FontCatalog
import app.font.FontItem
import app.font.shadowDark
import app.settings.UserSettings
import app.ads.NativeAdUi
import app.ads.BannerAdSize
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.ellalix.support.K2_2
import java.util.Locale

fun StatTile(kind: Int, color: Long, value: String, caption: String, icon: j1.l_2, valueSize: Long, captionSize: Long, labelSize: Long, captionColor: Long, onClick: () -> Unit, modifier: u0.r_2, showIndicator: Boolean, dimmed: Boolean, composer: g0.s_2, changed: Int, changed1: Int) {
        composer.b0(371635926)
        // Collects which parameters changed so the tile can skip recomposition.
        var changedBits: Int
        // A zero slot means the caller could not tell whether the value changed, so the composer
        // compares it with the stored value and records 4 if it differs or 2 if it is the same.
        if ((changed and 0xe) == 0) {
                changedBits = changed or (if (composer.d(kind)) 4 else 2)
        } else {
                changedBits = changed
        }

        if ((changed and 0x70) == 0) {
                changedBits = changedBits or (if (composer.e(color)) 32 else 16)
        }

        if ((changed and 0x380) == 0) {
                changedBits = changedBits or (if (composer.f(value)) 256 else 128)
        }

        if ((changed and 0x1c00) == 0) {
                changedBits = changedBits or (if (composer.f(caption)) 2048 else 1024)
        }

        if ((0xe000 and changed) == 0) {
                changedBits = changedBits or (if (composer.f(icon)) 16384 else 8192)
        }

        if ((changed and 0x70000) == 0) {
                changedBits = changedBits or (if (composer.e(valueSize)) 131072 else 65536)
        }

        if ((changed and 0x380000) == 0) {
                changedBits = changedBits or (if (composer.e(captionSize)) 1048576 else 524288)
        }

        if ((changed and 0x1c00000) == 0) {
                changedBits = changedBits or (if (composer.e(labelSize)) 8388608 else 4194304)
        }

        if ((0xe000000 and changed) == 0) {
                changedBits = changedBits or (if (composer.e(captionColor)) 67108864 else 33554432)
        }

        if ((0x70000000 and changed) == 0) {
                changedBits = changedBits or (if (composer.h(onClick)) 536870912 else 268435456)
        }

        val changedDefault: Int
        if ((changed1 and 0xe) == 0) {
                changedDefault = (if (composer.f(modifier)) 4 else 2) or changed1
        } else {
                changedDefault = changed1
        }

        val mergedBits = if ((changed1 and 0x70) == 0) changedDefault or (if (composer.g(showIndicator)) 32 else 16) else changedDefault
        val mergedBitsFinal = if ((changed1 and 0x380) == 0) mergedBits or (if (composer.g(dimmed)) 256 else 128) else mergedBits
        // The tile skips only when every parameter slot reads 0b010 (known unchanged) and the
        // composer allows skipping. 146 is that same pattern across the three slots of changed1.
        if ((changedBits and 0x5b6db6db) == 306783378 && (mergedBitsFinal and 0x2db) == 146 && composer.B()) {
                composer.S()
        } else {
                // Dimmed tiles draw everything at half size. Example: kind 3 gives a 56 box and a
                // 28 icon size normally, and 28 and 14 when dimmed. Kind 5 gives 8 and 4. Any
                // other kind gives 70 and 12, or 35 and 6.
                val scale: Float = if (dimmed) 0.5F else 1.0F
                val boxSize: Float = (if (kind == 3) 56 else 70) * scale
                val iconBase: Float
                val iconSize: Float
                if (kind != 3) {
                        if (kind != 4) {
                                iconSize = (if (kind != 5) 12 else 8) * scale
                        } else {
                                iconBase = 14F
                                iconSize = iconBase * scale
                        }
                } else {
                        iconBase = 28F
                        iconSize = iconBase * scale
                }

                val padding = K.e_2.b(iconSize)
                val tint = B0.D_2.b
                val baseModifier = u0.o_2.a
                val iconModifier: u0.r_2
                // Only kinds 0, 3, 4 and 5 decorate the icon area. Every other kind, including 1
                // and 2, keeps the plain modifier.
                if (kind != 0) {
                        if (kind != 3) {
                                if (kind != 4) {
                                        if (kind != 5) {
                                                iconModifier = baseModifier
                                        } else {
                                                iconModifier = w.y_2.g(y0.g_2.a(baseModifier, padding), 1, B0.w_2.b(0.7F, color), padding)
                                        }
                                } else {
                                        val rowBase = y0.g_2.a(baseModifier, padding)
                                        val stops = arrayOfNulls<L7.l_2<Float, B0.w_2>>(2)
                                        val zeroStop: Float = 0.0F
                                        val stopColorLong = B0.w_2.b(0.22F, color)
                                        val stopColorValue = B0.w_2(stopColorLong)
                                        stops[0] = L7.l_2(zeroStop, stopColorValue)
                                        val oneStop: Float = 1.0F
                                        val oneColor = B0.w_2.j
                                        val oneColorBrush = B0.w_2(oneColor)
                                        stops[1] = L7.l_2(oneStop, oneColorBrush)
                                        iconModifier = w.y_2.g(w.y_2.e(rowBase, Y5.e_2.x(stops, 0.0F, 0.0F, 14), null, 6), 1, B0.w_2.b(0.35F, color), padding)
                                }
                        } else {
                                iconModifier = w.y_2.g(w.y_2.f(y0.g_2.a(baseModifier, padding), B0.w_2.b(0.12F, color), tint), 1, B0.w_2.b(0.5F, color), padding)
                        }
                } else {
                        iconModifier = w.y_2.g(w.y_2.f(y0.g_2.a(baseModifier, padding), B0.w_2.b(0.35F, AppColors2.colorGrey), tint), 1, shadowDark, padding)
                }

                val sizedModifier = C.z0_2.e(modifier, boxSize)
                val k = u0.c_2.k
                val columnPolicy = C.u0_2.a(C.i_2.a, k, composer, 48)
                val compositeKeyHash = composer.T.hashCode()
                val compositionContext = composer.l()
                val nodeModifier = d0.d0_2.v(composer, sizedModifier)
                val composeCallback = U0.g_2.b
                composer.d0()
                if (composer.S) {
                        composer.k(composeCallback)
                } else {
                        composer.n0()
                }

                val setMeasurePolicy = U0.g_2.e
                g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                val setCompositionContext = U0.g_2.d
                g0.A_2.C(setCompositionContext, composer, compositionContext)
                val setCompositeKeyHash = U0.g_2.f
                g0.A_2.t(composer, compositeKeyHash, setCompositeKeyHash)
                val initNode = U0.g_2.g
                g0.A_2.z(composer, initNode)
                val setModifierNode = U0.g_2.c
                g0.A_2.C(setModifierNode, composer, nodeModifier)
                composer.Z(309906719)
                // The indicator appears only for kind 1 and only when showIndicator is set.
                if (kind == 1 && showIndicator) {
                        C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(baseModifier, 1), boxSize * 0.5F), shadowDark, tint), composer, 0)
                }

                composer.p(false)
                if (!(1.0F > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                }

                // The click flag follows dimmed: a dimmed tile passes false here.
                val clickableModifier = clickableModifier(C.z0_2.c(C.a0(1.0F, true), 1.0F).f(iconModifier), !dimmed, onClick)
                val alignment = u0.c_2.n
                val rowLayout: C.y_2 = C.w_2.a(C.i_2.e, alignment, composer, 54)
                val compositeKeyHash2 = composer.T.hashCode()
                val compositionContext2 = composer.l()
                val nodeModifier2 = d0.d0_2.v(composer, clickableModifier)
                composer.d0()
                if (composer.S) {
                        composer.k(composeCallback)
                } else {
                        composer.n0()
                }

                g0.A_2.C(setMeasurePolicy, composer, rowLayout)
                g0.A_2.C(setCompositionContext, composer, compositionContext2)
                ads.N_2.i(compositeKeyHash2, composer, setCompositeKeyHash, composer, initNode)
                g0.A_2.C(setModifierNode, composer, nodeModifier2)
                val baseStyle = AppColors.defaultStyle
                com.google.android.gms.internal.play_billing.A0_2.m(valueSize)
                // The mask 0xff00000000L keeps the unit-type bits of the packed text size while
                // only the number is multiplied by scale. This way a dimmed tile halves the size
                // without changing its unit.
                val valueStyle = f1.Q_2.a(AppColors.sizedStyle(com.google.android.gms.internal.play_billing.A0_2.D(r1.o_2.c(valueSize) * scale, valueSize and 0xff00000000L)), 0L, 0L, j1.t_2.h, icon, 0L, 0L, null, null, 16777179)
                // The shifts move the value slot from bits 7-9 down to slot one, and the labelSize
                // slot from bits 22-24 into slot three. This keeps their change flags matched to
                // the first and third arguments of this call.
                K2_2.b(value, null, labelSize, 0L, null, null, 0L, q1.k_2(3), 0L, 0, false, 1, 0, valueStyle, composer, (changedBits shr 6 and 0xe) or (changedBits shr 15 and 0x380), 24576, 113658)
                // Locale.ROOT keeps the upper-casing the same on every device locale. Under a
                // Turkish locale, for example, "i" would otherwise become a dotted capital.
                val upperCaption = caption.uppercase(Locale.ROOT)
                com.google.android.gms.internal.play_billing.A0_2.m(captionSize)
                val captionColorScaled = m8.n0_2.e(scale, captionSize, captionSize and 0xff00000000L)
                val unitSize = com.google.android.gms.internal.play_billing.A0_2.y(1.8)
                com.google.android.gms.internal.play_billing.A0_2.m(unitSize)
                val captionStyle = AppColors.spacedStyle(captionColorScaled, m8.n0_2.e(scale, unitSize, unitSize and 0xff00000000L))
                // Kind 5 captions ignore captionColor and use the tile color at 0.8 instead.
                K2_2.b(upperCaption, null, if (kind == 5) B0.w_2.b(0.8F, color) else captionColor, 0L, null, null, 0L, q1.k_2(3), 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 113658)
                composer.Z(537775197)
                // Only kind 2 draws the extra shape under the text. Its 6 and 2 sizes are scaled
                // with dimmed like the rest of the tile.
                if (kind == 2) {
                        C.f0_2.d(composer, C.z0_2.e(baseModifier, 6 * scale))
                        C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.d(baseModifier, 0.55F), 2 * scale), color, K.e_2.b(1)), composer, 0)
                }

                b.Y0_2.q(composer, false, true, true)
        }

        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
                // On recomposition the scope reruns this lambda with the same arguments and flags,
                // so the lambda must list every parameter in declaration order.
                scopeUpdate.d = ButtonLambda(kind, color, value, caption, icon, valueSize, captionSize, labelSize, captionColor, onClick, modifier, showIndicator, dimmed, changed, changed1)
        }
}

fun BatteryContent(info: BatteryInfo?, showAd: Boolean, viewModel: HomeViewModel, composer: g0.s_2, changed: Int) {
        composer.b0(86444379)
        composer.Z(655653604)
        var o1 = composer.M()
        val emptyMarker = g0.n_2.a
        val stateMarker = g0.Y.e
        // Each state is created once, when the slot is still empty, and is kept across
        // recompositions. The expanded flag starts false and both texts start empty.
        if (o1 == emptyMarker) {
                o1 = g0.t_2.n(false, stateMarker)
                composer.k0(o1)
        }

        val expandedState = o1 as g0.d0_2<Boolean>
        var o2 = ads.N_2.d(655655457, composer, false)
        if (o2 == emptyMarker) {
                o2 = g0.t_2.n("", stateMarker)
                composer.k0(o2)
        }

        val valueState = o2 as g0.d0_2<String>
        var o3 = ads.N_2.d(655657217, composer, false)
        if (o3 == emptyMarker) {
                o3 = g0.t_2.n("", stateMarker)
                composer.k0(o3)
        }

        val captionState = o3 as g0.d0_2<String>
        composer.p(false)
        val context = composer.j(LocalContext) as Context
        val settingsState = g0.A_2.m(viewModel.preferenceState, composer)
        // A color index supplied through LocalColorIndex overrides the saved setting.
        val colorIndexOverride = composer.j(LocalColorIndex) as Int?
        val colorIndex = colorIndexOverride ?: (settingsState.value as UserSettings).colorIndex
        val titleText = c8.a_2.T(2131690042, composer)
        val unitText = c8.a_2.T(2131690016, composer)
        val labelText = c8.a_2.T(2131689670, composer)
        val chartColor = (AppColors2.accentColors[colorIndex] as B0.w_2).a
        // With colorizeStats on, both the accent and the dim color use the chart color. With it
        // off, they fall back to fixed colors.
        val accentColor = if ((settingsState.value as UserSettings).colorizeStats) chartColor else AppColors2.colorGreen
        val dimColor = if ((settingsState.value as UserSettings).colorizeStats) chartColor else B0.w_2.d
        val fontItems = FontCatalog.fonts
        val fontIndex = (settingsState.value as UserSettings).fontIndex
        // A font index outside the list falls back to the first font, so FontCatalog.fonts must
        // never be empty.
        val fontItem = (if (fontIndex >= 0 && fontIndex < fontItems.size) fontItems[fontIndex] else fontItems[0]) as FontItem
        val baseModifier = u0.o_2.a
        val layoutResult: C.y_2 = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val compositionContext = composer.l()
        val modifierChain = d0.d0_2.v(composer, baseModifier)
        val composeCallback = U0.g_2.b
        composer.d0()
        if (composer.S) {
                composer.k(composeCallback)
        } else {
                composer.n0()
        }

        g0.A_2.C(U0.g_2.e, composer, layoutResult)
        g0.A_2.C(U0.g_2.d, composer, compositionContext)
        g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, modifierChain)
        val chargeStatus = info?.chargeStatus
        val chargeState = ChargeState.fromStatus(chargeStatus)
        // Only states that map to 1 show a formatted status with the charge rate. A missing info
        // uses level 1.0 and rate 0 there. Other states show "Full" at level 100 or above, else
        // the status text, or "0" when info is null.
        val chargeLabel = when (BatteryWidget.chargeStateMap[chargeState.ordinal]) {
                1 -> ActionRegistry.formatStatus(info?.level ?: 1.0F, info?.chargeRate ?: 0, context)
                else -> if (info != null && info.level >= 100.0F) "Full" else info?.statusText ?: "0"
        }

        val chargeText = formatVoltage(info?.voltage)
        composer.Z(1451336254)
        val changedA = composer.f(titleText) or composer.f(info)
        var o4 = composer.M()
        // The voltage callback is rebuilt only when the title or info changes. Otherwise the
        // stored instance is reused, so the row gets the same lambda each time.
        if (!changedA && o4 != emptyMarker) {
                // cached
        } else {
                o4 = DialogActionLambda(titleText, info, valueState, captionState, expandedState, 3)
                composer.k0(o4)
        }

        val onVoltageClick = o4 as () -> Unit
        composer.p(false)
        val voltageRow = SettingsRowItem(chargeText, titleText, onVoltageClick)
        val temperatureText = formatTemperature(info, settingsState)
        composer.Z(1451343151)
        // The temperature callback also depends on settingsState, so changing the unit setting
        // rebuilds it.
        val changedB = composer.f(unitText) or composer.f(info) or composer.f(settingsState)
        var o5 = composer.M()
        if (!changedB && o5 != emptyMarker) {
                // cached
        } else {
                o5 = AdShowAction(unitText, valueState, info, settingsState, captionState, expandedState)
                composer.k0(o5)
        }

        val onTempClick = o5 as () -> Unit
        composer.p(false)
        val tempRow = SettingsRowItem(temperatureText, unitText, onTempClick)
        composer.Z(1451349220)
        val changedC = composer.f(labelText) or composer.f(chargeLabel)
        var o6 = composer.M()
        if (!changedC && o6 != emptyMarker) {
                // cached
        } else {
                o6 = DialogActionLambda(labelText, chargeLabel, valueState, captionState, expandedState, 4)
                composer.k0(o6)
        }

        // The rows keep this order: voltage, then temperature, then charge state.
        val rows = arrayOfNulls<SettingsRowItem>(3)
        rows[0] = voltageRow
        rows[1] = tempRow
        val onLabelClick = o6 as () -> Unit
        composer.p(false)
        rows[2] = SettingsRowItem(chargeLabel, labelText, onLabelClick)
        val list = M7.p_2.i0(rows)
        val chartLayoutIndex = (settingsState.value as UserSettings).statLayout
        val fontColor = fontItem.family
        val chartModifier = C.z0_2.o(baseModifier, 300)
        val fontWeight = fontItem.captionSize
        StatsList(chartLayoutIndex, chartColor, list, fontColor, fontItem.valueSize, fontWeight, accentColor, dimColor, chartModifier, false, composer, 100663296, 512)
        composer.p(true)
        // The ad dialog is shown only while the dialog state is expanded and showAd is true.
        if ((expandedState.value as Boolean) && showAd) {
                composer.Z(655792592)
                var o8 = composer.M()
                // The ad load starts once, when this group first enters composition, and its
                // result is kept in state. If the dialog leaves composition, the slot is dropped
                // and a new load starts when it opens again.
                if (o8 == emptyMarker) {
                        val bannerSize = BannerAdSize.ADAPTIVE100H
                        o8 = g0.t_2.n(viewModel.bannerAdLoader.loadAd(bannerSize), stateMarker)
                        composer.k0(o8)
                }

                val adState = o8 as g0.d0_2<Any?>
                var o9 = ads.N_2.d(655797144, composer, false)
                if (o9 == emptyMarker) {
                        o9 = StateSetterAction2(expandedState, 28)
                        composer.k0(o9)
                }

                val onAdLoad = o9 as () -> Unit
                composer.p(false)
                NativeAdUi.AdDialog(onAdLoad, null, o0.g_2.c(-69938071, DeviceInfoContent(titleText, unitText, labelText, valueState, captionState, adState, 1), composer), composer, 390, 2)
        }

        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
                scopeUpdate.d = LabelButtonContent(info, showAd, viewModel, changed, 1)
        }
}

fun formatVoltage(s: String?): String {
        if (s != null) {
                val s1 = j8.o_2.G0(j8.o_2.q0(s, "V")).toString()
                if (s1 != null) {
                        val f2 = j8.v_2.I(s1)
                        // Null input, unparsable text and readings of zero or below all show an em
                        // dash. A reading of 3.8 prints as "3.80 V".
                        if (f2 != null && f2 > 0.0F) {
                                // String.format uses the default locale, so some devices print a
                                // comma as the decimal separator.
                                return String.format("%.2f V", f2)
                        }
                }
        }

        return "\u2014"
}

// Shows the temperature in Fahrenheit when the setting asks for it.
fun formatTemperature(info: BatteryInfo?, settingsState: g0.d0_2<*>): String {
        // With no info, the text falls back to "30.6", which is still converted when Fahrenheit is
        // on.
        var b1: String = if (info != null) info.temperature else "30.6"
        if ((settingsState.value as UserSettings).useFahrenheit) {
                // Any parse failure leaves the original Celsius text in place.
                try {
                        val f2 = j8.v_2.I(j8.o_2.G0(j8.w_2.P(j8.w_2.P(b1, "\u00b0C", "", false), "\u00b0", "", false)).toString())
                        if (f2 != null) {
                                // Example: 30.6 gives 30.6 * 9 / 5 + 32 = 87.08, shown as
                                // "87.1°F".
                                b1 = String.format("%.1f\u00b0F", f2 * 9.0F / 5.0F + 32.0F)
                        }
                } catch (e: Exception) {}
        }

        return b1
}

lateinit var defaultConfig: ChartLambdaSwitch
