/*
 * Composes the item at a given index of a lazy list, where items and state are shared with the
 * list that builds this object. Mode 0 treats items as ChargingSession values and reads a list of
 * WiredLabTime from state. Other modes treat items as map entries from a name to a list, and mark
 * an entry expanded when state holds that name. Both branches work out dirty flags from the scope
 * and the index, then compose the row or skip it.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.battery.ChargingSession
import app.battery3.WiredLabTime
import app.battery.ui.BatteryComponents
import app.battery.ui3.NotificationDialogs

/**
 * Indexed list item content: charging sessions (mode 0) or key/value groups whose
 * expanded key is kept in [state] (other modes).
 */
class ListItemLambda2(
    val items: List<*>,
    val state: MutableState<*>,
    val mode: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * index must be within items, or the lookup throws before anything is composed.
     */
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val state1 = state
        val usage = items
        // 16 and 2 are the flag bits used when the index or the scope has not changed. lng becomes
        // 4 when the scope has changed.
        var lat = 16
        var lng = 2
        when (mode) {
            0 -> {
                val paddingValues = scope
                val scopeFlags: Int
                val dirty: Int
                // The composer is asked about the scope only when the caller's bits 1–2 (mask 6)
                // carry no information. The index is handled the same way through bits 4–5 (mask
                // 48).
                if ((changed and 6) == 0) {
                    if (composer.changed(paddingValues)) lng = 4
                    scopeFlags = changed or lng
                } else scopeFlags = changed
                if ((changed and 48) == 0) dirty =
                    scopeFlags or if (composer.changed(index)) 32 else lat
                else dirty = scopeFlags
                // Example: changed = 0, scope unchanged, index changed gives scopeFlags 2 and
                // dirty 34. Then 34 & 147 = 2, which is not 146, so the row is composed.
                if (composer.P(dirty and 1, (dirty and 147) != 146)) {
                    val session = usage[index] as ChargingSession
                    composer.startReplaceableGroup(-1844346552)

                    // Times only apply to finished sessions not explicitly marked as not wired
                    val session1 = state1.value as List<WiredLabTime>
                    // A null wiredThroughout passes this test. Only sessions explicitly marked
                    // false, or without an endTime, get no timestamps.
                    val filteredTimestamps = if (session.wiredThroughout != false && session.endTime != null) {
                        // Entries match on both start and end percentage exactly, so several
                        // entries can match one session.
                        session1.filter { entry: WiredLabTime ->
                            entry.startPct == session.startPercentage && entry.endPct == session.endPercentage
                        }
                    } else {
                        emptyList()
                    }
                    BatteryComponents.showCaption(
                        session,
                        filteredTimestamps,
                        composer,
                        520
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This repeats the flag logic of mode 0 with explicit flag values in place of lat
                // and lng.
                val paddingValues2: LazyItemScope = scope
                var scopeFlags: Int
                var flag: Int
                var dirty: Int = changed
                val changed2: Int = changed
                if ((changed2 and 6) == 0) {
                    flag = if (composer.changed(paddingValues2)) 4 else 2
                    scopeFlags = changed2 or flag
                } else {
                    scopeFlags = changed2
                }
                if ((dirty and 48) == 0) {
                    flag = if (composer.changed(index)) 32 else 16
                    dirty = flag or scopeFlags
                } else {
                    dirty = scopeFlags
                }
                if (composer.P(dirty and 1, (dirty and 147) != 146)) {
                    val entry = usage[index] as Map.Entry<String, List<*>>
                    val (packageName, categories) = entry
                    composer.startReplaceableGroup(179707909)
                    NotificationDialogs.NotificationGroupCard(
                        packageName,
                        categories,
                        state1.value == packageName,
                        ActionLambda(4, state1, entry),
                        composer,
                        64
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
