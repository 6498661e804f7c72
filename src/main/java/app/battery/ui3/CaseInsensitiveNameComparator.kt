/*
 * Orders map entries of grouped notifications by the lowercased app name of each list's first
 * notification, with a null name as empty so it sorts first.
 */
package app.battery.ui3

import app.battery.NotificationData

import java.util.Locale

class CaseInsensitiveNameComparator : Comparator<Map.Entry<*, List<Pair<NotificationData, *>>>> {
    override fun compare(
        a: Map.Entry<*, List<Pair<NotificationData, *>>>,
        b: Map.Entry<*, List<Pair<NotificationData, *>>>
    ): Int {
        // first() throws on an empty list, so every entry must hold at least one pair.
        val name1 = a.value.first().first.appName?.lowercase(Locale.ROOT) ?: ""
        val name2 = b.value.first().first.appName?.lowercase(Locale.ROOT) ?: ""
        return compareValues(name1, name2)
    }
}
