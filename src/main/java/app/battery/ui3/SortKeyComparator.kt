/*
 * Compares either map entries by the app name of their first paired NotificationData, or
 * TimelinePoints by hoursAgo with the largest first, depending on kind.
 */
package app.battery.ui3

import app.battery.NotificationData
import java.util.Comparator
import java.util.Locale

class SortKeyComparator(
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            // Each value list must be non-empty, and a null appName sorts as empty text.
            val left = ((((a as Map.Entry<*, *>).value as List<*>).first() as Pair<*, *>).first as NotificationData).appName ?: ""
            val right = ((((b as Map.Entry<*, *>).value as List<*>).first() as Pair<*, *>).first as NotificationData).appName ?: ""
            // Lowercasing in Locale.ROOT gives case-insensitive order that does not depend on the
            // device locale.
            compareValues(left.lowercase(Locale.ROOT), right.lowercase(Locale.ROOT))
        }

        else -> compareValues((b as TimelinePoint).hoursAgo, (a as TimelinePoint).hoursAgo)
    }
}
