/*
 * Builds the battery panel, its charge readout and a three-button action bar on top of a
 * slot-based composer, and also holds standalone static helpers for packed float offsets, array
 * slot edits, coroutine start-up, layout constraint fitting and argument checks. BatteryPanel
 * reads the view model's preferences and battery info, picks a brush and a text color, draws
 * through BatteryCanvasDraw and then calls ChargeIndicator with its own change flags shifted into
 * place. ChargeIndicator keeps a level and a fraction state, seeded once from CaldeFen, that its
 * effects update while the device is not charging, and renders them as styled text. Each stored
 * value follows one pattern: composer.Y opens a group, composer.L reads the slot, a new value is
 * stored with composer.j0 only when the slot holds g0.n_2.a, and composer.p(false) closes the
 * group. Every composable ends by giving the scope from composer.r() a restart object built from
 * its arguments.
 */
package ellalix.widget

import B0.D_2
import B0.H_2
import C.g0_2
import C.v0_2
import C.x0_2
import C.z_2
import S0.T_2
import U0.B_2
import android.content.Context
import app.battery.BatteryInfo
import app.home.ActionIcons
import app.home.BatteryCanvasDraw
import app.home.BatteryPanelRestart
import app.home.ChargeIndicatorRestart
import app.home.FractionAnimationEffect
import app.home.LevelSyncEffect
import app.settings.BatteryDecimalPlaces
import app.settings.UserSettings
import app.theme.FontCatalog
import app.theme.ThemeColors
import com.brasatix.ellalix.CaldeFen
import com.brasatix.ellalix.viewmodel.HomeViewModel
import f1.G_2
import f1.O_2
import ellalix.util.N_2
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses may override label and description, which return null unless overridden; all other
 * members live in the companion and need no instance.
 */
abstract class BatteryComposables {

    open fun label(): String? = null

    open fun description(): String? = null

    companion object {

        /**
         * Joins projectId and packageName into a performance console address. A null argument is
         * concatenated as the text "null" rather than rejected.
         */
        @JvmStatic
        fun performanceConsoleUrl(projectId: String?, packageName: String?): String =
            "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + packageName

        /**
         * Picks the five-bit group of index that starts at bit shift, so the result is always in
         * 0..31. For example index 100 with shift 5 gives 100 shr 5 = 3, and 3 and 0x1f = 3.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * A continuation that is a z7.c_2 is replaced by the result of its intercepted(); any
         * other continuation, or a null result, hands back the argument itself.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = continuation as? z7.c_2
            return impl?.intercepted() ?: continuation
        }

        /** Adds an integer offset to a packed float offset. */
        @JvmStatic
        fun plusIntOffset(offset: Long, intOffset: Long): Long {
            // The high 32 bits of offset hold the x float and the high 32 bits of intOffset hold
            // the x integer. The same split applies to the low halves for y. For example (1.5,
            // 2.0) plus (3, -1) gives (4.5, 1.0).
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // y's bits are masked to the low word before the or, so a negative y does not fill the
            // x half with sign bits.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Clears slots fromIndex up to but not including toIndex. It does nothing when fromIndex
         * >= toIndex, and it throws ArrayIndexOutOfBoundsException when the range leaves the
         * array.
         */
        @JvmStatic
        fun resetRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        /** Rounds both halves of a packed float offset to integers. */
        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            // Math.round on a Float rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
            // Each half becomes an Int placed back in the same half of the Long.
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (x.toLong() shl 32)
        }

        /**
         * Collections.singleton returns an immutable one-element set that also accepts null.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> = Collections.singleton(element)

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)

        /**
         * The codes 0, 1 and 2 get names. Any other code falls through to the last branch, so 5
         * gives "Invalid(value=5)".
         */
        @JvmStatic
        fun fontLoadingStrategyToString(value: Int): String =
            if (strategyEquals(value, 0)) "Blocking"
            else if (strategyEquals(value, 1)) "Optional"
            else if (strategyEquals(value, 2)) "Async"
            else "Invalid(value=" + value + ")"

        @JvmStatic
        fun startCoroutineUninterceptedOrReturn(
            block: (Any?, Continuation<Any?>) -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            // The context is compared by identity: only the EmptyCoroutineContext object itself
            // selects y7.d_2, and any other context is handed to y7.e_2. The function returns
            // whatever block returns for the receiver and the wrapper.
            val context = completion.context
            val wrapped: z7.a_2 =
                if (context === EmptyCoroutineContext) y7.d_2(completion) else y7.e_2(completion, context)
            return block.invoke(receiver, wrapped)
        }

        @JvmStatic
        fun ChargeIndicator(
            batteryInfo: BatteryInfo?,
            fontSize: Long,
            viewModel: HomeViewModel,
            isCharging: Boolean?,
            color: Long,
            composer: g0.s_2,
            changed: Int
        ) {
            // When use12HourFormat is set, nothing is emitted. Only the restart is registered,
            // with a last argument of 0 where the normal path passes 1.
            composer.a0(-416280471)
            if ((g0.A_2.m(viewModel.preferences, composer).value as UserSettings).use12HourFormat) {
                val scope = composer.r()
                if (scope != null) {
                    scope.d = ChargeIndicatorRestart(batteryInfo, fontSize, viewModel, isCharging, color, changed, 0)
                }
                return
            }
            composer.Y(-162246199)
            // Reads the fraction slot. The state read here is the one the sync and animation
            // effects below write through fractionState.
            var fractionSlot = composer.L()
            val empty = g0.n_2.a
            // The state is seeded only when the slot is empty. Later passes keep the stored
            // fraction even if CaldeFen.sharedFloat changes. A null shared value starts at 0.0.
            if (fractionSlot === empty) {
                val savedFraction = CaldeFen.sharedFloat
                fractionSlot = g0.t_2.k(savedFraction?.toFloat() ?: 0.0f)
                composer.j0(fractionSlot)
            }
            val fractionState = fractionSlot as g0.k0_2
            composer.p(false)
            composer.Y(-162242965)
            // The level state is created once through g0.t_2.n with g0.a0.e. Later compositions
            // reuse the same object, so effects that change it drive the non-charging level text.
            var levelSlot = composer.L()
            if (levelSlot === empty) {
                val savedLevel = CaldeFen.sharedInteger
                // Seed order: CaldeFen.sharedInteger first, then the truncated batteryInfo
                // level, then 0.
                levelSlot = g0.t_2.n(savedLevel ?: batteryInfo?.level?.toInt() ?: 0, g0.a0.e)
                composer.j0(levelSlot)
            }
            val levelState = levelSlot as g0.f0_2
            composer.p(false)
            composer.Y(-162235270)
            // The sync effect exists only while isCharging is not true, that is when it is false
            // or null.
            if (isCharging != true) {
                // The key is the whole-number level, so a reading going from 57.2 to 57.8 gives
                // the same key 57, while 58.0 gives a new one.
                val levelKey = batteryInfo?.level?.toInt()
                composer.Y(-162232641)
                // Bits 1-3 of changed describe batteryInfo. If they are 0 (unknown), xor 6 gives 6
                // > 4 and composer.f decides. If they are 4, (changed and 6) == 4 marks a change
                // without asking. If they are 2, xor 6 gives 4, which is not > 4, so the stored
                // effect is kept.
                val infoChanged = ((changed and 0xe) xor 6) > 4 && composer.f(batteryInfo) || (changed and 6) == 4
                var syncSlot = composer.L()
                if (infoChanged || syncSlot === empty) {
                    syncSlot = LevelSyncEffect(batteryInfo, levelState, fractionState, null)
                    composer.j0(syncSlot)
                }
                val syncEffect = syncSlot as Function2<Any?, Any?, Any?>
                composer.p(false)
                // Passes the stored effect with levelKey as its key argument.
                g0.A_2.f(syncEffect, composer, levelKey)
            }
            composer.p(false)
            composer.Y(-162215125)
            if (isCharging != true) {
                // Passed together with the animation effect to g0.A_2.h. They include the charge
                // status, the whole level, the decimal setting and isCharging.
                val keys = arrayOf<Any?>(
                    batteryInfo?.chargeStatus,
                    batteryInfo?.level?.toInt(),
                    batteryInfo?.batteryDecimalPlaces,
                    isCharging
                )
                composer.Y(-162208187)
                // Combines the batteryInfo test above with the same test on bits 10-12, which
                // describe isCharging: 0x800 marks it as changed and 0x400 as unchanged. The plain
                // or evaluates both halves, so each composer.f call that is reached still runs.
                val keysChanged =
                    (((changed and 0xe) xor 6) > 4 && composer.f(batteryInfo) || (changed and 6) == 4) or
                        (((changed and 0x1c00) xor 0xc00) > 2048 && composer.f(isCharging) || (changed and 0xc00) == 2048)
                var animationSlot = composer.L()
                if (keysChanged || animationSlot === empty) {
                    animationSlot = FractionAnimationEffect(batteryInfo, isCharging, fractionState, levelState, null)
                    composer.j0(animationSlot)
                }
                val animationEffect = animationSlot as Function2<Any?, Any?, Any?>
                composer.p(false)
                g0.A_2.h(keys, animationEffect, composer)
            }
            composer.p(false)
            // From here to composer.p(true) at the end, one row node is opened and filled.
            // composer.S selects k(factory) to create the node; otherwise m0 is called. The
            // measure policy, local map, key hash and materialized modifier are then set on it.
            val rowModifier = g0_2.l(u0.m_2.a, 0.0f, 0, 1)
            val centerVertically = u0.c_2.n
            val measurePolicy: z_2 = C.x_2.a(C.j_2.d, centerVertically, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = N_2.y(composer, rowModifier)
            val factory: B_2 = U0.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, materialized)
            // A null batteryInfo makes decimalPlaces null, which differs from NONE. So with
            // isCharging true and no info, the smaller size is still chosen.
            val decimalPlaces = batteryInfo?.batteryDecimalPlaces
            val noDecimals = BatteryDecimalPlaces.NONE
            val valueFontSize: Long
            // Shrink the level text while charging so the decimal part fits
            if (decimalPlaces != noDecimals &&
                (batteryInfo != null && batteryInfo.chargeStatus == "Charging" && batteryInfo.level < 100.0f &&
                    isCharging == false || isCharging == true)
            ) {
                N_2.i(fontSize)
                // The number from r1.o_2.c(fontSize) is scaled by 0.9 while the bits that
                // 0xff00000000L selects are kept from fontSize. A size of 42 becomes 37.8 here.
                valueFontSize = N_2.z(r1.o_2.c(fontSize) * 0.9f, fontSize and 0xff00000000L)
            } else {
                valueFontSize = fontSize
            }
            val builder = f1.d_2()
            val text = builder.a
            // When charging, the digits come straight from batteryInfo's level, truncated, with 0
            // when info is null. Otherwise they come from levelState, which the effects update.
            val levelText = Q7.m_2.M0(
                (if (isCharging == true) (batteryInfo?.level ?: 0.0f).toInt()
                else (levelState.value as Number).toInt()).toString(),
                3,
                ' '
            )
            val font = FontCatalog.displayFont
            // Each builder.c call is closed by builder.b in a finally block, so the styles stay
            // paired even if appending throws.
            val levelStyle = builder.c(
                G_2(color, valueFontSize, null, null, null, font, null, 0L, null, null, null, 0L, null, null, 65500)
            )
            try {
                text.append(levelText)
                // Unlike the size test above, this needs isCharging to be not true, so null also
                // qualifies. The decimal part is shown only for a Charging status below 100.
                if (batteryInfo?.batteryDecimalPlaces != noDecimals && batteryInfo != null &&
                    batteryInfo.chargeStatus == "Charging" && batteryInfo.level < 100.0f && isCharging != true
                ) {
                    text.append(".")
                    // Digits come from the fraction state, not from batteryInfo: with TWO_DECIMALS
                    // a fraction of 0.05 gives (0.05 * 100).toInt() = 5 and "%02d" makes "05", and
                    // with THREE_DECIMALS 0.057 gives "057".
                    val fraction = fractionState.h()
                    val fractionText = when (batteryInfo.batteryDecimalPlaces) {
                        BatteryDecimalPlaces.TWO_DECIMALS -> String.format("%02d", (fraction * 100).toInt())
                        BatteryDecimalPlaces.THREE_DECIMALS -> String.format("%03d", (fraction * 1000).toInt())
                        else -> ""
                    }
                    // For any other decimal setting the text is empty. The "." has already been
                    // appended, but no fraction style is pushed.
                    if (fractionText.length > 0) {
                        val fractionStyle = builder.c(
                            G_2(color, valueFontSize, null, null, null, font, null, 0L, null, null, null, 0L, null, null,
                                65500)
                        )
                        try {
                            text.append(fractionText)
                        } finally {
                            builder.b(fractionStyle)
                        }
                    }
                }
            } finally {
                builder.b(levelStyle)
            }
            N_2.i(valueFontSize)
            // The percent sign gets half of the value size, for example 37.8 becomes 18.9, with
            // the same masked high bits kept.
            val percentFontSize = N_2.z(r1.o_2.c(valueFontSize) * 0.5f, 0xff00000000L and valueFontSize)
            val percentStyle = builder.c(
                G_2(color, percentFontSize, null, null, null, font, null, 0L, null, null, null, 0L, null, null, 65500)
            )
            try {
                text.append(" %")
            } finally {
                builder.b(percentStyle)
            }
            // Hands the finished styled text from builder.d() to J7.a_2.b, with a style built from
            // color and the display font.
            J7.a_2.b(builder.d(), null, O_2(color, 0L, null, font, 0L, null, 3, 0L, null, 16744414), null, 0, false, 0,
                0, null, null, composer, 0, 0)
            composer.p(true)
            val scope = composer.r()
            if (scope != null) {
                // The restart gets the original arguments and changed, so a rerun starts from the
                // same inputs.
                scope.d = ChargeIndicatorRestart(batteryInfo, fontSize, viewModel, isCharging, color, changed, 1)
            }
        }

        @JvmStatic
        fun BatteryPanel(
            modifier: u0.p_2?,
            isCharging: Boolean?,
            strokeWidth: Float,
            fontSize: Long,
            iconSize: Float,
            backgroundColor: Long,
            title: String?,
            subtitle: String?,
            titleColor: Long,
            subtitleColor: Long,
            status: String?,
            leadingIcon: G0.b_2?,
            trailingIcon: G0.b_2?,
            viewModel: HomeViewModel,
            brush: B0.s_2?,
            composer: g0.s_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.a0(1568652150)
            // Each parameter owns a three-bit field in changed. When a field is 0, composer.f or
            // composer.c or composer.e decides and writes 4 if the value differs or 2 if it is the
            // same. For example modifier uses bits 1-3.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            // Bit 2 of defaults marks isCharging as not supplied. Its field is then forced to 0x30
            // and the default is applied further down.
            val isChargingDefault = defaults and 2
            var charging = isCharging
            if (isChargingDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(isCharging)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.c(strokeWidth)) 256 else 128)
            }
            // Bit 8 of defaults does the same for fontSize, whose field is bits 10-12 (0x1c00).
            val fontSizeDefault = defaults and 8
            if (fontSizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
            }
            val dirtyAll = dirty or 0x30000
            // In the second flag word, viewModel owns bits 10-12; 0x6000 is always added.
            val dirty1 = (if ((changed1 and 0x1c00) == 0) (if (composer.f(viewModel)) 2048 else 1024) or changed1
            else changed1) or 0x6000
            var currentFontSize = fontSize
            var currentIconSize = iconSize
            var currentBackground = backgroundColor
            var currentTitleColor = titleColor
            var currentSubtitleColor = subtitleColor
            val currentTitle: String?
            val currentSubtitle: String?
            val currentStatus: String?
            val currentLeading: G0.b_2?
            val currentTrailing: G0.b_2?
            val currentBrush: B0.s_2?
            if ((0x516db and dirtyAll) == 66706 && (0xb401 and dirty1) == 9216 && composer.A()) {
                composer.R()
                currentTitle = title
                currentSubtitle = subtitle
                currentStatus = status
                currentLeading = leadingIcon
                currentTrailing = trailingIcon
                currentBrush = brush
            } else {
                composer.T()
                val dirtyDefaults: Int
                // If bit 0 of changed is set and composer.y() is false, the caller's values are
                // kept. Otherwise the fallback values below are applied.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                    currentTitle = title
                    currentSubtitle = subtitle
                    currentStatus = status
                    currentLeading = leadingIcon
                    currentTrailing = trailingIcon
                    currentBrush = brush
                    dirtyDefaults = dirty1 and 0x3f0.inv()
                } else {
                    // Only isCharging and fontSize depend on their defaults bits. N_2.t(42)
                    // supplies the size, and isCharging becomes false.
                    if (isChargingDefault != 0) {
                        charging = false
                    }
                    if (fontSizeDefault != 0) {
                        currentFontSize = N_2.t(42)
                    }
                    currentIconSize = 40.0f
                    currentBackground = ThemeColors.trackColor
                    currentTitleColor = B0.w_2.d
                    currentSubtitleColor = ThemeColors.secondaryColor
                    currentLeading = p5.b_2.Z(2131165382, composer, 0)
                    currentTrailing = p5.b_2.Z(2131165382, composer, 0)
                    dirtyDefaults = dirty1 and 0x3f0.inv()
                    currentBrush = null
                    currentTitle = "CHARGED"
                    currentSubtitle = "74%"
                    currentStatus = "Discharging"
                }
                composer.q()
                // Both states are read through g0.A_2.m. Preferences drive the warning, accent and
                // text color choices, and battery info drives the low-level test and is handed to
                // the canvas and to ChargeIndicator.
                val settings: g0.k1_2 = g0.A_2.m(viewModel.preferences, composer)
                val batteryState: g0.f0_2 = g0.A_2.m(viewModel.batteryInfo, composer)
                val info = batteryState.value as BatteryInfo?
                val panelBrush: B0.s_2?
                if ((info?.level ?: Float.MAX_VALUE) <= 20.0f && (settings.value as UserSettings).lowBatteryWarning) {
                    val lowColor = ThemeColors.lowBatteryColor
                    // Both stops use the same low color, so the gradient is a solid fill.
                    val stops = t7.o_2.Q(arrayOf(B0.w_2(lowColor), B0.w_2(lowColor)))
                    panelBrush = H_2(stops, null, 0L, 9187343241974906880L, 0)
                } else if (currentBrush == null) {
                    val accentColors = ThemeColors.accentColors
                    // Both stops come from the accent at accentColorIndex, passed through B0.w_2.b
                    // with factors 0.3 and 1.0.
                    val startColor = B0.w_2.b(
                        0.3f,
                        (accentColors.get((settings.value as UserSettings).accentColorIndex) as B0.w_2).a
                    )
                    val endColor = B0.w_2.b(
                        1.0f,
                        (accentColors.get((settings.value as UserSettings).accentColorIndex) as B0.w_2).a
                    )
                    val stops = t7.o_2.Q(arrayOf(B0.w_2(startColor), B0.w_2(endColor)))
                    // Uses the same packing as plusIntOffset, x in the high word and y in the low
                    // word. The gradient therefore runs from (0, 0) to (100, 100).
                    val startOffset = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val endOffset = (100.0f.toRawBits().toLong() shl 32) or (100.0f.toRawBits().toLong() and 0xffffffffL)
                    panelBrush = H_2(stops, null, startOffset, endOffset, 0)
                } else {
                    panelBrush = currentBrush
                }
                val info1 = batteryState.value as BatteryInfo?
                var textColor =
                    if ((info1?.level ?: Float.MAX_VALUE) <= 20.0f && (settings.value as UserSettings).lowBatteryWarning)
                        ThemeColors.lowBatteryColor
                    else (ThemeColors.accentColors.get((settings.value as UserSettings).accentColorIndex) as B0.w_2).a
                // When accent text is turned off, the color at textColorIndex replaces the choice
                // above, even when the low-battery color was picked.
                if (!(settings.value as UserSettings).useAccentTextColor) {
                    textColor = (ThemeColors.accentColors.get((settings.value as UserSettings).textColorIndex) as B0.w_2).a
                }
                val center = u0.c_2.e
                val boxModifier = w.y_2.e(u0.m_2.a, B0.w_2.b, D_2.b)
                val measurePolicy: T_2 = C.s_2.d(center, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = N_2.y(composer, boxModifier)
                val factory: B_2 = U0.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                g0.A_2.C(U0.g_2.d, composer, localMap)
                g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                g0.A_2.z(composer, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, composer, materialized)
                composer.Y(1176623711)
                // The draw lambda is rebuilt when the strokeWidth field (bits 7-9) reads 256, when
                // the battery state or the brush differs from the stored value, or when the
                // 0x70000 field reads 131072.
                val drawChanged = ((dirtyAll and 0x380) == 256) or composer.f(batteryState) or
                    ((0x70000 and dirtyAll) == 131072) or composer.f(panelBrush)
                var drawSlot = composer.L()
                if (drawChanged || drawSlot === g0.n_2.a) {
                    // BatteryCanvasDraw receives the state object rather than its value.
                    drawSlot = BatteryCanvasDraw(strokeWidth, currentBackground, panelBrush, batteryState)
                    composer.j0(drawSlot)
                }
                val onDraw = drawSlot as Function1<Any?, Any?>
                composer.p(false)
                w.y_2.a(modifier, onDraw, composer, dirtyAll and 0xe)
                // The first battery value passed is read from the state at this point, so it can
                // differ from info if it changed since.
                ChargeIndicator(
                    batteryState.value as BatteryInfo?,
                    currentFontSize,
                    viewModel,
                    charging,
                    textColor,
                    composer,
                    ((dirtyAll shl 6) and 0x1c00) or
                        (((dirtyAll shr 6) and 0x70) or 0x200 or ((dirtyDefaults shr 3) and 0x380))
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart uses the resolved current values, so fallback values applied on this
                // pass are passed back into the next one.
                scope.d = BatteryPanelRestart(
                    modifier, charging, strokeWidth, currentFontSize, currentIconSize, currentBackground, currentTitle,
                    currentSubtitle, currentTitleColor, currentSubtitleColor, currentStatus, currentLeading,
                    currentTrailing, viewModel, currentBrush, changed, changed1, defaults, 0
                )
            }
        }

        @JvmStatic
        fun TopActionBar(
            modifier: u0.p_2,
            onHelpClicked: () -> Unit,
            onAboutUsClicked: () -> Unit,
            onMenuClicked: (() -> Unit)?,
            composer: g0.s_2,
            changed: Int
        ) {
            composer.a0(-1667400054)
            // Fields, in order from bit 1 up: modifier, onHelpClicked, onAboutUsClicked,
            // onMenuClicked. composer.h decides each callback field when the caller left it 0.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onHelpClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onAboutUsClicked)) 256 else 128)
            }
            val dirtyAll =
                if ((changed and 0x1c00) == 0) dirty or (if (composer.h(onMenuClicked)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x16db) == 1170 && composer.A()) {
                composer.R()
            } else {
                composer.Y(842680941)
                // This slot holds a Boolean state created as false.
                var expandedSlot = composer.L()
                val empty = g0.n_2.a
                if (expandedSlot === empty) {
                    expandedSlot = g0.t_2.n(false, g0.a0.e)
                    composer.j0(expandedSlot)
                }
                val menuExpanded = expandedSlot as g0.f0_2
                composer.p(false)
                // One row node is opened here and closed by composer.p(true). Its measure policy
                // comes from v0_2.a with C.j_2.g(12.0f) and u0.c_2.k.
                val rowModifier = g0_2.q(modifier, 4.0f, 0.0f, 2)
                val centerVertically = u0.c_2.k
                val measurePolicy: x0_2 = v0_2.a(C.j_2.g(12.0f), centerVertically, composer, 54)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = N_2.y(composer, rowModifier)
                val factory: B_2 = U0.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                g0.A_2.C(U0.g_2.d, composer, localMap)
                g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                g0.A_2.z(composer, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, composer, materialized)
                composer.Y(-224671576)
                // The menu wrapper is rebuilt only when the onMenuClicked field reads 2048. A
                // field of 1024 keeps the wrapper stored earlier.
                val menuChanged = (dirtyAll and 0x1c00) == 2048
                var menuSlot = composer.L()
                if (menuChanged || menuSlot === empty) {
                    // The second argument selects the wrapper's kind: 4 for menu, 5 for help and 6
                    // for about.
                    menuSlot = ActionCallback(onMenuClicked, 4)
                    composer.j0(menuSlot)
                }
                val onMenu = menuSlot as () -> Unit
                composer.p(false)
                val base = u0.m_2.a
                val buttonSize = 40.0f
                // Each of the three buttons gets the same 40-unit size, D_2.c(301989887) fill,
                // shape and 6-unit inner spacing.
                val sized = C.A0_2.h(base, buttonSize)
                val buttonColor = D_2.c(301989887)
                val shape = K.e_2.a
                val background = w.y_2.e(sized, buttonColor, shape)
                val padding = 6.0f
                val menuModifier = g0_2.o(background, padding)
                J7.a_2.d(1572864, null, null, onMenu, null, composer, ActionIcons.menu, menuModifier, false)
                composer.Y(-224652931)
                // The help wrapper is rebuilt only when bits 4-6 read 32.
                val helpChanged = (dirtyAll and 0x70) == 32
                var helpSlot = composer.L()
                if (helpChanged || helpSlot === empty) {
                    helpSlot = ActionCallback(onHelpClicked, 5)
                    composer.j0(helpSlot)
                }
                val onHelp = helpSlot as () -> Unit
                composer.p(false)
                val helpModifier = g0_2.o(w.y_2.e(C.A0_2.h(base, buttonSize), D_2.c(301989887), shape), padding)
                J7.a_2.d(1572864, null, null, onHelp, null, composer, ActionIcons.help, helpModifier, false)
                composer.Y(-224634336)
                // The about wrapper is rebuilt only when bits 7-9 read 256.
                val aboutChanged = (dirtyAll and 0x380) == 256
                var aboutSlot = composer.L()
                if (aboutChanged || aboutSlot === empty) {
                    aboutSlot = ActionCallback(onAboutUsClicked, 6)
                    composer.j0(aboutSlot)
                }
                val onAbout = aboutSlot as () -> Unit
                composer.p(false)
                val aboutModifier = g0_2.o(w.y_2.e(C.A0_2.h(base, buttonSize), D_2.c(301989887), shape), padding)
                J7.a_2.d(1572864, null, null, onAbout, null, composer, ActionIcons.about, aboutModifier, false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart receives the original callbacks and changed.
                scope.d = ActionRowRestart(modifier, onHelpClicked, onAboutUsClicked, onMenuClicked, changed, 1)
            }
        }

        @JvmStatic
        fun setFloatValue(state: g0.k0_2, value: Float) {
            // Writes value through the state's i method, so readers of that state see the new
            // fraction.
            state.i(value)
        }

        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
            // The result is two slots longer. key and value are written at keyIndex and keyIndex +
            // 1 after both t7.m_2 calls have run.
            val result = arrayOfNulls<Any?>(array.size + 2)
            t7.m_2.V(0, keyIndex, 6, array, result)
            t7.m_2.Q(keyIndex + 2, keyIndex, array.size, array, result)
            result[keyIndex] = key
            result[keyIndex + 1] = value
            return result
        }

        @JvmStatic
        fun removeEntryAtIndex(keyIndex: Int, array: Array<Any?>): Array<Any?> {
            // The result is two slots shorter. An array with fewer than two slots makes the size
            // negative, and arrayOfNulls then throws NegativeArraySizeException.
            val result = arrayOfNulls<Any?>(array.size - 2)
            t7.m_2.V(0, keyIndex, 6, array, result)
            t7.m_2.Q(keyIndex, keyIndex + 2, array.size, array, result)
            return result
        }

        @JvmStatic
        fun removeNodeAtIndex(nodeIndex: Int, array: Array<Any?>): Array<Any?> {
            // The result is one slot shorter. An empty array makes the size -1, and arrayOfNulls
            // throws.
            val result = arrayOfNulls<Any?>(array.size - 1)
            t7.m_2.V(0, nodeIndex, 6, array, result)
            t7.m_2.Q(nodeIndex, nodeIndex + 1, array.size, array, result)
            return result
        }

        @JvmStatic
        fun subarrayContentEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            // A length that differs from other's size returns false before any element is read.
            // Two empty ranges compare equal.
            if (length == size) {
                for (index in 0 until length) {
                    if (array[offset + index] != other[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun subarrayContentToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: t7.h_2<*>): String {
            // The capacity guesses three characters per element plus the brackets. The builder
            // grows if that is too small.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // An element that is the collection itself prints as "(this Collection)" instead
                // of being converted, which would otherwise recurse. Two elements 1 and 2 give
                // "[1, 2]".
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            // No range is checked in advance: a byteCount of 0 returns true, and reading past
            // either array throws ArrayIndexOutOfBoundsException.
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun finishSetBuilder(builder: u7.g_2<*>): u7.g_2<*> {
            // backing.b() runs first. When backing.i is then not positive, the shared u7.g_2.b is
            // returned instead of builder.
            val backing = builder.a
            backing.b()
            return if (backing.i <= 0) u7.g_2.b else builder
        }

        @JvmStatic
        fun checkProvidesResult(value: Any?) {
            // Any non-null value passes unchanged; null throws at once.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkProvidesValue(value: Any?) {
            // Behaves exactly like checkProvidesResult.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing offset and byteCount sets the sign bit if either is negative. Comparing size
            // - offset with byteCount avoids adding offset + byteCount. With size 10, offset 4 and
            // byteCount 7, 10 - 4 = 6 < 7, so it throws.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount)
            }
        }

        @JvmStatic
        fun compareValues(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // The identity test comes first, so two nulls give 0. A single null sorts before any
            // value.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is accepted; only larger values throw.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
            }
        }

        @JvmStatic
        fun createLibraryVersion(name: String?, version: String?): w5.b_2<*> {
            // Wraps name and version in s6.a_2. The builder, keyed by s6.a_2's class, stores it
            // through D5.c_2 with 6 and then has e set to 1.
            val libraryVersion = s6.a_2(name, version)
            val builder = w5.b_2.a(s6.a_2::class.java)
            builder.e = 1
            builder.f = D5.c_2(6, libraryVersion)
            return builder.b()
        }

        @JvmStatic
        fun createCoroutineUnintercepted(
            block: (Continuation<Any?>, Continuation<Any?>) -> Any?,
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            val result: Continuation<Unit>
            // A block that is already a z7.a_2 creates its own continuation. Any other lambda is
            // wrapped in y7.b_2 for the EmptyCoroutineContext object or in y7.c_2 for any other
            // context.
            if (block is z7.a_2) {
                result = block.create(receiver, completion)
            } else {
                val context = completion.context
                result = if (context === EmptyCoroutineContext) y7.b_2(block, completion, receiver)
                else y7.c_2(completion, context, block, receiver)
            }
            return result
        }

        @JvmStatic
        fun strategyEquals(value: Int, other: Int): Boolean = value == other

        @JvmStatic
        fun valueEquals(value: Int, other: Int): Boolean = value == other

        /** Builds constraints, fitting the width into what the height leaves of the packed range. */
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The packed value allows the larger dimension up to 262142 only when the other is
            // small. The height is settled first, and the width limit shrinks as the height grows.
            var widthLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // An unbounded max height uses the min height to choose the width limit.
            val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            // Height below 8191 keeps width 262142, below 32767 gives 65534, below 65535 gives
            // 32766, and otherwise 8190. For example maxHeight 40000 limits maxWidth 50000 to
            // 32766.
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        r1.b_2.l(heightSize)
                    }
                    widthLimit = 8190
                }
            }
            // An unbounded max width stays unbounded. minWidth is always cut to the limit.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            return r1.b_2.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        /** Builds constraints, fitting the height into what the width leaves of the packed range. */
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirrors fitPrioritizingHeight with the roles swapped: the width is kept and the
            // height limit comes from it.
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        r1.b_2.l(widthSize)
                    }
                    heightLimit = 8190
                }
            }
            // An unbounded max height stays unbounded, while minHeight is cut to heightLimit.
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return r1.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
        }

        @JvmStatic
        fun libraryVersionFromContext(name: String?, extractor: C0.d_2?): w5.b_2<*> {
            // Unlike createLibraryVersion, this passes a Context class handle to builder.a and
            // sets f from name and extractor through B6.a_2 instead of a fixed value.
            val builder = w5.b_2.a(s6.a_2::class.java)
            builder.e = 1
            builder.a(w5.h_2.b(Context::class.java))
            builder.f = B6.a_2(1, name, extractor)
            return builder.b()
        }

        /** Returns 1 for bold, 2 for italic, 3 for both, 0 for none. */
        @JvmStatic
        fun synthesisFlags(fontWeight: j1.y_2, fontStyle: Int): Int {
            // A weight that compares at or above j1.y_2.d counts as bold. A style matching code 1
            // through j1.u_2.a counts as italic.
            val weightComparison = fontWeight.a(j1.y_2.d)
            var flags = 0
            val bold = weightComparison >= 0
            val italic = j1.u_2.a(fontStyle, 1)
            if (italic && bold) {
                flags = 3
            } else if (bold) {
                flags = 1
            } else if (italic) {
                flags = 2
            }
            return flags
        }
    }
}
