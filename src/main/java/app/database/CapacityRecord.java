/*
 * Holds one immutable capacity reading as a value type: six final fields are set once in the
 * constructor, and equals, hashCode and toString are built over all of them. CapacityRecordQuery
 * builds instances from cursor rows, reading isFullCharge from an integer column.
 */
package app.database;

import C5.A_2;

import androidx.datastore.preferences.protobuf.l_2;

public final class CapacityRecord {
   public final int batteryLevel;
   public final int chargeCounter;
   public final int estimatedCapacityMah;
   public final long id;
   public final boolean isFullCharge;
   public final long timestamp;

   public CapacityRecord(long id, long timestamp, int estimatedCapacityMah, int batteryLevel, int chargeCounter, boolean isFullCharge) {
      this.id = id;
      this.timestamp = timestamp;
      this.estimatedCapacityMah = estimatedCapacityMah;
      this.batteryLevel = batteryLevel;
      this.chargeCounter = chargeCounter;
      this.isFullCharge = isFullCharge;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CapacityRecord)) {
         return false;
      } else {
         CapacityRecord record = (CapacityRecord)other;
         // Fields are compared in constructor order, and the first difference returns false. Two
         // records are equal only if all six match, including id, so the same reading stored under
         // two ids is not equal.
         if (this.id != record.id) {
            return false;
         } else if (this.timestamp != record.timestamp) {
            return false;
         } else if (this.estimatedCapacityMah != record.estimatedCapacityMah) {
            return false;
         } else if (this.batteryLevel != record.batteryLevel) {
            return false;
         } else if (this.chargeCounter != record.chargeCounter) {
            return false;
         } else {
            boolean result;
            if (this.isFullCharge == record.isFullCharge) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the id hash times 31, then feeds each further field, with 31, through the
      // helper calls in the same order as equals. The boolean's hash is added last without another
      // multiply. Every input comes from a compared field, so equal records give equal hashes.
      int withTimestamp = l_2.i(Long.hashCode(this.id) * 31, this.timestamp, 31);
      int withCapacity = A_2.b(this.estimatedCapacityMah, withTimestamp, 31);
      int withLevel = A_2.b(this.batteryLevel, withCapacity, 31);
      int withCharge = A_2.b(this.chargeCounter, withLevel, 31);
      return Boolean.hashCode(this.isFullCharge) + withCharge;
   }

   @Override
   public final String toString() {
      long recordId = this.id;
      long recordTimestamp = this.timestamp;
      int capacity = this.estimatedCapacityMah;
      int level = this.batteryLevel;
      int charge = this.chargeCounter;
      boolean fullCharge = this.isFullCharge;
      // For id 3, timestamp 1000, capacity 4000, level 80, counter 3200000 and full charge this
      // gives CapacityRecord(id=3, timestamp=1000, estimatedCapacityMah=4000, batteryLevel=80,
      // chargeCounter=3200000, isFullCharge=true).
      StringBuilder builder = new StringBuilder("CapacityRecord(id=");
      builder.append(recordId);
      builder.append(", timestamp=");
      builder.append(recordTimestamp);
      builder.append(", estimatedCapacityMah=");
      builder.append(capacity);
      builder.append(", batteryLevel=");
      builder.append(level);
      builder.append(", chargeCounter=");
      builder.append(charge);
      builder.append(", isFullCharge=");
      builder.append(fullCharge);
      builder.append(")");
      return builder.toString();
   }
}
