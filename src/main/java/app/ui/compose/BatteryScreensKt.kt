/*
 * Provides Compose UI pieces and small value helpers as static members of one companion.
 * BatteryStatusCard and BatteryGlowCard read settingsFlow and ellaLix from a HomeViewModel,
 * and pass the level, the charging flag and the chosen colors to drawer objects. SettingsScreen,
 * HomeScreen and OverlayPermissionRow build animated toggles whose taps go to pointer-handler
 * objects; those handlers share the same state holders with the purchase-dialog, tap-count and
 * sync effects. The other helpers pack floats and int ranges into Long bit fields, and parse
 * ISO-8601 text into a Long whose low bit tells nanoseconds from milliseconds. The parsing chain
 * is parseIsoDuration, then parseLongDuration, then durationFromLong or durationFromDouble.
 */
package app.ui.compose

import B0.D_2
import C.A0_2
import C.g0_2
import E3.v4_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import battery.BatteryStatus
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import components.BatteryArcDrawer
import components.BatteryGlowCardRestarter
import components.BatteryGlowDrawer
import components.BatteryStatusCardRestarter
import components.CheckedStateSync
import components.CompositionLocals
import components.GlowPulseEffect
import components.HomeCheckedStateSync
import components.HomePurchaseDialogEffect
import components.HomeScreenPointerHandler
import components.HomeScreenRestarter
import components.HomeTapCountEffect
import components.OverlayCheckedStateSync
import components.OverlayPermissionCheckEffect
import components.OverlayPermissionRowRestarter
import components.OverlayTogglePointerHandler
import components.PurchaseDialogContent
import components.PurchaseDialogEffect
import components.SettingsScreenPointerHandler
import components.SettingsScreenRestarter
import components.TapCountEffect
import d0.d0_2
import d0.k0_2
import e.H_2
import e.I_2
import app.ui.compose.d_2
import app.ui.compose.f_2
import app.ui.compose.g_2
import app.ui.compose.h_2
import app.ui.compose.n_2
import g0.A_2
import g0.Y
import h0.M_2
import j1.z_2
import kotlin.jvm.internal.u_2
import kotlin.time.DurationUnit
import s3.E_2
import settings.SettingsState
import t.a0_2
import theme.AppColors
import theme.ToggleStyle
import w.y_2

/**
 * Holds no state of its own: every helper sits in the companion, and the two open members return
 * null unless a subclass overrides them.
 */
abstract class BatteryScreens {

    companion object {

        /**
         * Counts a character as blank when either JDK test accepts it. For example, U+00A0 is
         * rejected by isWhitespace but accepted by isSpaceChar, so it counts as blank here.
         */
        @JvmStatic
        fun Char.isBlankChar(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

        /** Builds an iterator whose elements are produced step by step by [block]. */
        @JvmStatic
        fun createFromIterable(block: Z7.e_2): i8.k_2 {
            // The i8.k_2 must exist before c8.a_2.l runs, because the same instance is passed
            // twice as an argument. The value that call returns is then given to that instance's d
            // before the instance is returned, so these two steps cannot be swapped.
            val iterator = i8.k_2()
            iterator.d(c8.a_2.l(iterator, iterator, block))
            return iterator
        }

        /**
         * Puts the float's raw IEEE-754 bits in the low 32 bits and ORs bits over them unchanged,
         * so bits must carry nothing in its low half. Example: 42f has raw bits 0x42280000, and
         * with bits 4294967296 (1 shl 32) the result is 0x1_4228_0000.
         */
        @JvmStatic
        inline fun Float.packFloatWithBits(bits: Long): Long {
            val floatBits = this.toRawBits().toLong()
            // Negative floats have negative raw Int bits, and toLong sign-extends them. The
            // 0xFFFFFFFF mask drops those extension bits so they cannot overwrite the high half
            // taken from bits.
            return (bits) or (floatBits and 0xFFFFFFFFL)
        }

        /** Parses a whole number, clamping all-digit values longer than 16 digits to the Long range. */
        @JvmStatic
        fun String.parseLongDuration(): Long {
            // Example: "-12345678901234567890" has 20 digits after its sign, all of them digits,
            // so it returns Long.MIN_VALUE without calling toLong. "+42" is too short for the
            // clamp, so it takes the drop(1) branch and gives 42.
            val len = length
            // startIndex skips at most one leading sign so the sign is not counted as a digit. An
            // empty string gives startIndex 0 and falls through to toLong, which throws
            // NumberFormatException.
            val startIndex = if (len > 0 && this[0] in "+-") 1 else 0
            // Only strings with more than 16 digits that are all digits are clamped, and the sign
            // alone picks the bound. A 17-digit value that would fit in a Long is still clamped.
            // Anything shorter, or containing a dot or a letter, goes on to toLong and throws
            // NumberFormatException if it is not a valid Long.
            if (len - startIndex > 16 && (startIndex..lastIndex).all { this[it] in '0'..'9' }) {
                return if (this[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            // A string that is only "+" becomes empty after drop(1), and toLong then throws.
            if (startsWith("+")) return drop(1).toLong()
            return this.toLong()
        }

        /**
         * Finds a base index as f minus the b field of entry b - 1 in a, then writes value at
         * e[base + index]. Example: f = 10 and a[b - 1].b = 4 give base 6, so index 2 writes e[8].
         * b must be at least 1 for the lookup in a.
         */
        @JvmStatic
        fun M_2.setSlotValue(index: Int, value: Any?) {
            val currentGroupSlotIndex = f - a[b - 1].b
            e[currentGroupSlotIndex + index] = value
        }

        /**
         * Computes the same base as setSlotValue once and uses it for both writes. data2 is
         * written second, so when index1 equals index2 the slot ends up holding data2.
         */
        @JvmStatic
        fun M_2.setTwoSlotValues(index1: Int, data1: Any?, index2: Int, data2: Any?) {
            val currentGroupSlotIndex = f - a[b - 1].b
            e[index1 + currentGroupSlotIndex] = data1
            e[currentGroupSlotIndex + index2] = data2
        }

        /**
         * Passes the double through d0_2.k from unit to NANOSECONDS, rejects NaN, and applies
         * c8.a_2.M. If that Long is within ±4611686018426999999 it is kept in the nanosecond
         * encoding. Otherwise the original double goes through d0_2.k toward MILLISECONDS and is
         * encoded by durationFromMillis, which clamps far values.
         */
        @JvmStatic
        fun Double.durationFromDouble(unit: DurationUnit): Long {
            val valueInNs = d0_2.k(this, unit, DurationUnit.NANOSECONDS)
            // The NaN check applies to the value d0_2.k returned, so it also catches input that
            // only becomes NaN there.
            if (valueInNs.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
            val roundedNs = c8.a_2.M(valueInNs)
            // Values past this bound lose their sub-millisecond part, because the fallback path
            // only keeps whole milliseconds.
            if (roundedNs in -4611686018426999999L..4611686018426999999L) {
                return makeFiniteDuration(roundedNs)
            }
            return c8.a_2.M(d0_2.k(this, unit, DurationUnit.MILLISECONDS)).durationFromMillis()
        }

        /**
         * Units up to SECONDS go straight to the nanosecond encoding with no range test. Even
         * Int.MAX_VALUE seconds is about 2.15e18 ns, below the 4.61e18 limit durationFromLong
         * uses. MINUTES, HOURS and DAYS take the checked Long path.
         */
        @JvmStatic
        fun Int.durationFromInt(unit: DurationUnit): Long =
            if (unit <= DurationUnit.SECONDS) makeFiniteDuration(d0_2.m(this.toLong(), unit, DurationUnit.NANOSECONDS))
            else this.toLong().durationFromLong(unit)

        /**
         * The range test uses d0_2.m applied to the nanosecond limit, from NANOSECONDS to unit, so
         * the count is compared in its own unit before any step toward nanoseconds. A count inside
         * that bound keeps nanosecond precision.
         */
        @JvmStatic
        fun Long.durationFromLong(unit: DurationUnit): Long {
            val maxNsInUnit = d0_2.m(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            if (this in -maxNsInUnit..maxNsInUnit) return makeFiniteDuration(d0_2.m(this, unit, DurationUnit.NANOSECONDS))
            // A count outside the limit goes through d0_2.l toward MILLISECONDS and is clamped to
            // ±4611686018427387903 before encoding. That bound doubled plus one is exactly
            // Long.MAX_VALUE, so even the Long.MAX_VALUE that parseLongDuration returns for long
            // digit strings encodes without the shift overflowing.
            val msInLong = d0_2.l(this, unit, DurationUnit.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L)
            return makeInfiniteDuration(msInLong)
        }

        /** Battery ring drawn on a canvas with the battery details shown on top of it. */
        @JvmStatic
        fun BatteryStatusCard(
            modifier: u0.r_2?,
            strokeWidth: Float,
            fontSize: Long,
            textColor: Long,
            homeViewModel: HomeViewModel,
            showDetails: Boolean,
            composer: g0.s_2,
            changed: Int,
            defaults: Int
        ) {
            // These copies start as the arguments and may be replaced by defaults below. The
            // restarter at the end receives the copies, not the raw parameters.
            var currentFontSize = fontSize
            var currentTextColor = textColor
            var currentShowDetails = showDetails
            composer.b0(-1586565207)
            // Each parameter owns a 3-bit group in dirty: modifier uses 0xe, strokeWidth 0x380,
            // fontSize 0x1c00, homeViewModel 0x70000 and showDetails 0x380000. A group already
            // non-zero in changed is kept; otherwise the higher of its two bits means the composer
            // comparison returned true. 0x30 fills the 0x70 group, which no parameter writes here.
            var dirty = (if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.c(strokeWidth)) 256 else 128
            }
            // Bit 8 of defaults marks fontSize as defaulted, and its group is then forced to 0xc00
            // without asking the composer.
            val fontSizeDefault = defaults and 8
            if (fontSizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composer.e(currentFontSize)) 2048 else 1024
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or if (composer.f(homeViewModel)) 131072 else 65536
            }
            // Bit 0x40 of defaults does the same for showDetails, setting 0x180000.
            val showDetailsDefault = defaults and 0x40
            if (showDetailsDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or if (composer.g(currentShowDetails)) 1048576 else 524288
            }
            // With changed = 0, defaults = 0 and every comparison false, dirty is 591026. Masked
            // with 0x2d16db that gives 590994 (bits 1, 4, 7, 10, 16, 19). Only then, and only when
            // composer.B() is also true, does the first branch run instead of the body.
            if ((0x2d16db and dirty) == 590994 && composer.B()) {
                composer.S()
            } else {
                composer.U()
                val dirtyNoDefaults: Int
                // A set bit 1 in changed together with a false composer.z() keeps the caller's
                // values. On the other path, fontSize becomes 42.minutes() only when defaults bit
                // 8 is set, while textColor is replaced by AppColors.defaultColor whatever
                // defaults holds.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                    // Both paths clear the 0xe000 group, the only group between fontSize and
                    // homeViewModel; nothing above ever sets it.
                    dirtyNoDefaults = dirty and 0xe000.inv()
                } else {
                    currentFontSize = if (fontSizeDefault != 0) 42.minutes() else currentFontSize
                    currentTextColor = AppColors.defaultColor
                    dirtyNoDefaults = dirty and 0xe000.inv()
                    if (showDetailsDefault != 0) {
                        currentShowDetails = false
                    }
                }
                composer.q()
                // settingsState and batteryState are what A_2.m returns for the two flows. Their
                // value is read several times below, and each read is cast on its own.
                val settingsState = A_2.m(homeViewModel.settingsFlow, composer)
                // A non-null Int from CompositionLocals.localColorIndex() takes priority over
                // SettingsState.colorIndex. Whichever index is used must be valid for
                // AppColors.colorList, or the palette lookups below throw.
                val colorIndexOverride = composer.j(CompositionLocals.localColorIndex()) as Int?
                val colorIndex = colorIndexOverride ?: (settingsState.value as SettingsState).colorIndex
                val batteryState = A_2.m(homeViewModel.ellaLix, composer)
                val levelStatus = batteryState.value as BatteryStatus?
                val level = levelStatus?.level ?: 0.0F
                val chargingStatus = batteryState.value as BatteryStatus?
                val charging = chargingStatus != null && chargingStatus.status.equals("Charging", ignoreCase = true)
                val lowStatus = batteryState.value as BatteryStatus?
                val indicatorColor = if ((lowStatus?.level ?: Float.MAX_VALUE) <= 20.0F && (settingsState.value as SettingsState).lowBatteryAlert) {
                    AppColors.lowBatteryColor
                } else {
                    (AppColors.colorList[colorIndex] as B0.w_2).a
                }
                // With matchIndicatorColor set, the details also turn to the low-battery color
                // whenever the ring does. Otherwise the details use secondaryColorIndex from the
                // same palette.
                val detailsColor = if ((settingsState.value as SettingsState).matchIndicatorColor) indicatorColor
                else (AppColors.colorList[(settingsState.value as SettingsState).secondaryColorIndex] as B0.w_2).a
                val measurePolicy = C.r_2.d(u0.c_2.e, false)
                val compoundKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = d0_2.u(composer, modifier)
                val nodeFactory = U0.g_2.b
                // The steps from d0() through the last A_2.C call repeat in every composable here.
                // composer.S chooses between k(nodeFactory) and n0(), then five A_2 calls receive
                // measurePolicy, localMap, the key hash, U0.g_2.g and materializedModifier. The
                // outer node gets the modifier parameter.
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                A_2.C(U0.g_2.e, composer, measurePolicy)
                A_2.C(U0.g_2.d, composer, localMap)
                A_2.t(composer, compoundKeyHash, U0.g_2.f)
                A_2.z(composer, U0.g_2.g)
                A_2.C(U0.g_2.c, composer, materializedModifier)
                val fillMax = A0_2.c
                composer.Z(-1659083171)
                // BatteryArcDrawer is rebuilt when level, charging or indicatorColor compares as
                // changed, or when the strokeWidth group of dirtyNoDefaults is exactly 256. 256 is
                // the bit set when composer.c(strokeWidth) returned true. It is also built when
                // M() returns the g0.n_2.a marker, and otherwise the stored drawer is reused.
                val drawerChanged = composer.c(level) or composer.g(charging) or composer.e(indicatorColor) or ((dirtyNoDefaults and 0x380) == 256)
                var drawerValue = composer.M()
                if (drawerChanged || drawerValue === g0.n_2.a) {
                    val arcDrawer = BatteryArcDrawer(level, charging, indicatorColor, strokeWidth)
                    composer.k0(arcDrawer)
                    drawerValue = arcDrawer
                }
                val onDraw = drawerValue as Z7.c_2
                composer.p(false)
                // The ring canvas takes A0_2.c as its modifier rather than the modifier parameter,
                // which was already applied to the outer node.
                y_2.a(fillMax, onDraw, composer, 6)
                val status = batteryState.value as BatteryStatus?
                val shiftedDirty = dirtyNoDefaults shr 9
                // The flags passed on are built by shifting. (dirtyNoDefaults shr 6) and 0x70
                // moves the fontSize group into bits 4-6. shr 9 moves homeViewModel into 0x380 and
                // showDetails into 0x1c00, and 0x200 is always added. Example: 1024 becomes 16,
                // 131072 becomes 256, and 524288 becomes 1024.
                k0_2.a(status, currentFontSize, homeViewModel, currentShowDetails, detailsColor, false, null, false, composer,
                    ((dirtyNoDefaults shr 6) and 0x70) or 0x200 or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00),
                    224)
                composer.p(true)
            }
            // A non-null result from composer.s() gets a restarter holding the resolved font size,
            // text color and showDetails, together with the original changed and defaults.
            val scope = composer.s()
            if (scope != null) {
                scope.d = BatteryStatusCardRestarter(modifier, strokeWidth, currentFontSize, currentTextColor, homeViewModel,
                    currentShowDetails, changed, defaults)
            }
        }

        /**
         * Registers [onBack] with the back dispatcher of the nearest owner while [enabled] is true.
         * The owner is looked up in the composition local, then the view tree, then the context chain.
         */
        @JvmStatic
        fun BackPressHandler(
            enabled: Boolean,
            onBack: Z7.a_2,
            composer: g0.s_2,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            composer.b0(-361453782)
            val enabledDefault = defaults and 1
            // enabled's 0xe group is forced to 6 when defaults bit 1 is set; otherwise it is 4 or
            // 2 from composer.g. onBack's 0x70 group is 32 or 16 unless changed already filled it.
            val dirty = if (enabledDefault != 0) changed or 6 else (if (composer.g(isEnabled)) 4 else 2) or changed
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.f(onBack)) 32 else 16) else dirty
            // 0x13 tests bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear. Example:
            // changed 0 and both comparisons false give 2 | 16 = 18. A defaulted enabled gives 6 |
            // 16, which masks to 18 as well.
            if ((dirtyAll and 0x13) == 18 && composer.B()) {
                composer.S()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // The callback is given currentOnBack, the value A_2.B returns for onBack, rather
                // than onBack itself.
                val currentOnBack = A_2.B(onBack, composer)
                composer.a0(-971159753)
                var callbackValue = composer.M()
                val empty = g0.n_2.a
                // h_2 is only created when M() returns the marker, and it captures the isEnabled
                // of that pass. Later changes to enabled are passed to it only through the d_2
                // value below, never by building a new callback.
                if (callbackValue === empty) {
                    callbackValue = h_2(currentOnBack, isEnabled)
                    composer.k0(callbackValue)
                }
                val backCallback = callbackValue as h_2
                composer.p(false)
                composer.a0(-971159481)
                // d_2 is rebuilt whenever backCallback or isEnabled compares as changed, and A_2.i
                // receives it on every pass.
                val callbackChanged = composer.f(backCallback) or composer.g(isEnabled)
                var enableValue = composer.M()
                if (callbackChanged || enableValue === empty) {
                    enableValue = d_2(backCallback, isEnabled)
                    composer.k0(enableValue)
                }
                val enableEffect = enableValue as Z7.a_2
                composer.p(false)
                A_2.i(enableEffect, composer)
                composer.a0(-2068013981)
                // The owner is searched for in order: the n_2.a local, then the view tree, then
                // the Context chain. Each later step runs only when the earlier ones produced
                // null.
                var owner = composer.j(n_2.a) as H_2?
                composer.a0(1680121597)
                var foundContext: Context? = null
                if (owner == null) {
                    val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
                    // The sequence built from the current View with I_2.m and I_2.n is read for
                    // its first element only. An empty sequence leaves owner null.
                    val owners = i8.l_2.M(i8.l_2.K(I_2.m, view), I_2.n)
                    val ownerIterator = i8.e_2(owners)
                    owner = (if (!ownerIterator.hasNext()) null else ownerIterator.next()) as H_2?
                }
                composer.p(false)
                if (owner == null) {
                    // The walk follows baseContext while the candidate is a ContextWrapper and
                    // stops at the first one that implements H_2. The starting Context is tested
                    // too. A Context that is not a ContextWrapper ends the walk at once, leaving
                    // foundContext null.
                    var candidate = composer.j(AndroidCompositionLocals_androidKt.b) as Context?
                    while (candidate is ContextWrapper) {
                        if (candidate is H_2) {
                            foundContext = candidate
                            break
                        }
                        candidate = candidate.baseContext
                    }
                    owner = foundContext as H_2?
                }
                composer.p(false)
                // If all three lookups fail, an exception is thrown from composition; there is no
                // fallback.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val onBackPressedDispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner = composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.y_2
                composer.a0(-971159120)
                // f_2 is rebuilt when the dispatcher, lifecycle owner or callback compares as
                // changed. A_2.d receives the lifecycle owner and the dispatcher alongside it.
                val ownersChanged = composer.f(onBackPressedDispatcher) or composer.f(lifecycleOwner) or composer.f(backCallback)
                var registerValue = composer.M()
                if (ownersChanged || registerValue === empty) {
                    registerValue = f_2(onBackPressedDispatcher, lifecycleOwner, backCallback)
                    composer.k0(registerValue)
                }
                val registerEffect = registerValue as Z7.c_2
                composer.p(false)
                A_2.d(lifecycleOwner, onBackPressedDispatcher, registerEffect, composer)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restarter receives isEnabled, which is already true when defaults bit 1 was
                // set, plus the original changed and defaults.
                scope.d = g_2(isEnabled, onBack, changed, defaults)
            }
        }

        @JvmStatic
        fun Context.createDensity(): r1.e_2 {
            // fontScale is read once and used twice: as the scale itself, and as input to
            // s1.b_2.a. When s1.b_2.a returns null, an r1.n_2 built from the same scale is passed
            // instead.
            val fontScale = this.resources.configuration.fontScale
            return r1.e_2(this.resources.displayMetrics.density, fontScale, s1.b_2.a(fontScale) ?: r1.n_2(fontScale))
        }

        @JvmStatic
        inline fun Float.packTwoFloats(y: Float): Long {
            // The receiver goes in the high 32 bits and y in the low 32 bits, both as raw IEEE-754
            // bits. Masking y keeps a negative y's sign extension out of the high half. Example:
            // 1f and 2f give 0x3F800000_40000000.
            val xBits = this.toRawBits().toLong() shl 32
            val yBits = y.toRawBits().toLong() and 0xFFFFFFFFL
            return xBits or yBits
        }

        @JvmStatic
        fun createLayoutConfig(resId: Int, weight: j1.t_2?, defaults: Int): z_2 {
            // Bit 2 of defaults replaces weight with j1.t_2.f even when weight is non-null. A new
            // j1.s_2 is always passed last.
            val fontWeight = if ((defaults and 2) != 0) j1.t_2.f else weight
            return z_2(resId, fontWeight, j1.s_2())
        }

        /**
         * Animated toggle that only switches when the purchase state allows it; otherwise it
         * opens the purchase dialog.
         */
        @JvmStatic
        fun SettingsScreen(
            checked: Boolean,
            size: Float,
            modifier: u0.r_2?,
            activeColor: B0.w_2?,
            alternateStyle: Boolean,
            settingViewModel: SettingViewModel,
            homeViewModel: HomeViewModel,
            onCheckedChange: Z7.c_2,
            composer: g0.s_2,
            changed: Int,
            defaults: Int
        ) {
            var toggleSize = size
            var currentActiveColor = activeColor
            var currentAlternateStyle = alternateStyle
            composer.b0(641493895)
            // checked is always compared, whatever changed holds. 0x1b0 sets bits 4, 5, 7 and 8,
            // filling the size and modifier groups without comparing those arguments.
            var dirty = (if (composer.g(checked)) 4 else 2) or changed or 0x1b0
            if ((changed and 0x1c00) == 0) {
                // activeColor is compared only while defaults bit 8 is clear. With that bit set,
                // 1024 is recorded as if the comparison were false.
                val colorDirty = if ((defaults and 8) == 0) {
                    if (composer.f(activeColor)) 2048 else 1024
                } else {
                    1024
                }
                dirty = dirty or colorDirty
            }
            val alternateDefault = defaults and 0x10
            if (alternateDefault != 0) {
                // A defaulted alternateStyle forces 0x6000 into the 0xe000 group.
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or if (composer.g(currentAlternateStyle)) 16384 else 8192
            }
            // onCheckedChange is compared with composer.h into the 0x1c00000 group, as 4194304 or
            // 8388608.
            var dirtyAll = dirty or if (composer.h(onCheckedChange)) 8388608 else 4194304
            val resolvedModifier: u0.r_2?
            if ((0x16db6db and dirtyAll) == 4793490 && composer.B()) {
                composer.S()
                resolvedModifier = modifier
            } else {
                composer.U()
                val baseModifier = u0.o_2.a
                // The path that applies defaults always sets toggleSize to 24 and the modifier to
                // A0_2.e(A0_2.o(baseModifier, 48f), 24f), whatever size and modifier were passed.
                // activeColor becomes AppColors.activeColor only when defaults bit 8 is set. Both
                // paths clear the color group when that bit is set.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                    resolvedModifier = modifier
                    dirtyAll = if ((defaults and 8) != 0) dirtyAll and 0x1c00.inv() else dirtyAll
                } else {
                    toggleSize = 24f
                    resolvedModifier = A0_2.e(A0_2.o(baseModifier, 48f), 24f)
                    if ((defaults and 8) != 0) {
                        val defaultColor = AppColors.activeColor
                        currentActiveColor = B0.w_2(defaultColor)
                        dirtyAll = dirtyAll and 0x1c00.inv()
                    }
                    currentAlternateStyle = if (alternateDefault != 0) false else currentAlternateStyle
                }
                composer.q()
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                var coroutineScopeValue = composer.M()
                val empty = g0.n_2.a
                if (coroutineScopeValue === empty) {
                    coroutineScopeValue = A_2.n(composer)
                    composer.k0(coroutineScopeValue)
                }
                composer.Z(1127656133)
                // Eight holders are made once each with g0.t_2.n and policy Y.e. Two flags start
                // false, the first price starts at 90000000 and the other two prices at 0, each
                // with a currency text. PurchaseDialogContent and PurchaseDialogEffect receive
                // these same holder objects.
                var pricesLoadedValue = composer.M()
                val policy = Y.e
                if (pricesLoadedValue === empty) {
                    pricesLoadedValue = g0.t_2.n(false, policy)
                    composer.k0(pricesLoadedValue)
                }
                val pricesLoaded = pricesLoadedValue as g0.d0_2
                // Each later holder is looked up through s3.s_2.d with its own key and tested
                // against the same g0.n_2.a marker as M() for the first holder.
                var showDialogValue = s3.s_2.d(1127658181, composer, false)
                if (showDialogValue === empty) {
                    showDialogValue = g0.t_2.n(false, policy)
                    composer.k0(showDialogValue)
                }
                val showPurchaseDialog = showDialogValue as g0.d0_2
                var firstPriceValue = s3.s_2.d(1127659849, composer, false)
                if (firstPriceValue === empty) {
                    firstPriceValue = g0.t_2.n(90000000L, policy)
                    composer.k0(firstPriceValue)
                }
                val firstPrice = firstPriceValue as g0.d0_2
                var firstCurrencyValue = s3.s_2.d(1127661667, composer, false)
                if (firstCurrencyValue === empty) {
                    firstCurrencyValue = g0.t_2.n("\u20b9", policy)
                    composer.k0(firstCurrencyValue)
                }
                val firstCurrency = firstCurrencyValue as g0.d0_2
                var secondPriceValue = s3.s_2.d(1127663490, composer, false)
                if (secondPriceValue === empty) {
                    secondPriceValue = g0.t_2.n(0L, policy)
                    composer.k0(secondPriceValue)
                }
                val secondPrice = secondPriceValue as g0.d0_2
                var secondCurrencyValue = s3.s_2.d(1127665315, composer, false)
                if (secondCurrencyValue === empty) {
                    secondCurrencyValue = g0.t_2.n("\u20b9", policy)
                    composer.k0(secondCurrencyValue)
                }
                val secondCurrency = secondCurrencyValue as g0.d0_2
                var thirdPriceValue = s3.s_2.d(1127667106, composer, false)
                if (thirdPriceValue === empty) {
                    thirdPriceValue = g0.t_2.n(0L, policy)
                    composer.k0(thirdPriceValue)
                }
                val thirdPrice = thirdPriceValue as g0.d0_2
                var thirdCurrencyValue = s3.s_2.d(1127669667, composer, false)
                if (thirdCurrencyValue === empty) {
                    thirdCurrencyValue = g0.t_2.n("\u20b9", policy)
                    composer.k0(thirdCurrencyValue)
                }
                val thirdCurrency = thirdCurrencyValue as g0.d0_2
                composer.p(false)
                val loaded = pricesLoaded.value as Boolean
                val showing = showPurchaseDialog.value as Boolean
                composer.Z(1127672220)
                val visibilityChanged = composer.g(loaded) or composer.g(showing)
                var visibleValue = composer.M()
                if (visibilityChanged || visibleValue === empty) {
                    // The dialog shows only when both flags are true. Example: showPurchaseDialog
                    // true while pricesLoaded is still false gives false, so nothing is shown yet.
                    visibleValue = (pricesLoaded.value as Boolean) && (showPurchaseDialog.value as Boolean)
                    composer.k0(visibleValue)
                }
                val dialogVisible = visibleValue as Boolean
                composer.p(false)
                val purchaseState = A_2.m(settingViewModel.billing.purchaseFlow, composer)
                // t.A_2.c receives dialogVisible and the content wrapped by o0.g_2.c. The final
                // PurchaseDialogContent argument is 0 here and 1 in HomeScreen.
                t.A_2.c(dialogVisible, null, null, null, null,
                    o0.g_2.c(118073951,
                        PurchaseDialogContent(settingViewModel, homeViewModel, firstPrice, firstCurrency, secondPrice,
                            secondCurrency, thirdPrice, thirdCurrency, showPurchaseDialog, 0), composer),
                    composer, 196608, 30)
                composer.Z(1127693857)
                var tapCountValue = composer.M()
                if (tapCountValue === empty) {
                    tapCountValue = g0.t_2.n(0, policy)
                    composer.k0(tapCountValue)
                }
                val tapCount = tapCountValue as g0.d0_2
                composer.p(false)
                // TapCountEffect is keyed on the current tap count, so every new count gives A_2.f
                // a different key.
                val tapCountKey: Int = (tapCount.value as Number).toInt()
                A_2.f(TapCountEffect(context, tapCount, null), composer, tapCountKey)
                // PurchaseDialogEffect is keyed on showPurchaseDialog. It receives pricesLoaded,
                // the same holder that gates dialogVisible.
                val showDialogKey = showPurchaseDialog.value as Boolean
                A_2.f(PurchaseDialogEffect(settingViewModel, purchaseState, firstPrice, firstCurrency, secondPrice,
                    secondCurrency, thirdPrice, thirdCurrency, pricesLoaded, null), composer, showDialogKey)
                composer.Z(1127765991)
                // checkedState takes checked only when first created. Later values of checked
                // reach it only through CheckedStateSync, which is rebuilt when the checked group
                // equals 4 and is passed to A_2.f keyed on checked.
                var checkedValue = composer.M()
                if (checkedValue === empty) {
                    checkedValue = g0.t_2.n(checked, policy)
                    composer.k0(checkedValue)
                }
                val checkedState = checkedValue as g0.d0_2
                composer.p(false)
                composer.Z(1127768070)
                val checkedChanged = (dirtyAll and 0xe) == 4
                var syncValue = composer.M()
                if (checkedChanged || syncValue === empty) {
                    syncValue = CheckedStateSync(checked, checkedState, null)
                    composer.k0(syncValue)
                }
                val syncEffect = syncValue as Z7.e_2
                composer.p(false)
                A_2.f(syncEffect, composer, checked)
                // When checked, the track uses activeColor if one is set, otherwise activeColorAlt
                // or activeColor depending on alternateStyle. When unchecked it uses
                // ToggleStyle.inactiveColor(). The thumb's target value is toggleSize when checked
                // and 0 otherwise.
                val trackColor = a0_2.a(
                    if (checkedState.value as Boolean) {
                        if (currentActiveColor != null) currentActiveColor.a
                        else if (currentAlternateStyle) AppColors.activeColorAlt else AppColors.activeColor
                    } else {
                        ToggleStyle.inactiveColor()
                    },
                    null, composer, 384, 10)
                val thumbOffset = u.g_2.a(if (checkedState.value as Boolean) toggleSize else 0f, null, "", composer, 384, 10)
                val trackModifier = ToggleStyle.toggleTrack(resolvedModifier, checkedState.value as Boolean,
                    (trackColor.value as B0.w_2).a, composer)
                val pointerKey = L7.C_2.a
                composer.Z(1127786090)
                // The handler is rebuilt when purchaseState compares as changed, alternateStyle's
                // group is 16384, or onCheckedChange's group is 8388608. New values in
                // checkedState, showPurchaseDialog, pricesLoaded or tapCount do not rebuild it,
                // because it holds the same holder objects.
                val handlerChanged = composer.f(purchaseState) or ((dirtyAll and 0xe000) == 16384) or
                    ((dirtyAll and 0x1c00000) == 8388608)
                var handlerValue = composer.M()
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = SettingsScreenPointerHandler(purchaseState, currentAlternateStyle, onCheckedChange,
                        checkedState, showPurchaseDialog, pricesLoaded, tapCount)
                    composer.k0(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                composer.p(false)
                // O0.L_2.a attaches the handler to the track modifier under the fixed key
                // L7.C_2.a.
                val pointerModifier = O0.L_2.a(trackModifier, pointerKey, handler)
                val measurePolicy = C.r_2.d(u0.c_2.a, false)
                val compoundKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = d0_2.u(composer, pointerModifier)
                val nodeFactory = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                A_2.C(U0.g_2.e, composer, measurePolicy)
                A_2.C(U0.g_2.d, composer, localMap)
                A_2.t(composer, compoundKeyHash, U0.g_2.f)
                A_2.z(composer, U0.g_2.g)
                A_2.C(U0.g_2.c, composer, materializedModifier)
                // The thumb is a toggleSize box whose g0_2.l call receives the animated
                // thumbOffset value and 0.0F. ToggleStyle.toggleThumb then styles it by checked
                // state.
                C.r_2.a(ToggleStyle.toggleThumb(g0_2.l(A0_2.k(baseModifier, toggleSize), (thumbOffset.value as r1.f_2).a, 0.0F, 2),
                    checkedState.value as Boolean), composer, 0)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restarter receives the resolved toggleSize and modifier, so both reflect the
                // applied defaults.
                scope.d = SettingsScreenRestarter(checked, toggleSize, resolvedModifier, currentActiveColor,
                    currentAlternateStyle, settingViewModel, homeViewModel, onCheckedChange, changed, defaults)
            }
        }

        /**
         * Toggle for the overlay feature; the overlay permission is checked on first composition
         * and again by the effect started here.
         */
        @JvmStatic
        fun OverlayPermissionRow(
            modifier: u0.r_2,
            enabled: Boolean,
            size: Float,
            permissionLauncher: E_2,
            composer: g0.s_2,
            changed: Int
        ) {
            composer.b0(464865108)
            // Only enabled (0x70 group) and permissionLauncher (0x1c00 group, via composer.h) are
            // compared. 1170 is 0x492, meaning bits 1, 4, 7 and 10. So the first branch needs
            // changed to already carry 2 and 128 for modifier and size.
            val dirty = changed or (if (composer.g(enabled)) 32 else 16) or (if (composer.h(permissionLauncher)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composer.B()) {
                composer.S()
            } else {
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composer.j(localContext) as Context
                val currentContext = composer.j(localContext)
                // activity is the local Context only when that Context is itself an Activity. No
                // ContextWrapper is unwrapped, so a wrapped Context leaves activity null.
                val activity = if (currentContext is Activity) currentContext else null
                // One u_2 is made and stored on the first pass, so Settings.canDrawOverlays is
                // queried only then. The check effect and every pointer handler share this same
                // u_2.
                composer.Z(595859324)
                var canDrawValue = composer.M()
                val empty = g0.n_2.a
                if (canDrawValue === empty) {
                    val newRef = u_2(0)
                    newRef.a = Settings.canDrawOverlays(context)
                    canDrawValue = newRef
                    composer.k0(canDrawValue)
                }
                val canDrawOverlaysRef = canDrawValue as u_2
                composer.p(false)
                composer.Z(595861522)
                var checkedValue = composer.M()
                if (checkedValue === empty) {
                    checkedValue = g0.t_2.n(enabled, Y.e)
                    composer.k0(checkedValue)
                }
                val checkedState = checkedValue as g0.d0_2
                composer.p(false)
                composer.Z(595863633)
                // 32 in the enabled group means composer.g(enabled) returned true. In that case
                // OverlayCheckedStateSync is rebuilt and passed to A_2.f keyed on enabled.
                val enabledChanged = (dirty and 0x70) == 32
                var syncValue = composer.M()
                if (enabledChanged || syncValue === empty) {
                    syncValue = OverlayCheckedStateSync(enabled, checkedState, null)
                    composer.k0(syncValue)
                }
                val syncEffect = syncValue as Z7.e_2
                composer.p(false)
                A_2.f(syncEffect, composer, enabled)
                // Unlike the other toggles, the checked track color here is always
                // AppColors.activeColor.
                val trackColor = a0_2.a(if (checkedState.value as Boolean) AppColors.activeColor else ToggleStyle.inactiveColor(),
                    null, composer, 384, 10)
                val thumbOffset = u.g_2.a(if (checkedState.value as Boolean) size else 0f, null, "", composer, 384, 10)
                val effectKey = L7.C_2.a
                // OverlayPermissionCheckEffect is keyed on the fixed L7.C_2.a, so A_2.f gets the
                // same key on every pass.
                A_2.f(OverlayPermissionCheckEffect(canDrawOverlaysRef, context, null), composer, effectKey)
                // A new OverlayTogglePointerHandler is built on every pass, with no stored copy.
                // It gets the shared u_2, the launcher, the possibly null activity, the Context
                // and checkedState.
                val pointerModifier = O0.L_2.a(
                    ToggleStyle.toggleTrack(modifier, checkedState.value as Boolean, (trackColor.value as B0.w_2).a, composer),
                    effectKey,
                    OverlayTogglePointerHandler(canDrawOverlaysRef, permissionLauncher, activity, context, checkedState))
                val measurePolicy = C.r_2.d(u0.c_2.a, false)
                val compoundKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = d0_2.u(composer, pointerModifier)
                val nodeFactory = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                A_2.C(U0.g_2.e, composer, measurePolicy)
                A_2.C(U0.g_2.d, composer, localMap)
                A_2.t(composer, compoundKeyHash, U0.g_2.f)
                A_2.z(composer, U0.g_2.g)
                A_2.C(U0.g_2.c, composer, materializedModifier)
                C.r_2.a(ToggleStyle.toggleThumb(g0_2.l(A0_2.k(u0.o_2.a, size), (thumbOffset.value as r1.f_2).a, 0.0F, 2),
                    checkedState.value as Boolean), composer, 0)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restarter receives the arguments exactly as passed, since this composable
                // applies no defaults.
                scope.d = OverlayPermissionRowRestarter(modifier, enabled, size, permissionLauncher, changed)
            }
        }

        /**
         * Animated toggle without default parameters; taps are handled together with the
         * context and [controller].
         */
        @JvmStatic
        fun HomeScreen(
            checked: Boolean,
            size: Float,
            modifier: u0.r_2?,
            alternateStyle: Boolean,
            settingViewModel: SettingViewModel,
            homeViewModel: HomeViewModel,
            controller: v4_2,
            onCheckedChange: Z7.c_2,
            composer: g0.s_2,
            changed: Int
        ) {
            var toggleSize = size
            composer.b0(-390278545)
            // Every group is computed from composer answers, whatever changed holds.
            // alternateStyle uses 0x1c00, controller 0x380000 and onCheckedChange 0x1c00000, and
            // 0x1b0 fills the size and modifier groups. The 4793490 test also needs bits 8192 and
            // 65536, which only changed can supply.
            val dirty = changed or (if (composer.g(checked)) 4 else 2) or 0x1b0 or (if (composer.g(alternateStyle)) 2048 else 1024) or
                (if (composer.h(controller)) 1048576 else 524288) or (if (composer.h(onCheckedChange)) 8388608 else 4194304)
            val resolvedModifier: u0.r_2?
            if ((0x16db6db and dirty) == 4793490 && composer.B()) {
                composer.S()
                resolvedModifier = modifier
            } else {
                // There is no defaults path here: toggleSize is always 24 and the modifier always
                // A0_2.e(A0_2.o(baseModifier, 48f), 24f), whatever size and modifier were passed.
                toggleSize = 24f
                val baseModifier = u0.o_2.a
                resolvedModifier = A0_2.e(A0_2.o(baseModifier, 48f), 24f)
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                var coroutineScopeValue = composer.M()
                val empty = g0.n_2.a
                if (coroutineScopeValue === empty) {
                    coroutineScopeValue = A_2.n(composer)
                    composer.k0(coroutineScopeValue)
                }
                composer.Z(1882161936)
                var pricesLoadedValue = composer.M()
                val policy = Y.e
                if (pricesLoadedValue === empty) {
                    pricesLoadedValue = g0.t_2.n(false, policy)
                    composer.k0(pricesLoadedValue)
                }
                val pricesLoaded = pricesLoadedValue as g0.d0_2
                var showDialogValue = s3.s_2.d(1882163984, composer, false)
                if (showDialogValue === empty) {
                    showDialogValue = g0.t_2.n(false, policy)
                    composer.k0(showDialogValue)
                }
                val showPurchaseDialog = showDialogValue as g0.d0_2
                var firstPriceValue = s3.s_2.d(1882165652, composer, false)
                if (firstPriceValue === empty) {
                    firstPriceValue = g0.t_2.n(90000000L, policy)
                    composer.k0(firstPriceValue)
                }
                val firstPrice = firstPriceValue as g0.d0_2
                var firstCurrencyValue = s3.s_2.d(1882167470, composer, false)
                if (firstCurrencyValue === empty) {
                    firstCurrencyValue = g0.t_2.n("\u20b9", policy)
                    composer.k0(firstCurrencyValue)
                }
                val firstCurrency = firstCurrencyValue as g0.d0_2
                var secondPriceValue = s3.s_2.d(1882169293, composer, false)
                if (secondPriceValue === empty) {
                    secondPriceValue = g0.t_2.n(0L, policy)
                    composer.k0(secondPriceValue)
                }
                val secondPrice = secondPriceValue as g0.d0_2
                var secondCurrencyValue = s3.s_2.d(1882171918, composer, false)
                if (secondCurrencyValue === empty) {
                    secondCurrencyValue = g0.t_2.n("\u20b9", policy)
                    composer.k0(secondCurrencyValue)
                }
                val secondCurrency = secondCurrencyValue as g0.d0_2
                var thirdPriceValue = s3.s_2.d(1882174541, composer, false)
                if (thirdPriceValue === empty) {
                    thirdPriceValue = g0.t_2.n(0L, policy)
                    composer.k0(thirdPriceValue)
                }
                val thirdPrice = thirdPriceValue as g0.d0_2
                var thirdCurrencyValue = s3.s_2.d(1882177102, composer, false)
                if (thirdCurrencyValue === empty) {
                    thirdCurrencyValue = g0.t_2.n("\u20b9", policy)
                    composer.k0(thirdCurrencyValue)
                }
                val thirdCurrency = thirdCurrencyValue as g0.d0_2
                composer.p(false)
                val loaded = pricesLoaded.value as Boolean
                val showing = showPurchaseDialog.value as Boolean
                composer.Z(1882179655)
                val visibilityChanged = composer.g(loaded) or composer.g(showing)
                var visibleValue = composer.M()
                if (visibilityChanged || visibleValue === empty) {
                    visibleValue = (pricesLoaded.value as Boolean) && (showPurchaseDialog.value as Boolean)
                    composer.k0(visibleValue)
                }
                val dialogVisible = visibleValue as Boolean
                composer.p(false)
                val purchaseState = A_2.m(settingViewModel.billing.purchaseFlow, composer)
                t.A_2.c(dialogVisible, null, null, null, null,
                    o0.g_2.c(-1029611193,
                        PurchaseDialogContent(settingViewModel, homeViewModel, firstPrice, firstCurrency, secondPrice,
                            secondCurrency, thirdPrice, thirdCurrency, showPurchaseDialog, 1), composer),
                    composer, 196608, 30)
                composer.Z(1882202860)
                var tapCountValue = composer.M()
                if (tapCountValue === empty) {
                    tapCountValue = g0.t_2.n(0, policy)
                    composer.k0(tapCountValue)
                }
                val tapCount = tapCountValue as g0.d0_2
                composer.p(false)
                val tapCountKey: Int = (tapCount.value as Number).toInt()
                // HomeTapCountEffect and HomePurchaseDialogEffect stand where SettingsScreen uses
                // TapCountEffect and PurchaseDialogEffect, with the same arguments and keys.
                A_2.f(HomeTapCountEffect(context, tapCount, null), composer, tapCountKey)
                val showDialogKey = showPurchaseDialog.value as Boolean
                A_2.f(HomePurchaseDialogEffect(settingViewModel, purchaseState, firstPrice, firstCurrency, secondPrice,
                    secondCurrency, thirdPrice, thirdCurrency, pricesLoaded, null), composer, showDialogKey)
                composer.Z(1882274962)
                var checkedValue = composer.M()
                if (checkedValue === empty) {
                    checkedValue = g0.t_2.n(checked, policy)
                    composer.k0(checkedValue)
                }
                val checkedState = checkedValue as g0.d0_2
                composer.p(false)
                composer.Z(1882277041)
                // 4 in the checked group means composer.g(checked) returned true, and only then is
                // HomeCheckedStateSync rebuilt.
                val checkedChanged = (dirty and 0xe) == 4
                var syncValue = composer.M()
                if (checkedChanged || syncValue === empty) {
                    syncValue = HomeCheckedStateSync(checked, checkedState, null)
                    composer.k0(syncValue)
                }
                val syncEffect = syncValue as Z7.e_2
                composer.p(false)
                A_2.f(syncEffect, composer, checked)
                val trackColor = a0_2.a(
                    if (checkedState.value as Boolean) {
                        if (alternateStyle) AppColors.activeColorAlt else AppColors.activeColor
                    } else {
                        ToggleStyle.inactiveColor()
                    },
                    null, composer, 384, 10)
                val thumbOffset = u.g_2.a(if (checkedState.value as Boolean) toggleSize else 0f, null, "", composer, 384, 10)
                // The handler is built anew on every pass. Unlike SettingsScreen's handler, it
                // also receives the Context and controller.
                val pointerModifier = O0.L_2.a(
                    ToggleStyle.toggleTrack(resolvedModifier, checkedState.value as Boolean, (trackColor.value as B0.w_2).a, composer),
                    L7.C_2.a,
                    HomeScreenPointerHandler(purchaseState, alternateStyle, onCheckedChange, context, controller, checkedState,
                        showPurchaseDialog, pricesLoaded, tapCount))
                val measurePolicy = C.r_2.d(u0.c_2.a, false)
                val compoundKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = d0_2.u(composer, pointerModifier)
                val nodeFactory = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                A_2.C(U0.g_2.e, composer, measurePolicy)
                A_2.C(U0.g_2.d, composer, localMap)
                A_2.t(composer, compoundKeyHash, U0.g_2.f)
                A_2.z(composer, U0.g_2.g)
                A_2.C(U0.g_2.c, composer, materializedModifier)
                C.r_2.a(ToggleStyle.toggleThumb(g0_2.l(A0_2.k(baseModifier, toggleSize), (thumbOffset.value as r1.f_2).a, 0.0F, 2),
                    checkedState.value as Boolean), composer, 0)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restarter receives toggleSize 24 and the fixed modifier whenever the body
                // ran.
                scope.d = HomeScreenRestarter(checked, toggleSize, resolvedModifier, alternateStyle, settingViewModel,
                    homeViewModel, controller, onCheckedChange, changed)
            }
        }

        /**
         * Black card with a gradient battery glow; the glow turns to the low-battery color at
         * 20 % or below when the low battery alert is on.
         */
        @JvmStatic
        fun BatteryGlowCard(
            modifier: u0.r_2?,
            glowing: Boolean?,
            strokeWidth: Float,
            fontSize: Long,
            iconSize: Float,
            textColor: Long,
            title: String?,
            percentText: String?,
            labelColor: Long,
            subtitleColor: Long,
            statusText: String?,
            chargingIcon: G0.b_2?,
            dischargingIcon: G0.b_2?,
            homeViewModel: HomeViewModel,
            composer: g0.s_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var currentGlowing = glowing
            var currentFontSize = fontSize
            var currentIconSize = iconSize
            var currentTextColor = textColor
            var currentLabelColor = labelColor
            var currentSubtitleColor = subtitleColor
            composer.b0(1822977974)
            // modifier fills the 0xe group and glowing the 0x70 group. A defaulted glowing
            // (defaults bit 2) forces 0x30.
            var dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed
            val glowingDefault = defaults and 2
            if (glowingDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.f(glowing)) 32 else 16
            }
            // strokeWidth is always compared into the 0x380 group, and 0x10000 is always set.
            val dirtyAll = dirty or (if (composer.c(strokeWidth)) 256 else 128) or 0x10000
            // dirty1 holds the groups carried by changed1. homeViewModel is compared into 0x1c00
            // as 2048 or 1024, and 0x6000 is always set.
            val dirty1 = (if ((changed1 and 0x1c00) == 0) (if (composer.f(homeViewModel)) 2048 else 1024) or changed1 else changed1) or 0x6000
            val resolvedTitle: String?
            val resolvedPercentText: String?
            val resolvedStatusText: String?
            val resolvedChargingIcon: G0.b_2?
            val resolvedDischargingIcon: G0.b_2?
            if ((0x502db and dirtyAll) == 65682 && (dirty1 and 0xb401) == 9216 && composer.B()) {
                composer.S()
                resolvedTitle = title
                resolvedPercentText = percentText
                resolvedStatusText = statusText
                resolvedChargingIcon = chargingIcon
                resolvedDischargingIcon = dischargingIcon
            } else {
                composer.U()
                val dirtyNoDefaults: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                    // 0x8ff8ffff clears bits 16-18 and 28-30 of dirtyAll, including the 0x10000
                    // set above.
                    dirtyNoDefaults = dirtyAll and 0x8ff8ffff.toInt()
                    resolvedTitle = title
                    resolvedPercentText = percentText
                    resolvedStatusText = statusText
                    resolvedChargingIcon = chargingIcon
                    resolvedDischargingIcon = dischargingIcon
                } else {
                    // glowing becomes false only with defaults bit 2, and fontSize becomes
                    // 42.minutes() only with bit 8. iconSize, the three colors, both icons and the
                    // three texts are replaced whatever defaults holds. The texts become
                    // "CHARGED", "74%" and "Discharging", and both icons come from t5.b_2.S with
                    // the same id.
                    if (glowingDefault != 0) {
                        currentGlowing = false
                    }
                    currentFontSize = if ((defaults and 8) != 0) 42.minutes() else currentFontSize
                    currentIconSize = 40f
                    currentTextColor = AppColors.defaultColor
                    currentLabelColor = B0.w_2.d
                    currentSubtitleColor = AppColors.secondaryColor
                    dirtyNoDefaults = dirtyAll and 0x8ff8ffff.toInt()
                    resolvedChargingIcon = t5.b_2.S(2131165388, 0, composer)
                    resolvedDischargingIcon = t5.b_2.S(2131165388, 0, composer)
                    resolvedTitle = "CHARGED"
                    resolvedPercentText = "74%"
                    resolvedStatusText = "Discharging"
                }
                composer.q()
                val settingsState = A_2.m(homeViewModel.settingsFlow, composer)
                val colorIndexOverride = composer.j(CompositionLocals.localColorIndex()) as Int?
                val colorIndex: Int
                if (colorIndexOverride != null) {
                    colorIndex = colorIndexOverride
                } else {
                    colorIndex = (settingsState.value as SettingsState).colorIndex
                }
                val batteryState = A_2.m(homeViewModel.ellaLix, composer)
                val lowStatus = batteryState.value as BatteryStatus?
                val maxLevel = Float.MAX_VALUE
                val brush: B0.H_2
                // The brush is a three-stop list: B0.w_2.b(0.7F, base) at both ends and the base
                // color in the middle. The base is lowBatteryColor when the level is 20 or less
                // and the alert is on; otherwise it is the palette entry at colorIndex.
                if ((lowStatus?.level ?: Float.MAX_VALUE) <= 20.0F && (settingsState.value as SettingsState).lowBatteryAlert) {
                    val lowColor = AppColors.lowBatteryColor
                    val fadedStart = B0.w_2.b(0.7F, lowColor)
                    val fadedEnd = B0.w_2.b(0.7F, lowColor)
                    val colors = M7.p_2.i0(arrayOf(B0.w_2(fadedStart), B0.w_2(lowColor), B0.w_2(fadedEnd)))
                    brush = B0.H_2(colors, null, 0L, 9187343241974906880L)
                } else {
                    val colorList = AppColors.colorList
                    val fadedStart = B0.w_2.b(0.7F, (colorList[colorIndex] as B0.w_2).a)
                    val fadedEnd = B0.w_2.b(0.7F, (colorList[colorIndex] as B0.w_2).a)
                    val colors = M7.p_2.i0(arrayOf<Any?>(B0.w_2(fadedStart), colorList[colorIndex], B0.w_2(fadedEnd)))
                    brush = B0.H_2(colors, null, 0L, 9187343241974906880L)
                }
                val glowStatus = batteryState.value as BatteryStatus?
                val glowColor = if ((glowStatus?.level ?: maxLevel) <= 20.0F && (settingsState.value as SettingsState).lowBatteryAlert) {
                    AppColors.lowBatteryColor
                } else {
                    (AppColors.colorList[colorIndex] as B0.w_2).a
                }
                val chargingStatus = batteryState.value as BatteryStatus?
                val charging = chargingStatus != null && chargingStatus.status.equals("Charging", ignoreCase = true)
                val levelStatus = batteryState.value as BatteryStatus?
                val level = levelStatus?.level ?: 0.0F
                composer.Z(1832136981)
                // pulse is created once from u.d_2.a(0.0F), and the same object goes to
                // GlowPulseEffect and BatteryGlowDrawer.
                var pulseValue = composer.M()
                if (pulseValue === g0.n_2.a) {
                    pulseValue = u.d_2.a(0.0F)
                    composer.k0(pulseValue)
                }
                val pulse = pulseValue as u.c_2
                composer.p(false)
                val glowAlpha = u.d_2.f(u.d_2.n("glow_transition", composer, 0), 0.1F, 0.4F,
                    u.d_2.m(u.d_2.p(1000, 2, app.ui.A_2.a), u.Y.Reverse, 4), "glow_animation", composer, 29112, 0)
                // GlowPulseEffect is keyed on both charging and level through A_2.g, so a change
                // in either gives a new key pair.
                A_2.g(charging, level, GlowPulseEffect(charging, pulse, level, null), composer)
                val center = u0.c_2.e
                // The outer node's modifier is built from the plain u0.o_2.a with B0.w_2.b and
                // D_2.b. The modifier parameter is used only on the inner canvas.
                val background = y_2.e(u0.o_2.a, B0.w_2.b, D_2.b)
                val measurePolicy = C.r_2.d(center, false)
                val compoundKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materializedModifier = d0_2.u(composer, background)
                val nodeFactory = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                A_2.C(U0.g_2.e, composer, measurePolicy)
                A_2.C(U0.g_2.d, composer, localMap)
                A_2.t(composer, compoundKeyHash, U0.g_2.f)
                A_2.z(composer, U0.g_2.g)
                A_2.C(U0.g_2.c, composer, materializedModifier)
                // Only the 0xe group of dirtyNoDefaults is passed on. The drawer uses strokeWidth,
                // the resolved textColor and glowing, and the computed colors; fontSize, iconSize,
                // the texts and the icons are forwarded only to the restarter.
                y_2.a(modifier, BatteryGlowDrawer(strokeWidth, currentTextColor, charging, currentGlowing, glowColor, pulse,
                    brush, glowAlpha), composer, dirtyNoDefaults and 0xe)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = BatteryGlowCardRestarter(modifier, currentGlowing, strokeWidth, currentFontSize, currentIconSize,
                    currentTextColor, resolvedTitle, resolvedPercentText, currentLabelColor, currentSubtitleColor,
                    resolvedStatusText, resolvedChargingIcon, resolvedDischargingIcon, homeViewModel, changed, changed1,
                    defaults, 1)
            }
        }

        @JvmStatic
        fun packIntRange(rangeStart: Int, rangeEnd: Int): Long {
            // Either argument being negative triggers the l1.a_2.a call with both values in its
            // message.
            if (rangeStart < 0 || rangeEnd < 0) {
                l1.a_2.a("start and end cannot be negative. [start: $rangeStart, end: $rangeEnd]")
            }
            // start goes in the high 32 bits and end in the low 32 bits. Example: (3, 7) gives
            // 0x00000003_00000007, which coerceRangeValue can split again.
            return rangeEnd.toLong() and 0xffffffffL or (rangeStart.toLong() shl 32)
        }

        /** Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S" into its raw encoded value. */
        @JvmStatic
        fun String.parseIsoDuration(): Long {
            val length = this.length
            // An empty string is rejected before the first character is read.
            if (length == 0) throw IllegalArgumentException("The string is empty")
            val firstChar = this[0]
            val index = if (firstChar != '+' && firstChar != '-') 0 else 1
            // Only a leading '-' makes the result negative; a leading '+' is accepted and ignored.
            val isNegative = index > 0 && this.length > 0 && this[0].equals('-', false)
            // Catches a lone sign such as "-".
            if (length <= index) throw IllegalArgumentException("No components")
            // After the sign the text must begin with 'P'. A bare "P" fails on the next check
            // because nothing follows it.
            if (this[index] != 'P') throw IllegalArgumentException()
            var position = index + 1
            if (position == length) throw IllegalArgumentException()
            var prevUnit: DurationUnit? = null
            var result = 0L
            var isTimeComponent = false
            // Example "PT1H30M": 'T' switches to time units, then "1" with 'H' gives HOURS and
            // "30" with 'M' gives MINUTES. HOURS ranks above MINUTES, so the order is accepted and
            // both parts are combined into result.
            while (position < length) {
                if (this[position] == 'T') {
                    // A second 'T', or a 'T' as the last character, is rejected.
                    if (isTimeComponent || ++position == length) throw IllegalArgumentException()
                    isTimeComponent = true
                    continue
                }
                var end = position
                while (end < this.length) {
                    val c = this[end]
                    if (c !in '0'..'9' && c !in "+-.") break
                    end++
                }
                val component = substring(position, end)
                if (component.length == 0) throw IllegalArgumentException()
                val unitIndex = component.length + position
                // unitIndex is the character right after the token, so text ending in a number,
                // such as "PT5", is rejected here.
                if (unitIndex < 0 || unitIndex >= this.length) {
                    throw IllegalArgumentException("Missing unit for value $component")
                }
                val unitChar = this[unitIndex]
                position = unitIndex + 1
                // Before 'T' only 'D' is accepted, so "P1M" and "P1Y" are rejected. After 'T' only
                // 'H', 'M' and 'S' are accepted.
                val unit = if (!isTimeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    DurationUnit.DAYS
                } else {
                    when (unitChar) {
                        'H' -> DurationUnit.HOURS
                        'M' -> DurationUnit.MINUTES
                        'S' -> DurationUnit.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }
                // Units must strictly decrease in DurationUnit order, so both a repeated unit
                // ("PT1H2H") and a reversed order ("PT1M1H") throw.
                if (prevUnit != null && prevUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex = component.indexOf('.')
                // Only seconds are split at a dot after the first character. "0.5" becomes whole
                // "0" as a Long and fraction ".5" as a Double, and each part is combined with
                // result through k8.a_2.m. ".5", or a dot in H, M or D, goes whole to
                // parseLongDuration and throws NumberFormatException.
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val whole = component.substring(0, dotIndex)
                    val withWhole = k8.a_2.m(result, whole.parseLongDuration().durationFromLong(unit))
                    val fraction = component.substring(dotIndex)
                    result = k8.a_2.m(withWhole, fraction.toDouble().durationFromDouble(unit))
                } else {
                    result = k8.a_2.m(result, component.parseLongDuration().durationFromLong(unit))
                }
                prevUnit = unit
            }
            // A leading '-' negates the whole sum through k8.a_2.q, so "-PT1H30M" negates both
            // parts. Signs inside a component apply only to that component, before this step.
            if (isNegative) return k8.a_2.q(result)
            return result
        }

        /** Rejects a packed value whose unit type bits are unspecified. */
        @JvmStatic
        fun requireSpecified(value: Long) {
            // 0xff00000000 covers bits 32-39, the range where Int.minutes() puts 4294967296 (bit
            // 32) and Double.hours() puts 8589934592 (bit 33). A float packed with bits 0 has none
            // of them and reaches r1.i_2.a.
            if ((value and 0xff00000000L) == 0L) {
                r1.i_2.a("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive. The message prints the range using IntRange's own
            // text form.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        /** Clamps both ends of a packed range into 0..this, returning the input when nothing changes. */
        @JvmStatic
        fun Int.coerceRangeValue(packedRange: Long): Long {
            // Example: limit 5 with packed (-2, 9) gives start 0 and end 5, so packIntRange(0, 5)
            // is returned. (1, 3) is already inside 0..5, so the same Long comes back. The two
            // ends are clamped independently and never swapped, so (4, 2) stays (4, 2).
            val rangeStart = (packedRange shr 32).toInt()
            var coercedStart = if (rangeStart < 0) 0 else rangeStart
            if (coercedStart > this) {
                coercedStart = this
            }
            val rangeEnd = (0xffffffffL and packedRange).toInt()
            val nonNegativeEnd = if (rangeEnd >= 0) rangeEnd else 0
            val coercedEnd = if (nonNegativeEnd <= this) nonNegativeEnd else this
            if (coercedStart == rangeStart && coercedEnd == rangeEnd) {
                return packedRange
            }
            return packIntRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        fun createPowerFactory(name: String, version: String): A5.c_2 {
            // Unlike createViewModelFactory, this adds no A5.m_2 entry through a(). Its f wraps a
            // w6.a_2 already built from name and version, with 0 as the first A5.a_2 argument.
            val libraryVersion = w6.a_2(name, version)
            val builder = A5.c_2.b(w6.a_2::class.java)
            builder.e = 1
            builder.f = A5.a_2(0, libraryVersion)
            return builder.b()
        }

        /** Encodes a millisecond value: shifted left with the low bit set. */
        @JvmStatic
        fun makeInfiniteDuration(rawValue: Long): Long = (rawValue shl 1) + 1L

        @JvmStatic
        fun Long.durationFromMillis(): Long {
            // ±4611686018426 ms is the widest range whose value times 1,000,000 stays inside the
            // nanosecond limit durationFromLong uses. Example: 1500 ms becomes 1,500,000,000 ns,
            // encoded as 3,000,000,000. Beyond that range the milliseconds are clamped and kept
            // with the low bit set.
            if (this in -4611686018426L..4611686018426L) return makeFiniteDuration(this * 1000000)
            return makeInfiniteDuration(this.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        /** Encodes a nanosecond value: shifted left with the low bit clear. */
        @JvmStatic
        fun makeFiniteDuration(nanos: Long): Long = nanos shl 1

        @JvmStatic
        fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
            // With ignoreCase false only exact equality counts. Otherwise the uppercase forms are
            // compared first, then the lowercase forms of those uppercase forms. The second test
            // matches letters whose uppercase forms differ but share a lowercase form. Example:
            // 'a' and 'A' already match on uppercase.
            if (this == other) return true

            if (!ignoreCase) return false

            val thisUpper = this.uppercaseChar()
            val otherUpper = other.uppercaseChar()
            return thisUpper == otherUpper ||
                    thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        @JvmStatic
        fun createViewModelFactory(name: String, extractor: w6.d_2): A5.c_2 {
            // Built like createPowerFactory, but a() first adds A5.m_2.c(Context::class.java). f
            // then holds an A5.u_2 made from 2, name and extractor instead of a ready-made w6.a_2.
            val builder = A5.c_2.b(w6.a_2::class.java)
            builder.e = 1
            builder.a(A5.m_2.c(Context::class.java))
            builder.f = A5.u_2(2, name, extractor)
            return builder.b()
        }

        /** Packs this value with the unit type bits 8589934592L. */
        @JvmStatic
        fun Double.hours(): Long = toFloat().packFloatWithBits(8589934592L)

        /** Packs this value with the unit type bits 4294967296L. */
        @JvmStatic
        fun Double.minutes(): Long = toFloat().packFloatWithBits(4294967296L)

        /** Packs this value with the unit type bits 4294967296L. */
        @JvmStatic
        fun Int.minutes(): Long = toFloat().packFloatWithBits(4294967296L)

        /**
         * Returns false when instanceRef is null, when its referent has been cleared, or when the
         * activity is finishing or destroyed. Only a present activity that is neither finishing
         * nor destroyed gives true.
         */
        @JvmStatic
        fun isAodActivityAlive(): Boolean {
            val aodActivityWeakReference = AodActivity.instanceRef
            if (aodActivityWeakReference == null) return false
            val activity = aodActivityWeakReference.get()
            return activity != null && !activity.isFinishing && !activity.isDestroyed
        }
    }

    /**
     * Both open members return null unless a subclass overrides them.
     */
    open fun placeholder(): String? = null

    open fun fallback(): String? = null
}
