/*
 * Bundles several orderings selected by kind. Each branch casts both arguments to the type it
 * expects, so passing mixed or wrong types throws ClassCastException.
 */
package app.settings

import app.battery.AppUsage
import app.battery.ChargingSession
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.ActivityTransition
import androidx.compose.ui.node.LayoutNode
import java.util.Comparator

class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                J5.B0_2.w((o1 as AppUsage).usageTimeInMillis, (o2 as AppUsage).usageTimeInMillis)
            }
            1 -> {
                (o1 as Comparable<Any?>).compareTo(o2)
            }
            2 -> {
                val s1 = (o1 as T2.d_2)
                val s2 = (o2 as T2.d_2)
                s1.b - s2.b
            }
            3 -> {
                val s1 = (o1 as LayoutNode)
                val s2 = (o2 as LayoutNode)
                // Ties on q fall back to hashCode, so two distinct nodes with equal hash codes
                // compare as 0.
                val offsetZDiff = s1.q.compareTo(s2.q)
                if (offsetZDiff != 0) {
                    offsetZDiff
                } else {
                    s1.hashCode().compareTo(s2.hashCode())
                }
            }
            4 -> {
                J5.B0_2.w((o1 as U8.f_2).a, (o2 as U8.f_2).a)
            }
            5 -> {
                val h1 = o1 as androidx.recyclerview.widget.n_2
                val h2 = o2 as androidx.recyclerview.widget.n_2

                // Entries with a null d sort after those with a value. Then entries with a true
                // come first, then higher b first, then lower c first, so with equal a, b 3
                // precedes b 1.
                if ((h1.d == null) != (h2.d == null)) {
                    if (h1.d == null) 1 else -1
                } else {
                    when (h1.a == h2.a) {
                        true -> when (val priorityDiff = h2.b - h1.b) {
                            0 -> {
                                when (val positionDiff = h1.c - h2.c) {
                                    0 -> 0
                                    else -> positionDiff
                                }
                            }
                            else -> priorityDiff
                        }
                        false -> if (!h1.a) 1 else -1
                    }
                }
            }
            6 -> {
                val s1 = (o1 as ActivityTransition)
                val s2 = (o2 as ActivityTransition)
                Preconditions.h(s1)
                Preconditions.h(s2)
                // Orders by f and then by g, both ascending, using explicit comparisons that
                // return only -1, 0 or 1.
                if (s1.f != s2.f) {
                    if (s1.f >= s2.f) 1 else -1
                } else if (s1.g == s2.g) {
                    0
                } else {
                    if (s1.g >= s2.g) 1 else -1
                }
            }
            else -> {
                // The arguments reach J5.B0_2.w in the reverse order of kinds 0 and 4, so
                // ChargingSession timestamps sort the opposite way to usage times.
                J5.B0_2.w((o2 as ChargingSession).timestamp, (o1 as ChargingSession).timestamp)
            }
        }
    }
}
