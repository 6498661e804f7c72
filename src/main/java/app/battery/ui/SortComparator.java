package app.battery.ui;

import java.util.Comparator;
import compare.Comparisons;
import core.ColorStop;
import app.battery.ChargingSession;

/**
 * Mode 0 orders ColorStop pairs by their Long second value, largest first. Modes 1 to 3 order
 * sessions by start time, newest first; any other mode orders them oldest first. For start times
 * 100 and 200, modes 1 to 3 give 200, 100 and mode 4 gives 100, 200.
 */
public final class SortComparator implements Comparator {

    public final int sortMode;

    public SortComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        switch (this.sortMode) {
            case 0:
                return Comparisons.compareValues((Long) ((ColorStop) p2).second, (Long) ((ColorStop) p1).second);
            case 1:
                return Comparisons.compareValues(((ChargingSession) p2).startTime, ((ChargingSession) p1).startTime);
            case 2:
                return Comparisons.compareValues(((ChargingSession) p2).startTime, ((ChargingSession) p1).startTime);
            case 3:
                return Comparisons.compareValues(((ChargingSession) p2).startTime, ((ChargingSession) p1).startTime);
            default:
                return Comparisons.compareValues(((ChargingSession) p1).startTime, ((ChargingSession) p2).startTime);
        }
    }
}
