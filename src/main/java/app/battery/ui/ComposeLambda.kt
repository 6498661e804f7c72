/*
 * Gathers many unrelated two-argument callbacks into one class, where kind picks the branch and
 * target holds the single captured object that branch casts and uses. Most branches treat the
 * first argument as a g0.s_2 and hand target to a screen or card function. Others apply a
 * formatter, size grid columns, store an offset, locate an overlap inside an item, build sheet
 * anchors, combine rectangles, scan a set, or launch work on a node. The return value depends on
 * the branch: Unit, a string, a pair, F.r_2's result or true.
 */
package app.battery.ui

import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import app.battery.BatteryComparison
import app.battery.NotificationData
import app.battery.contacts.EmergencyContactsKt
import app.battery.ui3.ChargingScreenContent
import app.battery.ui3.ComparisonCards
import app.battery.ui3.CycleSummary
import app.battery.ui3.CycleSummaryHolder
import app.battery.ui3.NotificationDialogs
import app.battery.ui3.PowerByLevel
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ComposeLambda : (Any?, Any?) -> Any? {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) { this.kind = kind; this.target = target }
    /**
     * Builds kind 5 and keeps only the arrangement, whose spacing branch 5 reads.
     */
    constructor(grid: F.a_2, arrangement: C.f_2) : this(5, arrangement)
    constructor(target: Any?, flags: Int, kind: Int) : this(kind, target)
    /**
     * Only target and kind are kept; the other parameters just select the overload.
     */
    constructor(target: Any?, modifier: u0.r_2, flags: Int, kind: Int) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { val composer = p1 as g0.s_2; t5.b_2.f(target as B8.x_2, composer, g0.A_2.F(1)); Unit }
        1 -> { val composer = p1 as g0.s_2; kotlin.jvm.internal.k_2.I(target as BatteryObserver, composer, g0.A_2.F(1)); Unit }
        // Kinds 2, 4, 19, 20 and 22 to 26 pass g0.A_2.F(9), while the other screen calls pass
        // g0.A_2.F(1).
        2 -> { val composer = p1 as g0.s_2; HistoryChartKt.HistoryRows(target as java.util.AbstractList<*>, composer, g0.A_2.F(9)); Unit }
        // Applies the captured function to the float and returns its string.
        3 -> { val raw = p1 as Float; (target as Function1<Float, String>).invoke(raw) }
        4 -> { val composer = p1 as g0.s_2; OnboardingScreensKt.HomeContent(target as HomeViewModel, composer, g0.A_2.F(9)); Unit }
        5 -> {
            val density = p1 as r1.c_2
            val constraints = p2 as r1.a_2
            // An unbounded width (Int.MAX_VALUE) is reported with this message through B.b_2.a
            // before the width is used.
            if (r1.a_2.h(constraints.a) == Int.MAX_VALUE) B.b_2.a("LazyVerticalGrid's width should be bound by parent.")
            val width = r1.a_2.h(constraints.a)
            val arrangement = target as C.f_2
            // four columns share the width left after three spacings; the remainder goes to the first columns
            val available = width - density.Z(arrangement.a()) * 3
            // For example, width 413 with spacing converted to 10 leaves available 383, so
            // cellWidth is 95 with remainder 3 and the sizes are 96, 96, 96, 95.
            val cellWidth = available / 4
            val remainder = available % 4
            val sizes = ArrayList<Int>(4)
            for (i in 0 until 4) sizes.add((if (i < remainder) 1 else 0) + cellWidth)
            val cellSizes = sizes.toIntArray()
            // positions starts as zeros and goes to arrangement.d with the sizes, the full width
            // and Ltr. Both arrays then go to F.r_2, whose result is this branch's value.
            val positions = IntArray(cellSizes.size)
            arrangement.d(density, width, cellSizes, r1.m_2.Ltr, positions)
            F.r_2(cellSizes, positions)
        }
        6 -> { val composer = p1 as g0.s_2; L.Z_2.f(target as W.e0_2, composer, g0.A_2.F(1)); Unit }
        7 -> { val offset = (p2 as A0.b_2).a; (target as L.o0_2).d(offset); Unit }
        8 -> { val composer = p1 as g0.s_2; (target as L.J0_2).a(g0.A_2.F(1), composer); Unit }
        // The read of b is wrapped in composer.Z with a fixed key and composer.p(false), in the
        // same order as in branches 10 and 11.
        9 -> { val composer = p1 as g0.s_2; composer.Z(666084174); val result = (target as O.d_2).b; composer.p(false); result }
        10 -> {
            val composer = p1 as g0.s_2
            composer.Z(950061013)
            val label: CharSequence? = (target as TextClassification).label
            // A null label turns into the text "null" through Kotlin's nullable toString.
            val result = label.toString()
            composer.p(false)
            result
        }
        11 -> { val composer = p1 as g0.s_2; composer.Z(-1376593684); val result = (target as RemoteAction).title.toString(); composer.p(false); result }
        12 -> {
            val change = p1 as O0.w_2
            val offset = p2 as A0.b_2
            // change.a() runs first, and then the packed offset value is written into target's
            // mutable field a.
            change.a()
            (target as kotlin.jvm.internal.y_2).a = offset.a
            Unit
        }
        13 -> {
            val bounds = p1 as r1.k_2
            val itemBounds = p2 as r1.k_2
            // position of the overlap's centre inside the item, relative to its size, per axis
            val x = if (itemBounds.a < bounds.c) {
                val right = itemBounds.c
                val left = bounds.a
                if (right <= left) {
                    1f
                } else if (itemBounds.h() != 0) {
                    val start = itemBounds.a
                    ((minOf(bounds.c, right) + maxOf(left, start)) / 2 - start).toFloat() / itemBounds.h()
                } else {
                    0f
                }
            } else {
                0f
            }
            val top = itemBounds.b
            val bottom = bounds.d
            // Uses the same rule on the vertical edges b and d, with c() as the divisor.
            val y = if (top < bottom) {
                val itemBottom = itemBounds.d
                val boundsTop = bounds.b
                if (itemBottom <= boundsTop) {
                    1f
                } else if (itemBounds.c() != 0) {
                    ((minOf(bottom, itemBottom) + maxOf(boundsTop, top)) / 2 - top).toFloat() / itemBounds.c()
                } else {
                    0f
                }
            } else {
                0f
            }
            (target as g0.d0_2).setValue(B0.d0_2(B0.D_2.h(x, y)))
            Unit
        }
        14 -> { val composer = p1 as g0.s_2; (target as app.ellalix.support.B0_2).a(g0.A_2.F(1), composer); Unit }
        15 -> {
            val size = p1 as r1.l_2
            val fullHeight = r1.a_2.g((p2 as r1.a_2).a).toFloat()
            val anchorMap: MutableMap<app.ellalix.support.Z1_2, Float> = LinkedHashMap()
            anchorMap[app.ellalix.support.Z1_2.Hidden] = fullHeight
            val state = target as app.ellalix.support.Y1_2
            // The low 32 bits of size.a are the sheet height. A sheet taller than half of
            // fullHeight gets a half-height PartiallyExpanded anchor unless state.a is set.
            if ((size.a and 0xffffffffL).toInt().toFloat() > fullHeight / 2 && !state.a) {
                anchorMap[app.ellalix.support.Z1_2.PartiallyExpanded] = fullHeight / 2f
            }
            val sheetHeight = (size.a and 0xffffffffL).toInt()
            // For example, fullHeight 2000 and height 1500 put Expanded at 500 and
            // PartiallyExpanded at 1000. A height of 0 adds no Expanded anchor, and a sheet taller
            // than fullHeight clamps to 0.
            if (sheetHeight != 0) anchorMap[app.ellalix.support.Z1_2.Expanded] = maxOf(0f, fullHeight - sheetHeight)
            val anchors = app.draggable.U_2(anchorMap)
            // Maps the current value to an anchor present in the map. Hidden is always there,
            // Expanded falls back to Hidden, and PartiallyExpanded falls back to Expanded, then to
            // Hidden.
            val anchorState = when (state.d.h.getValue() as app.ellalix.support.Z1_2) {
                app.ellalix.support.Z1_2.Hidden -> app.ellalix.support.Z1_2.Hidden
                app.ellalix.support.Z1_2.Expanded -> if (anchorMap.containsKey(app.ellalix.support.Z1_2.Expanded)) app.ellalix.support.Z1_2.Expanded else app.ellalix.support.Z1_2.Hidden
                app.ellalix.support.Z1_2.PartiallyExpanded -> when {
                    anchorMap.containsKey(app.ellalix.support.Z1_2.PartiallyExpanded) -> app.ellalix.support.Z1_2.PartiallyExpanded
                    anchorMap.containsKey(app.ellalix.support.Z1_2.Expanded) -> app.ellalix.support.Z1_2.Expanded
                    else -> app.ellalix.support.Z1_2.Hidden
                }
            }
            Pair(anchors, anchorState)
        }
        16 -> {
            val rect = a.a_2.b0(p1 as RectF)
            val rect1 = a.a_2.b0(p2 as RectF)
            // Both RectFs go through a.a_2.b0 first. When target's a is 18 the result is
            // rect.g(rect1); otherwise it is rect1.a(rect.b()).
            when ((target as e5.d_2).a) {
                18 -> rect.g(rect1)
                else -> rect1.a(rect.b())
            }
        }
        17 -> {
            val set = p1 as Set<*>
            // For an i0.h_2, its backing metadata and element arrays are scanned directly instead
            // of iterating the set.
            if (set is i0.h_2) {
                // walks the scatter set's metadata groups and visits every full slot
                val scatter = set.a
                val elements = scatter.b
                val metadata = scatter.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips a word whose eight bytes all have the high bit set. Within a word,
                        // a byte below 128 marks a full slot, and the bytes are read lowest first
                        // by shifting 8 bits per step.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The result is 8 for every word before lastIndex and 7 at lastIndex,
                            // since only there (i - lastIndex).inv() is negative and its top bit
                            // shifts down to 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    // q(set) runs at most once, on the first element that is not
                                    // an s0.x_2 or whose f(4) is true, and the branch then
                                    // returns.
                                    if (element !is s0.x_2 || element.f(4)) {
                                        (target as o8.h_2).q(set)
                                        return Unit
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) return Unit
                        }
                        if (i == lastIndex) return Unit
                        i++
                    }
                }
                return Unit
            }
            val iterable = set as Iterable<*>
            // An empty collection returns without calling q.
            if (iterable is Collection<*> && iterable.isEmpty()) return Unit
            for (element in iterable) {
                if (element !is s0.x_2 || element.f(4)) {
                    (target as o8.h_2).q(set)
                    return Unit
                }
            }
            Unit
        }
        // Hands the first argument to target and ignores the second.
        18 -> { (target as U0.e_2).invoke(p1); Unit }
        19 -> { val composer = p1 as g0.s_2; (target as AodActivity).AodContent(g0.A_2.F(9), composer); Unit }
        20 -> { val composer = p1 as g0.s_2; EmergencyContactsKt.EmergencyContactScreen(target as EmergencyContactViewModel, composer, g0.A_2.F(9)); Unit }
        21 -> { val composer = p1 as g0.s_2; (target as u.M_2).a(g0.A_2.F(1), composer); Unit }
        22 -> { val composer = p1 as g0.s_2; ChargingScreenContent.ChargingList(target as List<*>, composer, g0.A_2.F(9)); Unit }
        23 -> { val composer = p1 as g0.s_2; ComparisonCards.ComparisonCard(target as BatteryComparison, composer, g0.A_2.F(9)); Unit }
        24 -> { val composer = p1 as g0.s_2; NotificationDialogs.NotificationDialog(target as NotificationData, composer, g0.A_2.F(9)); Unit }
        25 -> { val composer = p1 as g0.s_2; CycleSummaryHolder.CycleSummaryCard(target as CycleSummary, composer, g0.A_2.F(9)); Unit }
        26 -> { val composer = p1 as g0.s_2; CycleSummaryHolder.PowerByLevelCard(target as PowerByLevel, composer, g0.A_2.F(9)); Unit }
        else -> {
            // Every kind above 26, and any negative kind, lands here. The floats and the node go
            // into a y.r1_2 passed to m8.E_2.v with node.H0(), and the branch returns true.
            val first = p1 as Float
            val second = p2 as Float
            val node = target as y.t1_2
            m8.E_2.v(node.H0(), null, null, y.r1_2(node, first, second, null), 3)
            true
        }
    }
}
