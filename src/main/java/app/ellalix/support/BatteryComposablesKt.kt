/*
 * Mixes small collection, range, coroutine and channel helpers with the composable functions that
 * draw a battery ring, its percentage text, an icon button and a header menu. BatteryDisplay works
 * out the ring brush and text color from the view model's state, draws the ring, then hands the
 * text to BatteryPercentText with its three optional arguments marked as defaulted.
 * BatteryPercentText keeps a remembered level and fraction that two effects update while the
 * battery is not static, and builds a styled string from them. IconButton resolves default colors
 * and shape, then remaps its change flags into the layout IconButtonImpl expects. indexOfScoped,
 * addToScopeMap and allocateArrays all work on two parallel arrays that share one index.
 */
package app.ellalix.support

import android.content.Context
import android.content.pm.PackageManager
import app.battery.BatteryInfo
import com.brasatix.ellalix.CaldeFen
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
import java.util.ConcurrentModificationException
import model.DecimalPrecision
import model.HomeUiState
import app.font.AppColors
import theme.AppFonts
import theme.AppTypography
import theme.OptionsMenu
import ui.BatteryDisplayRestart
import ui.BatteryPercentTextRestart
import ui.FractionEffect
import ui.LevelEffect
import ui.Locals
import ui.RingDrawer

/**
 * Takes the 5-bit group that starts at bit shift; for example value 96 with shift 5 gives 96 shr 5
 * = 3, and 3 and 0x1f stays 3.
 */
fun groupBits(
    value: Int,
    shift: Int,
): Int {
    return value shr shift and 0x1f
}

/**
 * Gives exactly the same result as groupBits for the same arguments.
 */
fun groupBitsAt(
    value: Int,
    shift: Int,
): Int {
    return value shr shift and 0x1f
}

/**
 * Looks up element in nodeSet, whose a array holds hashes and whose b array holds elements at
 * matching indexes. It returns the element's index when found; otherwise it returns a negative
 * value made with inv, so a caller can recover an insertion position.
 */
fun indexOfScoped(
    nodeSet: r.f_2,
    element: Any?,
    hash: Int,
): Int {
    val size = nodeSet.c
    // An empty set reports -1, which inv turns back into insertion index 0.
    if (size == 0) return -1

    var index =
        try {
            // An IndexOutOfBoundsException from the lookup is rethrown as
            // ConcurrentModificationException, so a size that does not match the arrays shows up
            // as concurrent change.
            s.a_2.a(nodeSet.c, hash, nodeSet.a)
        } catch (e: IndexOutOfBoundsException) {
            throw ConcurrentModificationException()
        }
    // A negative lookup result is passed back as it is; a hit on the exact slot needs no scan.
    if (index < 0 || element == nodeSet.b[index]) return index

    // Scan the run of equal hashes forwards, then backwards.
    var end = index + 1
    while (end < size && nodeSet.a[end] == hash) {
        if (element == nodeSet.b[end]) return end
        end++
    }
    index--
    while (index >= 0 && nodeSet.a[index] == hash) {
        if (element == nodeSet.b[index]) return index
        index--
    }

    // Encodes the position just past the run of equal hashes: a run ending at 5 returns 5.inv() =
    // -6.
    return end.inv()
}

fun newScopeMap(): r.I_2 {
    val inst = r.I_2()
    return inst
}

/**
 * Attaches value to scope, keeping a single value as it is and switching to an r.J_2 only once a
 * second distinct value arrives.
 */
fun addToScopeMap(
    map: r.I_2,
    scope: Any?,
    value: Any?,
) {
    // A negative index means scope is absent, and its inv is the slot where the new entry goes.
    val index = map.f(scope)
    val removed = index < 0
    val instances = if (removed) null else map.c[index]
    val newInstances: Any? =
        if (instances == null) {
            value
        } else if (instances is r.J_2) {
            instances.a(value)
            instances
        } else if (instances !== value) {
            val set = r.J_2()
            set.a(instances)
            set.a(value)
            set
        } else {
            instances
        }

    if (removed) {
        val insertIndex = index.inv()
        map.b[insertIndex] = scope
        map.c[insertIndex] = newInstances
    } else {
        map.c[index] = newInstances
    }
}

/**
 * Walks every occupied slot of the map's control words and strips value from each entry, handing
 * the slot to k when the entry ends up with nothing left.
 */
fun removeValueFromAllEntries(
    map: r.I_2,
    value: Any?,
) {
    val m = map.a
    // Fewer than two control words gives a negative lastIndex and nothing is scanned.
    val lastIndex = m.size - 2
    if (lastIndex < 0) return

    for (i in 0..lastIndex) {
        val slot = m[i]
        // Skip groups whose control bytes are all empty or deleted.
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Gives 8 slots for every word before the last and 7 for the last: when i equals
            // lastIndex, 0.inv() is -1, and ushr 31 of that is 1.
            val end = 8 - (i - lastIndex).inv().ushr(31)
            var bits = slot
            for (n in 0 until end) {
                // A low byte under 128, with the high bit clear, is treated as an occupied slot;
                // bits shifts right by 8 after each slot to bring the next byte down.
                if ((bits and 0xffL) < 128L) {
                    val slotIndex = (i shl 3) + n
                    val key = map.b[slotIndex]
                    val setOrValue = map.c[slotIndex]
                    val shouldRemove =
                        if (setOrValue is r.J_2) {
                            setOrValue.l(value)
                            setOrValue.g()
                        } else {
                            setOrValue === value
                        }

                    if (shouldRemove) {
                        map.k(slotIndex)
                    }
                }
                bits = bits shr 8
            }
            // Only the last word scans fewer than 8 slots, so a short count ends the walk.
            if (end != 8) return
        }
        if (i == lastIndex) return
    }
}

@JvmField
var perfLogcatEnabled: Boolean? = null

/**
 * The first successful read of the manifest meta-data flag, defaulting to false, is stored in
 * perfLogcatEnabled and reused on later calls.
 */
fun Context.isFirebasePerfLogcatEnabled(): Boolean {
    return perfLogcatEnabled
        ?: try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val isEnabled = appInfo.metaData.getBoolean("firebase_performance_logcat_enabled", false)
            isEnabled.also { perfLogcatEnabled = it }
        } catch (e: PackageManager.NameNotFoundException) {
            n6.a_2.d().a("No perf logcat meta data found ${e.message}")
            false
        } catch (e: NullPointerException) {
            n6.a_2.d().a("No perf logcat meta data found ${e.message}")
            false
        }
}

/**
 * Removes instance from scope's entry and returns whether anything was removed; an absent scope
 * returns false at once.
 */
fun r.I_2.removeScopeEntry(
    scope: Any?,
    instance: Any?,
): Boolean {
    val item = g(scope) ?: return false
    return if (item is r.J_2) {
        val removed = item.l(instance)
        // The scope entry itself is dropped through j only when l reports a removal and g then
        // returns true.
        if (removed && item.g()) {
            j(scope)
        }
        removed
    } else if (item == instance) {
        j(scope)
        true
    } else {
        false
    }
}

/**
 * Saturates rather than wrapping: 3_000_000_000 gives Int.MAX_VALUE, where toInt alone would give
 * a negative number.
 */
fun clampToInt(value: Long): Int {
    if (value > 2147483647L) {
        return Int.MAX_VALUE
    }
    if (value < -2147483648L) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}

/**
 * Runs block right away with receiver and coroutine. It returns COROUTINE_SUSPENDED when block
 * suspends, and otherwise returns the value coroutine.S produces from the result.
 */
fun startUndispatchedOrReturn(
    coroutine: r8.q_2,
    receiver: r8.q_2,
    block: Z7.e_2,
): Any? {
    val result: Any? =
        try {
            block.invoke(receiver, coroutine)
        } catch (e: Throwable) {
            // A throwing block is wrapped in m8.u_2 so it takes the same path as a normal result.
            m8.u_2(e, false)
        }
    var outcome: Any? = R7.a_2.COROUTINE_SUSPENDED
    if (result !== outcome) {
        val state = coroutine.S(result)
        // A result of m8.E_2.e leaves outcome as COROUTINE_SUSPENDED; an m8.u_2 state rethrows its
        // stored throwable in place of returning it.
        if (state !== m8.E_2.e) {
            if (state is m8.u_2) {
                throw state.a
            }
            outcome = m8.E_2.D(state)
        }
    }
    return outcome
}

fun stepBy(
    range: g8.g_2,
    step: Int,
): g8.e_2 {
    // Zero or negative steps are rejected before the range is built.
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    // The step takes its sign from range.c: a step of 2 on a range whose c is -1 becomes -2.
    val signedStep = if (range.c <= 0) -step else step
    return g8.e_2(range.a, range.b, signedStep)
}

/**
 * Turns two 32-bit ints packed in a Long into the raw bits of two floats packed the same way; high
 * 3 and low 4 give the bits of 3.0f and 4.0f.
 */
fun intPairToFloatPair(packed: Long): Long {
    val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
    // The low half is masked after toLong because a negative float's bits would sign-extend and
    // overwrite the high half.
    return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun untilRange(
    start: Int,
    end: Int,
): g8.g_2 {
    // An end of Int.MIN_VALUE cannot have 1 subtracted without overflow, so g8.g_2.d is returned
    // in its place.
    if (end <= Int.MIN_VALUE) {
        return g8.g_2.d
    }
    // The end is exclusive: untilRange(0, 5) yields 0..4 with step 1.
    return g8.g_2(start, end - 1, 1)
}

/**
 * Draws the battery level as styled text, with optional decimals while charging, a smaller percent
 * sign and an optional status label. Each parameter has its own bit group in dirty. When changed
 * leaves a group at zero, the composer's comparison fills it: the higher value, such as 4 for
 * batteryInfo, when the comparison returns true, and the lower one otherwise.
 */
fun BatteryPercentText(
    batteryInfo: BatteryInfo?,
    fontSize: Long,
    viewModel: HomeViewModel,
    isStatic: Boolean?,
    color: Long,
    showStatusLabel: Boolean,
    fontFamily: j1.i_2?,
    padLevel: Boolean,
    composer: g0.s_2,
    changed: Int,
    defaults: Int,
) {
    var showLabel = showStatusLabel
    var pad = padLevel
    composer.b0(-1645266776)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.f(batteryInfo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(viewModel)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(isStatic)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.e(color)) 16384 else 8192)
    }
    // Defaults bits 0x20, 0x40 and 0x80 stand for showStatusLabel, fontFamily and padLevel; a
    // defaulted group is set to its full width, so no comparison is made for it.
    val labelDefault = defaults and 0x20
    if (labelDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.g(showLabel)) 131072 else 65536)
    }
    val familyDefault = defaults and 0x40
    var family: j1.i_2?
    if (familyDefault != 0) {
        dirty = dirty or 0x180000
        family = fontFamily
    } else {
        family = fontFamily
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composer.f(fontFamily)) 1048576 else 524288)
        }
    }
    val padDefault = 0x80 and defaults
    if (padDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.g(pad)) 8388608 else 4194304)
    }
    // When dirty matches the fixed pattern under the mask and B returns true, the body is skipped
    // and only the restart is registered at the end.
    if ((dirty and 0x16db6db) == 4793490 && composer.B()) {
        composer.S()
    } else {
        composer.U()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        } else {
            // The default values true, null and true are applied only on this path, so a skipped
            // or reused pass keeps what the caller passed.
            if (labelDefault != 0) {
                showLabel = true
            }
            if (familyDefault != 0) {
                family = null
            }
            if (padDefault != 0) {
                pad = true
            }
        }
        composer.q()
        // A null family, whether passed in or defaulted, falls back to AppFonts.defaultFamily.
        val resolvedFamily = family ?: AppFonts.defaultFamily
        // When the UI state hides battery text, nothing is emitted; a BatteryPercentTextRestart
        // with final argument 0 is handed to the scope, and the function returns before the later
        // restart at the end.
        if ((g0.A_2.m(viewModel.uiState, composer).getValue() as HomeUiState).hideBatteryText) {
            val scope = composer.s()
            if (scope != null) {
                scope.d = BatteryPercentTextRestart(
                    batteryInfo, fontSize, viewModel, isStatic, color, showLabel, family, pad, changed, defaults, 0,
                )
                return
            }
            return
        }
        var textSize = fontSize
        composer.Z(-162199095)
        var fractionSlot = composer.M()
        val empty = g0.n_2.a
        val noLevel = 0.0F
        // Seeded once from CaldeFen.levelFraction, or 0 if that is null. Later recompositions
        // reuse the remembered state.
        if (fractionSlot === empty) {
            val fraction = CaldeFen.levelFraction
            fractionSlot = g0.t_2.k(fraction ?: 0.0F)
            composer.k0(fractionSlot)
        }
        val fractionState = fractionSlot as g0.i0_2
        var levelSlot = ads.N_2.d(-162195861, composer, false)
        // Seeded once from CaldeFen.batteryLevel, then from the battery level, then 0.
        if (levelSlot === empty) {
            val lastLevel = CaldeFen.batteryLevel
            levelSlot = g0.t_2.n(lastLevel ?: (batteryInfo?.level?.toInt() ?: 0), g0.Y.e)
            composer.k0(levelSlot)
        }
        val levelState = levelSlot as g0.d0_2
        composer.p(false)
        composer.Z(-162188166)
        // The effects run when isStatic is false or null, so only an explicit true freezes the
        // display.
        if (isStatic != true) {
            val levelKey = batteryInfo?.level?.toInt()
            composer.Z(-162185537)
            // LevelEffect is rebuilt only when batteryInfo's group reports a change (4) or nothing
            // is remembered yet, and it is keyed on the integer level.
            val infoChanged = (dirty and 0xe) == 4
            var effect = composer.M()
            if (infoChanged || effect === empty) {
                effect = LevelEffect(batteryInfo, levelState, fractionState, null)
                composer.k0(effect)
            }
            val block = effect as Z7.e_2
            composer.p(false)
            g0.A_2.f(block, composer, levelKey)
        }
        composer.p(false)
        composer.Z(-162167588)
        if (isStatic != true) {
            val keys = arrayOf<Any?>(
                batteryInfo?.status,
                batteryInfo?.level?.toInt(),
                batteryInfo?.decimalPrecision,
                isStatic,
            )
            composer.Z(-162160650)
            // FractionEffect is rebuilt when either isStatic's group (2048) or batteryInfo's group
            // (4) reports a change; its keys add status and decimal precision to the level.
            val invalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4)
            var effect = composer.M()
            if (invalid || effect === empty) {
                val fractionEffect = FractionEffect(batteryInfo, isStatic, fractionState, levelState, null)
                composer.k0(fractionEffect)
                effect = fractionEffect
            }
            val block = effect as Z7.e_2
            composer.p(false)
            g0.A_2.h(keys, block, composer)
        }
        composer.p(false)
        val columnModifier = C.f0_2.l(u0.o_2.a, 0.0F, 0, 1)
        val centerHorizontally = u0.c_2.n
        val columnPolicy = C.w_2.a(C.i_2.e, centerHorizontally, composer, 54)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, columnModifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, columnPolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)
        val levelSource: g0.i1_2
        // A null batteryInfo still passes the precision check, because null is not NONE; the 90%
        // shrink then needs either a static display or charging below 100 with isStatic exactly
        // false.
        if (pad && batteryInfo?.decimalPrecision != DecimalPrecision.NONE &&
            ((batteryInfo != null && batteryInfo.status == "Charging" && batteryInfo.level < 100.0F && isStatic == false) ||
                isStatic == true)
        ) {
            // Shrink the level digits to leave room for the decimals.
            A0_2.m(fontSize)
            textSize = m8.n0_2.e(0.9F, fontSize, fontSize and 0xff00000000L)
            levelSource = levelState
        } else {
            levelSource = levelState
        }
        val builder = f1.d_2()
        val text = builder.a
        val level: Int
        // A static display shows the raw battery level, or 0 when info is null, in place of the
        // remembered animated level.
        if (isStatic == true) {
            level = (batteryInfo?.level ?: noLevel).toInt()
        } else {
            level = (levelSource.getValue() as Number).toInt()
        }
        val levelText = if (pad) j8.o_2.m0(level.toString(), 3, ' ') else level.toString()
        val bold = j1.t_2.h
        val levelSpacing = A0_2.w(-0.02)
        val levelStyle = builder.c(
            f1.H_2(color, textSize, bold, null, null, resolvedFamily, null, levelSpacing, null, null, null, 0L, null, null, 65368),
        )
        try {
            text.append(levelText)
            // Decimals need the same charging-below-100 condition, but here a null isStatic also
            // counts as non-static.
            if (batteryInfo != null && batteryInfo.decimalPrecision != DecimalPrecision.NONE &&
                batteryInfo.status == "Charging" && batteryInfo.level < 100.0F && isStatic != true
            ) {
                text.append(".")
                val fraction = fractionState.h()
                // The fraction is truncated, not rounded: with 0.375, TWO_DIGITS gives "37" and
                // THREE_DIGITS "375", so level 57 reads "57.37 %" or "57.375 %".
                val decimals =
                    when (batteryInfo.decimalPrecision) {
                        DecimalPrecision.TWO_DIGITS -> String.format("%02d", (fraction * 100).toInt())
                        DecimalPrecision.THREE_DIGITS -> String.format("%03d", (fraction * 1000).toInt())
                        else -> ""
                    }
                if (decimals.length > 0) {
                    val decimalSpacing = A0_2.w(-0.02)
                    val decimalStyle = builder.c(
                        f1.H_2(color, textSize, bold, null, null, resolvedFamily, null, decimalSpacing, null, null, null, 0L, null, null, 65368),
                    )
                    try {
                        text.append(decimals)
                    } finally {
                        builder.b(decimalStyle)
                    }
                }
            }
        } finally {
            // Each style opened with c is closed with b in a finally block, so the nesting stays
            // balanced even if an append throws.
            builder.b(levelStyle)
        }
        A0_2.m(textSize)
        val sizeType = textSize and 0xff00000000L
        // The percent sign uses 40% of the possibly shrunk text size, keeping its size type.
        val percentSize = m8.n0_2.e(0.4F, textSize, sizeType)
        val medium = j1.t_2.g
        val percentColor = B0.w_2.b(0.55F, color)
        val percentStyle = builder.c(
            f1.H_2(percentColor, percentSize, medium, null, null, resolvedFamily, null, 0L, null, null, null, 0L, null, null, 65496),
        )
        try {
            text.append(" %")
        } finally {
            builder.b(percentStyle)
        }
        J5.B0_2.a(
            builder.d(), null, f1.Q_2(color, 0L, null, resolvedFamily, 0L, 3, 0L, null, 16744414), null, 0, false, 0, 0,
            null, composer, 0, 0, 2042,
        )
        // A null batteryInfo or a missing current counts as 0, which is never fast charging.
        val fastCharging = (batteryInfo?.chargeCurrent ?: 0) > 1410
        val status = batteryInfo?.status
        val label: String?
        if (status == "Charging") {
            composer.Z(187838973)
            if (fastCharging) {
                composer.Z(1528055966)
                label = c8.a_2.T(2131689677, composer)
                composer.p(false)
            } else {
                composer.Z(1528131203)
                label = c8.a_2.T(2131689586, composer)
                composer.p(false)
            }
            composer.p(false)
        } else if (status == "Full") {
            composer.Z(187849858)
            label = c8.a_2.T(2131690052, composer)
            composer.p(false)
        } else {
            composer.Z(1528433855)
            composer.p(false)
            label = null
        }
        // Labels are sized from the text size: at 42, non-fast gives 42 × 0.42 = 17.64. Static
        // mode also multiplies by 0.83, giving about 14.64. Non-static sizes below 13 are raised
        // to 13, so fast at 30 gives 10.8, which becomes 13.
        val labelScale = if (fastCharging) 0.36F else 0.42F
        val labelSize: Long
        if (isStatic == true) {
            A0_2.m(textSize)
            labelSize = A0_2.D(r1.o_2.c(textSize) * (labelScale * 0.83F), sizeType)
        } else {
            val scaled = r1.o_2.c(textSize) * labelScale
            labelSize = A0_2.D(if (scaled < 13.0F) 13.0F else scaled, 4294967296L)
        }
        composer.Z(187887515)
        // The label is shown uppercase and only when showLabel is true and the status matched one
        // of the three cases.
        if (showLabel && label != null) {
            val upperLabel = label.uppercase()
            J5.B0_2.b(
                upperLabel, null,
                f1.Q_2.a(
                    AppTypography.labelStyle(labelSize, A0_2.y(1.8)), AppColors.labelGray, 0L,
                    null, null, 0L, 0L, null, null, 16744446,
                ),
                0, false, 0, 0, composer, 0, 1018,
            )
        }
        composer.p(false)
        composer.p(true)
    }
    // Hands the scope a BatteryPercentTextRestart with final argument 1 and the resolved
    // showLabel, family and pad.
    val scope = composer.s()
    if (scope != null) {
        scope.d = BatteryPercentTextRestart(
            batteryInfo, fontSize, viewModel, isStatic, color, showLabel, family, pad, changed, defaults, 1,
        )
    }
}

/**
 * Chooses a channel type from the capacity and overflow policy. Defaults bit 1 resets the capacity
 * to 0, and bit 2 resets the overflow to SUSPEND.
 */
fun createChannel(
    capacity: Int,
    defaults: Int,
    onBufferOverflow: o8.a_2?,
): o8.h_2 {
    var size = capacity
    var overflow = onBufferOverflow
    if ((defaults and 1) != 0) {
        size = 0
    }
    if ((defaults and 2) != 0) {
        overflow = o8.a_2.SUSPEND
    }
    if (size != -2) {
        if (size != -1) {
            if (size != 0) {
                if (size != Int.MAX_VALUE) {
                    if (overflow == o8.a_2.SUSPEND) {
                        // A positive bounded capacity with SUSPEND gets o8.h_2, and any other
                        // overflow gets o8.s_2 with the same size.
                        return o8.h_2(size)
                    }
                    return o8.s_2(size, overflow)
                }
                // Int.MAX_VALUE gives o8.h_2 whatever the overflow setting.
                return o8.h_2(Int.MAX_VALUE)
            }
            if (overflow == o8.a_2.SUSPEND) {
                return o8.h_2(0)
            }
            // Capacity 0 with a non-suspending overflow becomes o8.s_2 of size 1; for example
            // DROP_OLDEST gives o8.s_2(1, DROP_OLDEST).
            return o8.s_2(1, overflow)
        }
        // Capacity -1, which the message calls CONFLATED, accepts only SUSPEND, then maps to size
        // 1 with DROP_OLDEST.
        if (overflow != o8.a_2.SUSPEND) {
            throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        }
        return o8.s_2(1, o8.a_2.DROP_OLDEST)
    }
    // Capacity -2 takes its size from o8.k_2.b under SUSPEND, and size 1 otherwise.
    if (overflow == o8.a_2.SUSPEND) {
        val defaultCapacity = o8.k_2.b
        return o8.h_2(defaultCapacity)
    }
    return o8.s_2(1, overflow)
}

fun unitDensity(): r1.d_2 {
    return r1.d_2(1.0F, 1.0F)
}

fun buildFromVarargs(vararg ks: j1.z_2): j1.l_2 = j1.l_2(M7.m_2.b0(ks))

/**
 * Resolves the modifier, colors and shape for an icon button, then draws it through
 * IconButtonImpl. enabled, colors and shape are never compared: their groups are filled with fixed
 * bits.
 */
fun IconButton(
    onClick: Z7.a_2,
    modifier: u0.r_2?,
    enabled: Boolean,
    colors: d0.h0_2?,
    shape: B0.X?,
    content: o0.f_2,
    composer: g0.s_2,
    changed: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    composer.b0(1413012038)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var resolvedModifier: u0.r_2?
    if (modifierDefault != 0) {
        // A defaulted modifier is marked as fully set here and replaced by u0.o_2.a further down.
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    var withEnabled = dirty or 0x180
    if ((changed and 0xc00) == 0) {
        withEnabled = dirty or 0x580
    }
    var flags = withEnabled or 0x6000
    if ((0x30000 and changed) == 0) {
        flags = 0x16000 or withEnabled
    }
    if ((0x180000 and changed) == 0) {
        flags = flags or (if (composer.h(content)) 1048576 else 524288)
    }
    var resolvedColors: d0.h0_2?
    var resolvedShape: B0.X?
    if (composer.P(flags and 1, (0x92493 and flags) != 599186)) {
        composer.U()
        val finalFlags: Int
        // When changed bit 1 is set and z returns false, the caller's colors and shape are kept as
        // they are.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
            resolvedColors = colors
            finalFlags = flags and 0x71c00.inv()
            resolvedShape = shape
        } else {
            resolvedModifier = if (modifierDefault != 0) u0.o_2.a else resolvedModifier
            val contentColor = (composer.j(app.ellalix.support.T_2.a) as B0.w_2).a
            val scheme = composer.j(app.ellalix.support.N_2.a) as app.ellalix.support.M_2
            // The default colors are built once and stored on the scheme's b0, so later buttons
            // reuse them.
            var cachedColors = scheme.b0
            if (cachedColors == null) {
                val transparent = B0.w_2.j
                cachedColors = d0.h0_2(transparent, contentColor, transparent, B0.w_2.b(f0.H_2.a(), contentColor))
                scheme.b0 = cachedColors
            }
            val cachedContent = cachedColors.b_4
            // The cached colors are rebuilt whenever their content color differs from the current
            // local content color; components equal to 16L keep the cached value.
            if (!B0.w_2.c(cachedContent, contentColor)) {
                val disabledContent = B0.w_2.b(f0.H_2.a(), contentColor)
                val newContent = if (contentColor != 16L) contentColor else cachedContent
                val newDisabled = if (disabledContent != 16L) disabledContent else cachedColors.d
                cachedColors = d0.h0_2(cachedColors.a, newContent, cachedColors.c, newDisabled)
            }
            resolvedColors = cachedColors
            resolvedShape = app.ellalix.support.S1.a(f0.G_2.a(), composer)
            finalFlags = flags and 0x71c00.inv()
            // On this path the colors come from the cached scheme entry, and isEnabled becomes
            // true.
            isEnabled = true
        }
        composer.q()
        // Remaps the flag groups for IconButtonImpl's parameter order: modifier's group at 0x70
        // moves down to 0xe and onClick's group at 0xe moves up to 0x70, while enabled (0x380) and
        // content (0x380000) stay where they are.
        val shifted = finalFlags shl 3
        IconButtonImpl(
            resolvedModifier, onClick, isEnabled, resolvedShape, resolvedColors, content, composer,
            (finalFlags and 0x380000) or ((finalFlags shr 3) and 0xe) or (shifted and 0x70) or
                (finalFlags and 0x380) or (shifted and 0x70000),
        )
    } else {
        composer.S()
        resolvedColors = colors
        resolvedShape = shape
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = d0.i0_2(onClick, resolvedModifier, isEnabled, resolvedColors, resolvedShape, content, changed, defaults)
    }
}

/**
 * Draws a clickable box with the given shape and colors, sized from f0.G_2, and provides the
 * content color to content. modifier and colors must be non-null, because both are read with a
 * not-null assertion.
 */
fun IconButtonImpl(
    modifier: u0.r_2?,
    onClick: Z7.a_2,
    enabled: Boolean,
    shape: B0.X?,
    colors: d0.h0_2?,
    content: o0.f_2,
    composer: g0.s_2,
    changed: Int,
) {
    composer.b0(-1134296466)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(shape)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(null)) 131072 else 65536)
    }
    val flags = if ((0x180000 and changed) == 0) dirty or (if (composer.h(content)) 1048576 else 524288) else dirty
    if (composer.P(flags and 1, (0x92493 and flags) != 599186)) {
        composer.Z(977045485)
        // The interaction source is created once and reused on every later pass.
        var slot = composer.M()
        if (slot === g0.n_2.a) {
            slot = A.k_2()
            composer.k0(slot)
        }
        val interactionSource = slot as A.k_2
        composer.p(false)
        val sizedModifier = modifier!!.f(d0.z0_2.a)
        val extra: Float
        if (app.ellalix.support.B1_2.k(0)) {
            val first = f0.G_2.d()
            val second = f0.G_2.e()
            extra = second + first
        } else if (app.ellalix.support.B1_2.k(1)) {
            val first = f0.G_2.b()
            val second = f0.G_2.b()
            extra = second + first
        } else if (!app.ellalix.support.B1_2.k(2)) {
            extra = 0f
        } else {
            val first = f0.G_2.f()
            val second = f0.G_2.g()
            extra = second + first
        }
        // Adds an extra amount to the base size, chosen by the first B1_2.k check that passes;
        // when none of the three passes, the extra is 0.
        val size = A0_2.d(f0.G_2.c() + extra, f0.G_2.a)
        // Enabled buttons use colors.a for the container and colors.b_4 for content; disabled ones
        // use c and d.
        val containerColor = if (enabled) colors!!.a else colors!!.c
        val clickableModifier = e0.l_2.f(
            w.y_2.j(
                w.y_2.f(y0.g_2.a(C.z0_2.l(sizedModifier, r1.h_2.b(size), r1.h_2.a(size)), shape), containerColor, shape),
                interactionSource, app.ellalix.support.C1_2.a(0.0F, 7, false), enabled, c1.i_2(0), onClick, 8,
            ),
        )
        val boxPolicy = C.r_2.d(u0.c_2.e, false)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, clickableModifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, boxPolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        val setHash = U0.g_2.f
        // The composite hash is written only when the node is new or the remembered value differs
        // from the current hash.
        if (composer.S || composer.M() != hashCode) {
            G2.n_2.w(hashCode, composer, hashCode, setHash)
        }
        g0.A_2.C(U0.g_2.c, composer, materialized)
        val contentColor = if (enabled) colors.b_4 else colors.d
        // Provides the content color through T_2.a, the same key IconButton reads its default
        // content color from.
        g0.A_2.a(app.ellalix.support.T_2.a.a(B0.w_2(contentColor)), content, composer, ((flags shr 15) and 0x70) or 8)
        composer.p(true)
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = d0.j0_2(modifier, onClick, enabled, shape, colors, content, changed)
    }
}

fun createParagraph(
    text: String,
    style: f1.Q_2,
    constraints: Long,
    density: r1.c_2,
    fontFamilyResolver: j1.h_2,
    maxLines: Int,
    defaults: Int,
): f1.a_2 {
    val empty = M7.w_2.a
    // Builds the paragraph with empty placeholder lists; defaults is not read.
    return f1.a_2(n1.c_2(text, style, empty, empty, fontFamilyResolver, density), maxLines, 1, constraints)
}

/**
 * Draws the battery ring filling the modifier and puts the percentage text on top, both driven by
 * the view model's state.
 */
fun BatteryDisplay(
    modifier: u0.r_2,
    isStatic: Boolean?,
    strokeWidth: Float,
    fontSize: Long,
    viewModel: HomeViewModel,
    composer: g0.s_2,
    changed: Int,
    defaults: Int,
) {
    composer.b0(1568652150)
    // Defaults bit 2 forces a non-static display, and bit 8 replaces fontSize with A0_2.z(42).
    val staticMode: Boolean? = if ((defaults and 2) != 0) false else isStatic
    val textSize = if ((defaults and 8) != 0) A0_2.z(42) else fontSize
    val ringPadding = 40f
    val trackColor = AppColors.ringTrack
    val black = B0.w_2.d
    val labelColor = AppColors.labelGray
    val iconPainter = J5.B0_2.Q(2131165388, 0, composer)
    val secondIconPainter = J5.B0_2.Q(2131165388, 0, composer)
    val uiState = g0.A_2.m(viewModel.uiState, composer)
    val localIndex = composer.j(Locals.localColorIndex()) as Int?
    val colorIndex: Int
    // A color index from the local provider overrides the one in the UI state.
    if (localIndex != null) {
        colorIndex = localIndex
    } else {
        colorIndex = (uiState.getValue() as HomeUiState).colorIndex
    }
    val infoState = g0.A_2.m(viewModel.batteryInfo, composer)
    val info = infoState.getValue() as BatteryInfo?
    val brush: B0.H_2
    // The low-battery brush needs both a level at or below 20 and the alert setting; a null info
    // reads as Float.MAX_VALUE, so it never counts as low.
    if ((info?.level ?: Float.MAX_VALUE) <= 20.0F && (uiState.getValue() as HomeUiState).lowBatteryAlert) {
        val colors = arrayOfNulls<B0.w_2>(2)
        val lowColor = AppColors.lowBattery
        colors[0] = B0.w_2(lowColor)
        colors[1] = B0.w_2(lowColor)
        val list = M7.p_2.i0(colors)
        brush = B0.H_2(list, null, 0L, 9187343241974906880L)
    } else {
        val colors = arrayOfNulls<B0.w_2>(2)
        val palette = AppColors.palette
        colors[0] = palette.get(colorIndex) as B0.w_2
        colors[1] = palette.get(colorIndex) as B0.w_2
        val list = M7.p_2.i0(colors)
        // Gradient from (0, 0) to (100, 100), packed as offsets.
        val startX = 0.0F.toRawBits().toLong()
        val startY = 0.0F.toRawBits()
        val endX = 100.0F.toRawBits().toLong()
        val end = (100.0F.toRawBits().toLong() and 0xffffffffL) or (endX shl 32)
        brush = B0.H_2(list, null, (startY.toLong() and 0xffffffffL) or (startX shl 32), end)
    }
    val currentInfo = infoState.getValue() as BatteryInfo?
    var textColor =
        if ((currentInfo?.level ?: Float.MAX_VALUE) <= 20.0F && (uiState.getValue() as HomeUiState).lowBatteryAlert) {
            AppColors.lowBattery
        } else {
            (AppColors.palette.get(colorIndex) as B0.w_2).a
        }
    // When textMatchesRing is false, the text takes textColorIndex's palette color even during the
    // low-battery alert.
    if (!(uiState.getValue() as HomeUiState).textMatchesRing) {
        textColor = (AppColors.palette.get((uiState.getValue() as HomeUiState).textColorIndex) as B0.w_2).a
    }
    val center = u0.c_2.e
    val background = w.y_2.f(u0.o_2.a, B0.w_2.b, B0.D_2.b)
    val boxPolicy = C.r_2.d(center, false)
    val hashCode = composer.T.hashCode()
    val localMap = composer.l()
    val materialized = d0.d0_2.v(composer, background)
    val constructor = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(constructor)
    } else {
        composer.n0()
    }
    g0.A_2.C(U0.g_2.e, composer, boxPolicy)
    g0.A_2.C(U0.g_2.d, composer, localMap)
    g0.A_2.t(composer, hashCode, U0.g_2.f)
    g0.A_2.z(composer, U0.g_2.g)
    g0.A_2.C(U0.g_2.c, composer, materialized)
    composer.Z(1176627359)
    // The ring drawer is rebuilt whenever strokeWidth, infoState, trackColor or brush report a
    // change.
    val invalid = composer.c(strokeWidth) or composer.f(infoState) or composer.e(trackColor) or composer.f(brush)
    var slot = composer.M()
    if (invalid || slot === g0.n_2.a) {
        slot = RingDrawer(strokeWidth, trackColor, brush, infoState, 0)
        composer.k0(slot)
    }
    val drawRing = slot as Z7.c_2
    composer.p(false)
    w.y_2.a(modifier, drawRing, composer, changed and 0xe)
    // Passes defaults 224, which is 0x20 | 0x40 | 0x80, so the false, null and false given here
    // become true, null and true inside BatteryPercentText.
    BatteryPercentText(
        infoState.getValue() as BatteryInfo?, textSize, viewModel, staticMode, textColor, false, null, false, composer,
        ((changed shr 6) and 0x70) or 0x200 or ((changed shl 6) and 0x1c00), 224,
    )
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = BatteryDisplayRestart(
            modifier, staticMode, strokeWidth, textSize, ringPadding, trackColor, black, labelColor, iconPainter,
            secondIconPainter, viewModel, changed, defaults, 0,
        )
    }
}

/**
 * Lays out a row holding an options menu with two items; the click handler is built from the help
 * and about callbacks.
 */
fun HeaderActions(
    modifier: u0.r_2,
    onHelpClicked: Z7.a_2,
    onAboutUsClicked: Z7.a_2,
    onOptionsClicked: Z7.a_2,
    composer: g0.s_2,
    changed: Int,
) {
    composer.b0(-1667400054)
    // All three groups are always filled from comparisons, whatever changed already holds.
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or
        (if (composer.h(onHelpClicked)) 32 else 16) or (if (composer.h(onAboutUsClicked)) 256 else 128)
    if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.S()
    } else {
        val padded = C.f0_2.q(modifier, 4f, 0.0F, 2)
        val centerVertically = u0.c_2.k
        val rowPolicy = C.u0_2.a(C.i_2.a, centerVertically, composer, 48)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, padded)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)
        val items = M7.p_2.i0(arrayOf("Info", "About"))
        composer.Z(-224660021)
        // The handler is rebuilt when the about group (256) or the help group (32) reports a
        // change.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var slot = composer.M()
        if (invalid || slot === g0.n_2.a) {
            slot = C.g0_2(11, onHelpClicked, onAboutUsClicked)
            composer.k0(slot)
        }
        val onItemClick = slot as Z7.c_2
        composer.p(false)
        OptionsMenu.Content(items, onItemClick, composer, 6)
        composer.p(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = d0.s0_2(modifier, onHelpClicked, onAboutUsClicked, onOptionsClicked, changed, 1)
    }
}

fun setFloatStateValue(
    state: g0.i0_2,
    value: Float,
) {
    state.i(value)
}

/**
 * Returns a new array two slots longer, with key at index and value at index + 1; inserting at 2
 * into 4 entries gives 6, with key at 2 and value at 3.
 */
fun insertEntryAtIndex(
    entries: Array<Any?>,
    index: Int,
    key: Any?,
    value: Any?,
): Array<Any?> {
    val result = arrayOfNulls<Any>(entries.size + 2)
    M7.m_2.l0(0, index, 6, entries, result)
    M7.m_2.g0(index + 2, index, entries.size, entries, result)
    result[index] = key
    result[index + 1] = value
    return result
}

fun removeEntryAtIndex(
    index: Int,
    entries: Array<Any?>,
): Array<Any?> {
    // Needs at least two entries; a shorter array gives a negative size, and arrayOfNulls throws.
    val result = arrayOfNulls<Any>(entries.size - 2)
    M7.m_2.l0(0, index, 6, entries, result)
    M7.m_2.g0(index, index + 2, entries.size, entries, result)
    return result
}

fun removeCellAtIndex(
    index: Int,
    entries: Array<Any?>,
): Array<Any?> {
    // Shrinks by one slot instead of two; an empty array gives size -1, which throws.
    val result = arrayOfNulls<Any>(entries.size - 1)
    M7.m_2.l0(0, index, 6, entries, result)
    M7.m_2.g0(index, index + 1, entries.size, entries, result)
    return result
}

fun allocateArrays(
    node: r.f_2,
    size: Int,
) {
    // Gives the hash array and the element array the same length, as indexOfScoped reads them at
    // matching indexes.
    node.a = IntArray(size)
    node.b = arrayOfNulls<Any>(size)
}

fun coerceDouble(
    value: Double,
    minimum: Double,
    maximum: Double,
): Double {
    // A range with minimum equal to maximum is allowed and always returns that bound:
    // coerceDouble(5.0, 2.0, 2.0) gives 2.0.
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.",
        )
    }
    // NaN fails both comparisons and is returned unchanged.
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

fun coerceFloat(
    value: Float,
    minimum: Float,
    maximum: Float,
): Float {
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.",
        )
    }
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

fun coerceInt(
    value: Int,
    minimum: Int,
    maximum: Int,
): Int {
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.",
        )
    }
    // For example coerceInt(15, 0, 10) returns 10 and coerceInt(-3, 0, 10) returns 0.
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

fun coerceLong(
    value: Long,
    minimum: Long,
    maximum: Long,
): Long {
    if (minimum > maximum) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.",
        )
    }
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

fun coerceInLongRange(
    value: Long,
    range: g8.i_2,
): Long {
    // A g8.c_2 range goes through coerceInRange, so its own comparison decides the result in place
    // of plain Long ordering.
    if (range is g8.c_2) {
        return (coerceInRange(value, range) as Number).toLong()
    }
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < (range.b() as Number).toLong()) {
        return (range.b() as Number).toLong()
    }
    return if (value > (range.c() as Number).toLong()) (range.c() as Number).toLong() else value
}

fun coerceInRange(
    comparable: Comparable<*>,
    range: g8.c_2,
): Comparable<*> {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    // Ordering uses range.a in both directions: a value is moved to b only when a(value, b) holds
    // and a(b, value) does not, so values that compare equal either way are kept.
    if (range.a(comparable, range.b()) && !range.a(range.b(), comparable)) {
        return range.b()
    }
    return if (range.a(range.c(), comparable) && !range.a(comparable, range.c())) range.c() else comparable
}

fun consoleUrl(
    projectId: String?,
    appId: String?,
): String {
    // Builds the console address from projectId and appId, inserted in that order into the fixed
    // text.
    return G2.n_2.m("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId)
}

fun ensureInitialized() {
    // Reading k8.a_2.d is the whole body; the value is discarded.
    val value = k8.a_2.d
}
