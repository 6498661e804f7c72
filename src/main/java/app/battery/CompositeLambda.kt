/*
 * Dispatches on kind at each call so that one class carries four callbacks, each reading the same
 * captured value and two integers. Kind 0 filters benchmarks, kind 1 forwards to i0_2.h, kind 2
 * builds a selection path for the captured j_2, and every other kind writes a milliamp comparison
 * through w_2.b.
 */
package app.battery

import B0.j_2
import S0.i0_2
import S0.j0_2
import android.graphics.Path
import app.battery3.ChargingBenchmark
import c1.w_2
import c1.y_2
import f1.r_2

/**
 * Lambdas of the charging comparison, selected by [kind]: a benchmark filter,
 * a placement, a text selection path and a semantics description.
 */
class CompositeLambda : (Any?) -> Any? {
    val kind: Int
    val first: Int
    val second: Int
    val captured: Any?

    constructor(minCapacityMah: Int, maxCapacityMah: Int, compatibleModels: Set<*>) {
        kind = 0
        first = minCapacityMah
        second = maxCapacityMah
        captured = compatibleModels
    }

    constructor(captured: Any?, first: Int, second: Int, kind: Int) {
        this.kind = kind
        this.captured = captured
        this.first = first
        this.second = second
    }

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val benchmark = o as ChargingBenchmark
            val compatibleModels = captured as Set<*>
            // Both bounds must match exactly, so a 4000–5000 mAh benchmark fails against 4000–4500
            // even though the two ranges overlap.
            benchmark.capacityMinMah == first && benchmark.capacityMaxMah == second &&
                compatibleModels.contains(Pair(benchmark.brand, benchmark.model))
        }
        1 -> {
            i0_2.h(o as i0_2, captured as j0_2, first, second)
            Unit
        }
        2 -> {
            val layout = o as r_2
            val paragraph = layout.a
            val start = layout.d(first)
            val end = layout.d(second)
            val text = paragraph.e
            if (start < 0 || start > end || end > text.length) {
                l1.a_2.a("start($start) or end($end) is out of range [0..${text.length}], or start > end!")
            }
            val path = Path()
            val textLayout = paragraph.d
            textLayout.f.getSelectionPath(start, end, path)
            val topPadding = textLayout.h
            // Shifts the path by the layout's top padding only when that padding is nonzero and
            // the path has content.
            if (topPadding != 0 && !path.isEmpty) {
                path.offset(0f, topPadding.toFloat())
            }
            val shifted = j_2(path)
            // Packed offset: x = 0, y = the layout's vertical offset
            shifted.k((0f.toRawBits().toLong() shl 32) or (layout.f.toRawBits().toLong() and 0xffffffffL))
            j_2.a(captured as j_2, shifted)
            Unit
        }
        else -> {
            val receiver = o as y_2
            val currentLabel = captured as String
            // With label Now, first 2500 and second 3000, this reads: Now 2500 milliamps compared
            // with peer median 3000 milliamps.
            w_2.b(receiver, "$currentLabel $first milliamps compared with peer median $second milliamps")
            Unit
        }
    }
}
