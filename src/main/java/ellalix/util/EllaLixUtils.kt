/*
 * Collects static helpers for five jobs: editing keyed maps that hold several values per key,
 * packing floats into longs, building text styles and typefaces, managing notifications and
 * processes, and three UI functions that run against an explicit composer. The three map helpers
 * share one convention: a key maps either to a single value or to an r.J_2 group once a second,
 * different value arrives. packInt and packDouble set bit 32 of their result, which is the bit
 * range checkSpecified tests, and ProBadge and BatteryStatusCard use packInt for their default
 * font sizes. ChargingIndicator, ProBadge and BatteryStatusCard emit their layout node through
 * resolveModifierWithGroup in the same call order. Each of them then stores a restart object on
 * composer.r() so it can be called again with its arguments. postNotification and
 * isNotificationActive both use notification id 1001, and perfLogcatEnabled is the only mutable
 * state here.
 */
package ellalix.util

import C.A0_2
import C.g0_2
import C.y0_2
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.platform.LocalContext
import app.battery.ui.ActionLambda
import app.battery.ui2.BatteryContentLambda
import app.lambda.RestartLambda
import c0.V2_2
import c0.y2_2
import com.brasatix.ellalix.MyApplication
import com.brasatix.ellalix.R
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.viewmodel.HomeViewModel
import components.Switches
import details.BatteryDetails
import f1.O_2
import home.BatteryRingDraw
import home.BatteryStatusCardRestart
import home.ProBadgeRestart
import home.ServiceStatusEffect
import app.battery.BatteryInfo
import service.ServiceMonitor
import settings.AppearanceSettings
import theme.AppColors
import theme.AppTypography

object EllaLixUtils {

    /**
     * Stays null until isPerfLogcatEnabled reads the manifest flag without an exception. After
     * that the cached value answers every later call, and writing null forces a fresh read.
     */
    @JvmField
    var perfLogcatEnabled: Boolean? = null

    /**
     * Returns true only when value was taken out under key. A missing key returns false at once. A
     * group loses value and is dropped when g() reports true. A single stored value is compared
     * with ==, unlike removeValueEverywhere, which uses ===.
     */
    @JvmStatic
    fun removeMapping(map: r.I_2<Any?, Any?>, key: Any?, value: Any?): Boolean {
        val existing = map.g(key) ?: return false
        val removed = if (existing is r.J_2<*>) {
            val group = existing as r.J_2<Any?>
            val removedFromGroup = group.l(value)
            // If the group is now empty, drop the key
            if (removedFromGroup && group.g()) {
                map.j(key)
            }
            removedFromGroup
        } else {
            // Single-value case: only remove if equal
            if (existing == value) {
                map.j(key)
                true
            } else {
                false
            }
        }
        return removed
    }

    @JvmStatic
    fun removeValueEverywhere(map: r.I_2<Any?, Any?>, value: Any?) {
        // Reads the map's internal arrays directly: a holds one long per group of eight slot
        // bytes, and c holds the value for each slot index.
        val metadata = map.a
        // The last long is not scanned as a group, so a metadata array of length 1 or less gives a
        // negative index and nothing is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Walks the metadata groups; a byte below 0x80 marks an occupied slot
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before lastIndex and 7 for the group at lastIndex. For
                // example, with lastIndex 1: at i 0, the difference is -1, its inverse is 0, and
                // the count is 8. At i 1, the difference is 0, its inverse is -1, the unsigned
                // shift by 31 gives 1, and the count is 7.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((0xffL and slot) < 128L) {
                        // The slot index is the group number times eight plus the byte position.
                        // For example, group 1, byte 3 is index 11.
                        val index = (i shl 3) + j
                        val existing = map.c[index]
                        val removed: Boolean
                        // A group always has value removed, but its slot is cleared only if g()
                        // then reports true. A single value is cleared only when it is the same
                        // instance.
                        if (existing is r.J_2<*>) {
                            val group = existing as r.J_2<Any?>
                            group.l(value)
                            removed = group.g()
                        } else {
                            removed = existing === value
                        }
                        if (removed) {
                            map.k(index)
                        }
                    }
                    // Shifts the next slot byte into the low eight bits for the occupancy check.
                    slot = slot shr 8
                }
                // A short final group means the scan has reached the end of the table.
                if (count != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }


    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun Int.extractBits(i: Int): Int {
        return (this shr i) and 0b11111
    }


    @JvmStatic
    fun Long.toIntClamped(): Int {
        return if (this > Int.MAX_VALUE) Int.MAX_VALUE
        else if (this < Int.MIN_VALUE) Int.MIN_VALUE
        else toInt()
    }

    @JvmStatic
    fun Typeface?.applyFontVariations(
        resolvedStyle: j1.x_2,
        context: Context,
    ): Typeface? {
        if (this == null) return null
        if (resolvedStyle.a.isEmpty()) return this
        val paint = j1.H_2.a.get() ?: Paint().also { j1.H_2.a.set(it) }
        // Clears the settings left from the previous use before the base typeface is assigned.
        // Without this, the new typeface could start from stale variations.
        paint.fontVariationSettings = null
        paint.typeface = this
        paint.fontVariationSettings = Z4.n_2.T(resolvedStyle, context)
        // Reading typeface back yields the variant that Paint derived from the base typeface plus
        // the settings from Z4.n_2.T.
        return paint.typeface
    }

    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is s7.l_2) {
            throw result.a
        }
    }

    @JvmStatic
    fun postNotification(context: MyApplication, notification: Notification) {
        try {
            y1.o_2.c(context).d(1001, notification)
        } catch (e: SecurityException) {
            m.c_2.f("Notification permission denied: ", e.message, "Aod")
        }
    }

    @JvmStatic
    fun ChargingIndicator(changed: Int, composer: g0.s_2) {
        val columnScope = y0_2.a
        composer.a0(504610997)
        // Bits 1 to 3 of changed describe the first slot. When they are zero, the result of
        // composer.f(columnScope) adds 4 or 2. The skip test below then needs exactly the value 2
        // in bits 0, 1 and 3.
        val dirty = if ((changed and 0xe) == 0) (if (composer.f(columnScope)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer.A()) {
            composer.R()
        } else {
            val current = composer.j(LocalContext)
            // This is null when the context is not an Activity. The null is still passed to
            // ActionLambda for the switch.
            val activity = current as? Activity
            val context = composer.j(LocalContext) as Context
            composer.Y(-253409996)
            var stored = composer.L()
            // Only a slot still holding the g0.n_2.a sentinel gets a new state from
            // ServiceMonitor.isRunning. Later passes reuse the stored object, so
            // ServiceStatusEffect is what updates it.
            if (stored === g0.n_2.a) {
                stored = g0.t_2.n(ServiceMonitor.isRunning(context), g0.a0.e)
                composer.j0(stored)
            }
            val runningState = stored as g0.f0_2
            composer.p(false)
            val unit = s7.z_2.a
            // s7.z_2.a is passed as the only key, so the effect is set up against a key that never
            // changes.
            g0.A_2.f(ServiceStatusEffect(context, runningState, null), composer, unit)
            val modifierCompanion = u0.m_2.a
            val columnModifier = g0_2.s(y0_2.a(), 32f, 0.0f, 0.0f, 0.0f, 14)
            val measurePolicy = C.x_2.a(C.j_2.g(8f), u0.c_2.m, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = resolveModifierWithGroup(composer, columnModifier)
            val factory = U0.g_2.b
            composer.c0()
            // Exactly one of k(factory) and m0() runs, depending on composer.S. The five calls
            // that follow pass the measure policy, local map, key hash and modifier in the order
            // also used by ProBadge and BatteryStatusCard.
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, keyHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, materialized)
            val shape = K.e_2.b(20f)
            val cardColor: Long
            val cardAlpha: Float
            // Running uses AppColors.serviceOn at alpha 0.15. Stopped uses B0.w_2.f at alpha 0.07.
            if (runningState.value as Boolean) {
                cardColor = AppColors.serviceOn
                cardAlpha = 0.15f
            } else {
                cardColor = B0.w_2.f
                cardAlpha = 0.07f
            }
            y2_2.a(
                null, shape, B0.w_2.b(cardAlpha, cardColor), 0L, 0.0f, 0.0f, null,
                o0.f_2.c(-1934143228, BatteryContentLambda(runningState, 14), composer), composer,
                12582912, 121
            )
            g0_2.d(composer, A0_2.c(modifierCompanion, 2f))
            // The switch is 35 in one dimension and 70 in the other, and switchSize is also passed
            // to ToggleSwitch itself.
            val switchSize = 35f
            Switches.ToggleSwitch(
                A0_2.l(A0_2.c(modifierCompanion, switchSize), 70f),
                runningState.value as Boolean,
                switchSize,
                ActionLambda(15, activity),
                composer,
                390
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            // The restart object keeps the caller's original changed flags and not the locally
            // computed dirty value.
            scope.d = RestartLambda(changed, 1)
        }
    }

    @JvmStatic
    fun createDensity(context: Context): r1.e_2 {
        val fontScale = context.resources.configuration.fontScale
        val fontScale2 = fontScale
        return r1.e_2(
            context.resources.displayMetrics.density,
            fontScale2,
            (s1.b_2.a(fontScale2) ?: r1.n_2(fontScale2))
        )
    }

    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
        val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
        return (v1 shl 32) or (v2 and 0xFFFFFFFF)
    }

    @JvmStatic
    fun createTextStyleConfig(
        color: Int,
        decorationThickness: j1.y_2?,
        decoration: Int,
    ): j1.F_2 {
        return j1.F_2(
            color,
            if ((decoration and 2) != 0) j1.y_2.e else decorationThickness,
            0,
            j1.x_2(), 0
        )
    }

    @JvmStatic
    fun ProBadge(
        modifier: u0.p_2,
        fontSize: Long,
        background: Long,
        shape: K.d_2?,
        composer: g0.s_2,
        changed: Int,
        defaults: Int,
    ) {
        var fontSizeValue = fontSize
        var backgroundValue = background
        var shapeValue = shape
        composer.a0(763529805)
        var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        val fontSizeDefault = defaults and 2
        if (fontSizeDefault != 0) {
            // A defaulted parameter gets a fixed 0x30 in its field instead of an equality check
            // through composer.e.
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.e(fontSizeValue)) 32 else 16)
        }
        val backgroundDefault = defaults and 4
        if (backgroundDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.e(backgroundValue)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            // The shape is checked with composer.f only when it is not defaulted. A defaulted
            // shape gets 1024.
            dirty = dirty or (if ((defaults and 8) == 0 && composer.f(shapeValue)) 2048 else 1024)
        }
        // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2 | 16 | 128 | 1024.
        // Skipping is therefore possible only when each of the four fields holds exactly its "2"
        // value and bit 12 is clear.
        if ((dirty and 0x16db) == 1170 && composer.A()) {
            composer.R()
        } else {
            composer.T()
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
            } else {
                if (fontSizeDefault != 0) {
                    // packInt(10) gives 0x0000000141200000: bit 32 is set and the low word holds
                    // the bits of 10f.
                    fontSizeValue = packInt(10)
                }
                if (backgroundDefault != 0) {
                    backgroundValue = AppColors.proBadge
                }
                if ((defaults and 8) != 0) {
                    shapeValue = K.e_2.c(13f, 0.0f, 8f, 0.0f, 10)
                }
            }
            composer.q()
            val badgeModifier = A0_2.o(w.y_2.e(modifier, backgroundValue, shapeValue), u0.c_2.e, 2)
            val measurePolicy = C.s_2.d(u0.c_2.a, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = resolveModifierWithGroup(composer, badgeModifier)
            val factory = U0.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, keyHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, materialized)
            V2_2.b(
                "Pro", null, B0.w_2.f, 0L, null, null, AppTypography.badgeLabel, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2(0L, fontSizeValue, null, null, 0L, null, 0, 0L, null, 16777213), composer, 12583302, 0, 130938
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            // The restart object receives the values after defaults were filled in, together with
            // the original changed and defaults masks.
            scope.d = ProBadgeRestart(modifier, fontSizeValue, backgroundValue, shapeValue, changed, defaults)
        }
    }

    @JvmStatic
    fun BatteryStatusCard(
        modifier: u0.p_2,
        progress: Float?,
        strokeWidth: Float,
        fontSize: Long,
        ringPadding: Float,
        trackColor: Long,
        chargedLabel: String?,
        levelText: String?,
        textColor: Long,
        secondaryColor: Long,
        statusText: String?,
        icon: G0.b_2?,
        secondaryIcon: G0.b_2?,
        viewModel: HomeViewModel,
        brush: B0.s_2?,
        showDetails: Boolean,
        composer: g0.s_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var progressValue = progress
        var fontSizeValue = fontSize
        var ringPaddingValue = ringPadding
        var trackColorValue = trackColor
        var chargedLabelValue = chargedLabel
        var levelTextValue = levelText
        var textColorValue = textColor
        var secondaryColorValue = secondaryColor
        var statusTextValue = statusText
        var iconValue = icon
        var secondaryIconValue = secondaryIcon
        var brushValue = brush
        var showDetailsValue = showDetails
        composer.a0(1953085036)
        // Field layout in dirty: modifier 0xe, progress 0x70, strokeWidth 0x380, fontSize 0x1c00,
        // then further fields, with 0x30 and 0x30000 always ORed in. In dirty1, viewModel uses
        // 0x1c00 and showDetails uses 0x70000.
        var dirty = (if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or 0x30
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.c(strokeWidth)) 256 else 128)
        }
        val fontSizeDefault = defaults and 8
        if (fontSizeDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.e(fontSizeValue)) 2048 else 1024)
        }
        dirty = dirty or 0x30000
        val dirty1Base = if ((changed1 and 0x1c00) == 0) {
            (if (composer.f(viewModel)) 2048 else 1024) or changed1
        } else {
            changed1
        }
        var dirty1 = dirty1Base or 0x6000
        val showDetailsDefault = defaults and 0x8000
        if (showDetailsDefault != 0) {
            dirty1 = 0x36000 or dirty1Base
        } else if ((changed1 and 0x70000) == 0) {
            dirty1 = dirty1 or (if (composer.g(showDetailsValue)) 131072 else 65536)
        }
        // Skipping needs both masks to match: dirty masked with 0x516db must equal 0x10492, dirty1
        // masked with 0x5b401 must equal 0x12400, and composer.A() must return true.
        if ((dirty and 0x516db) == 66706 && (0x5b401 and dirty1) == 74752 && composer.A()) {
            composer.R()
        } else {
            composer.T()
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
            } else {
                if (fontSizeDefault != 0) {
                    fontSizeValue = packInt(42)
                }
                if ((defaults and 0x10) != 0) {
                    ringPaddingValue = 40f
                }
                trackColorValue = AppColors.ringTrack
                textColorValue = B0.w_2.d
                secondaryColorValue = AppColors.secondary
                iconValue = p5.b_2.Z(2131165382, composer, 0)
                secondaryIconValue = p5.b_2.Z(2131165382, composer, 0)
                progressValue = null
                chargedLabelValue = "CHARGED"
                levelTextValue = "74%"
                statusTextValue = "Discharging"
                if (showDetailsDefault != 0) {
                    showDetailsValue = false
                }
                brushValue = null
            }
            // Clears bits 4 to 9 of dirty1 before its fields are shifted into the flags for
            // BatteryDetails.Content.
            val dirty1NoDefaults = dirty1 and 0x3f0.inv()
            composer.q()
            val appearance = g0.A_2.m(viewModel.batteryHealthInfo, composer)
            val batteryState = g0.A_2.m(viewModel.batteryMetrics, composer)
            val info = batteryState.value as BatteryInfo?
            val ringBrush: B0.s_2
            // When there is no BatteryInfo, the level becomes Float.MAX_VALUE, so missing data
            // never counts as low. For example, 20.0 counts as low, but 20.5 does not.
            if ((info?.percentage ?: Float.MAX_VALUE) <= 20.0f && (appearance.value as AppearanceSettings).lowBatteryAlert) {
                // Low battery with the alert enabled: the ring uses the low-battery colour only
                val lowColor = AppColors.lowBattery
                val colors = listOf(B0.w_2(lowColor), B0.w_2(lowColor))
                ringBrush = B0.H_2(colors, null, 0L, 9187343241974906880L, 0)
            } else if (brushValue == null) {
                val accents = AppColors.accents
                // The default gradient uses the chosen accent colour at alpha 0.3 at its start and
                // full alpha at its end.
                val startColor = B0.w_2.b(0.3f, accents[(appearance.value as AppearanceSettings).colorRes].a)
                val endColor = B0.w_2.b(1.0f, accents[(appearance.value as AppearanceSettings).colorRes].a)
                val colors = listOf(B0.w_2(startColor), B0.w_2(endColor))
                // These are packed with the same layout as packFloats: (0,0) gives 0, and
                // (100,100) gives 0x42C8000042C80000.
                val startOffset = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                val endOffset = (java.lang.Float.floatToRawIntBits(100.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(100.0f).toLong() and 0xffffffffL)
                ringBrush = B0.H_2(colors, null, startOffset, endOffset, 0)
            } else {
                ringBrush = brushValue
            }
            // ringColor repeats the low-battery test used for the brush, so the flat colour and
            // the ring agree on when the level counts as low.
            val currentInfo = batteryState.value as BatteryInfo?
            val ringColor = if ((currentInfo?.percentage ?: Float.MAX_VALUE) <= 20.0f &&
                (appearance.value as AppearanceSettings).lowBatteryAlert
            ) {
                AppColors.lowBattery
            } else {
                AppColors.accents[(appearance.value as AppearanceSettings).colorRes].a
            }
            // With textMatchesAccent set, the details text uses ringColor, including the
            // low-battery colour. Otherwise it uses the accent at textColorRes.
            val detailsColor = if ((appearance.value as AppearanceSettings).textMatchesAccent) {
                ringColor
            } else {
                AppColors.accents[(appearance.value as AppearanceSettings).textColorRes].a
            }
            val center = u0.c_2.e
            val boxModifier = w.y_2.e(u0.m_2.a, B0.w_2.b, B0.D_2.b)
            val measurePolicy = C.s_2.d(center, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = resolveModifierWithGroup(composer, boxModifier)
            val factory = U0.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, keyHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, materialized)
            composer.Y(-1403305656)
            // The stored draw block is rebuilt when batteryState or ringBrush compare as changed
            // through composer.f, or when the sentinel shows that no block has been stored yet.
            val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32) or composer.f(batteryState) or
                    ((0x70000 and dirty) == 131072) or composer.f(ringBrush)
            var onDraw = composer.L()
            if (invalid || onDraw === g0.n_2.a) {
                onDraw = BatteryRingDraw(strokeWidth, progressValue, trackColorValue, ringBrush, batteryState)
                composer.j0(onDraw)
            }
            val drawBlock = onDraw as G7.c_2
            composer.p(false)
            w.y_2.a(modifier, drawBlock, composer, dirty and 0xe)
            BatteryDetails.Content(
                batteryState.value as BatteryInfo?,
                fontSizeValue,
                viewModel,
                showDetailsValue,
                detailsColor,
                composer,
                ((dirty shr 6) and 0x70) or 0x200 or ((dirty1NoDefaults shr 3) and 0x380) or
                        ((dirty1NoDefaults shr 6) and 0x1c00)
            )
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = BatteryStatusCardRestart(
                modifier, progressValue, strokeWidth, fontSizeValue, ringPaddingValue, trackColorValue,
                chargedLabelValue, levelTextValue, textColorValue, secondaryColorValue, statusTextValue,
                iconValue, secondaryIconValue, viewModel, brushValue, showDetailsValue, changed, changed1, defaults
            )
        }
    }

    @JvmStatic
    fun isNotCharging(state: O_2): Boolean {
        val platformStyle = state.c
        val paragraphStyle = platformStyle?.b
        val match = if (paragraphStyle != null) f1.j_2(paragraphStyle.b) else null
        return !(match != null && match.a == 1)
    }

    @JvmStatic
    fun addToMultiMap(
        map: r.I_2<Any?, Any?>, key: Any?, value: Any?
    ) {
        val index = map.f(key)
        val insertionIndex = index < 0
        val firstValue: Any?
        if (!insertionIndex) {
            firstValue = map.c[index]
        } else {
            firstValue = null
        }

        var valueList: Any? = value

        val previous = firstValue
        // The first value is stored bare. A second value that is a different instance turns the
        // entry into an r.J_2 holding both, and later values are appended to that group. Adding
        // the same instance again leaves a single value unchanged.
        if (previous != null) {
            if (previous is r.J_2<*>) {
                val typed = previous as r.J_2<Any?>
                typed.a(value)
                valueList = previous
            } else if (previous !== value) {
                val newList = r.J_2<Any?>()
                newList.a(previous)
                newList.a(value)
                valueList = newList
            } else {
                valueList = previous
            }
        }

        if (insertionIndex) {
            val insertAt = index.inv()
            // Writes the key and value arrays directly at the slot that f computed.
            map.b[insertAt] = key
            map.c[insertAt] = valueList
        } else {
            map.c[index] = valueList
        }
    }

    @JvmStatic
    fun checkSpecified(text: Long) {
        // Passes only when some bit from 32 to 39 is set, as it is in every value from packInt or
        // packDouble. For example, 0x0000000141200000 passes, while 0x41200000 reaches r1.i_2.a.
        if ((text and 0xFF00000000L) == 0L) {
            r1.i_2.a("Cannot perform operation for Unspecified type.")
        }
    }

    @JvmStatic
    fun requireNonNullArg(argument: Any?, text: String) {
        if (argument == null) {
            throw NullPointerException(text)
        }
    }

    @JvmStatic
    fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    fun chainModifier(modifier: u0.p_2, function2: G7.c_2, function1: G7.f_2): u0.p_2 {
        // Wraps both functions in one u0.k_2 and joins it after modifier with f.
        return modifier.f(u0.k_2(function2, function1))
    }

    @JvmStatic
    fun createScatterMap(): r.I_2<Any?, Any?> {
        return r.I_2<Any?, Any?>()
    }

    @JvmStatic
    fun createFailure(exception: Throwable): s7.l_2 {
        return s7.l_2(exception)
    }

    @JvmStatic
    fun createServiceNotification(context: Context): Notification {
        val channel = NotificationChannel(
            "ACCUCHARGE_CHANNEL_ID",
            context.getString(2131689618),
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description = context.getString(2131689617)
        channel.enableVibration(false)
        channel.setSound(null, null)
        y1.o_2.c(context).b(channel)
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE is required by Android 12 and later for PendingIntents.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code
        // 0.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val title = context.getString(2131689620)
        val text = context.getString(2131689619)
        val builder = y1.j_2(context, "ACCUCHARGE_CHANNEL_ID")
        builder.h(title)
        builder.g(text)
        builder.f(pendingIntent)
        builder.r()
        builder.m()
        builder.n()
        builder.o(-1)
        builder.d("service")
        builder.t()
        builder.p()
        builder.q()
        builder.i(0)
        // This builder call runs only on API level 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            builder.k()
        }
        builder.e(y1.p_2.b(context, 2131034221))
        val notification = builder.a()
        // FLAG_ONGOING_EVENT is added after build, on the finished Notification object.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        return notification
    }

    @JvmStatic
    fun createPushChannel(context: ContextWrapper) {
        val channel = NotificationChannel(
            "ACCUCHARGE_PUSH_CHANNEL",
            context.getString(R.string.push_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.push_channel_description)
            enableVibration(true)
        }
        val manager =
            y1.o_2.c(context)
        manager.b(channel)
    }

    @JvmStatic
    fun intsEqual(int1: Int, int2: Int): Boolean = int1 == int2

    @JvmStatic
    fun getAppProcesses(context: Context): ArrayList<y6.s_2> {
        val appUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()

        val list = t7.n_2.k0(runningProcesses)
        return ArrayList(
            list
                .filter { it.uid == appUid }
                .map {
                    y6.s_2(
                        it.processName,
                        it.pid,
                        it.importance,
                        it.processName == currentProcessName
                    )
                }
        )
    }

    @JvmStatic
    fun packDouble(val1: Double): Long = packFloatIntoLong(val1.toFloat(), 4294967296L)

    @JvmStatic
    fun packInt(val1: Int): Long = packFloatIntoLong(val1.toFloat(), 4294967296L)

    @JvmStatic
    fun Context.isPerfLogcatEnabled(): Boolean {
        return perfLogcatEnabled ?: run {
            try {
                val bundle =
                    packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    ).metaData

                val enabled =
                    bundle.getBoolean(
                        "firebase_performance_logcat_enabled",
                        false
                    )

                perfLogcatEnabled = enabled
                return enabled
            } catch (e: PackageManager.NameNotFoundException) {
                j6.a_2.d().a("No perf logcat meta data found " + e.message)
                false
            } catch (e: NullPointerException) {
                j6.a_2.d().a("No perf logcat meta data found " + e.message)
                false
            }
        }
    }

    @JvmStatic
    fun MyApplication.isNotificationActive(): Boolean {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val active = nm?.activeNotifications ?: emptyArray()
        // Looks for id 1001, the id postNotification uses.
        return active.any { it.id == 1001 }
    }

    @JvmStatic
    fun resolveComposeModifier(composer: g0.s_2, modifier: u0.p_2): u0.p_2 {
        if (modifier.c(u0.l_2.i)) {
            return modifier
        }
        composer.Z(1219399079)
        val resolved = modifier.a(u0.m_2.a, t.f_2(1, composer)) as u0.p_2
        composer.p(false)
        return resolved
    }

    @JvmStatic
    fun resolveModifierWithGroup(composer: g0.s_2, modifier: u0.p_2): u0.p_2 {
        composer.Y(439770924)
        val modifier2 = resolveComposeModifier(composer, modifier)
        composer.p(false)
        return modifier2
    }

    @JvmStatic
    fun packFloatIntoLong(v1: Float, v2: Long): Long {
        val result = v2 or (java.lang.Float.floatToRawIntBits(v1).toLong() and 0xFFFFFFFF)
        return result
    }
}
