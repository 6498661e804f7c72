/*
 * Orders either Pair entries or charging sessions, depending on sortMode. Mode 0 puts the Pair
 * with the larger Long second value first. Modes 1, 2 and 3 all put later session start times
 * first, and any other mode sorts start times oldest first.
 */
package app.battery.ui;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import app.battery.ChargingSession;

public final class SortComparator implements Comparator {

    public final int sortMode;

    public SortComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        switch (this.sortMode) {
            case 0:
                // Passing p2 before p1 reverses the order, and compareValues ranks a null value
                // below any non-null one.
                return ComparisonsKt.compareValues((Long) ((Pair) p2).getSecond(), (Long) ((Pair) p1).getSecond());
            case 1:
                return ComparisonsKt.compareValues(((ChargingSession) p2).getStartTime(), ((ChargingSession) p1).getStartTime());
            case 2:
                return ComparisonsKt.compareValues(((ChargingSession) p2).getStartTime(), ((ChargingSession) p1).getStartTime());
            case 3:
                return ComparisonsKt.compareValues(((ChargingSession) p2).getStartTime(), ((ChargingSession) p1).getStartTime());
            default:
                return ComparisonsKt.compareValues(((ChargingSession) p1).getStartTime(), ((ChargingSession) p2).getStartTime());
        }
    }
}
