/*
 * Orders charging entries with larger values first. Mode 0 compares Pair entries by their Long
 * second component, and every other mode compares ChargingSession entries by startTime, passing
 * right before left to compareNullable. Elements of the wrong type throw ClassCastException.
 */
package app.battery.ui2;

import app.battery.ChargingSession;
import ellalix.widget.BatteryComposables;
import java.util.Comparator;
import kotlin.Pair;

public final class SortComparator implements Comparator {
   public final int sortKind;

   public SortComparator(int sortKind) {
      this.sortKind = sortKind;
   }

   @Override
   public final int compare(Object left, Object right) {
      // All orderings are descending
      switch (this.sortKind) {
         case 0:
            return BatteryComposables.compareNullable((Long) ((Pair) right).getSecond(), (Long) ((Pair) left).getSecond());
         case 1:
            return BatteryComposables.compareNullable(((ChargingSession) right).startTime, ((ChargingSession) left).startTime);
         default:
            return BatteryComposables.compareNullable(((ChargingSession) right).startTime, ((ChargingSession) left).startTime);
      }
   }
}
