/*
 * Holds one capacity reading as an immutable value with field-by-field equality. Two records with
 * the same id, timestamp, estimate, level, counter and full-charge flag compare equal and hash
 * alike.
 */
package app.battery3;

public final class CapacityRecord {

    public final long id;
    public final long timestamp;
    public final int estimatedCapacityMah;
    public final int batteryLevel;
    public final int chargeCounter;
    public final boolean isFullCharge;

    /**
     * The three int values come first and id and timestamp after them, unlike the field order.
     * CapacityRecordQuery passes arguments in exactly this order.
     */
    public CapacityRecord(int estimatedCapacityMah, int batteryLevel, int chargeCounter, long id, long timestamp, boolean isFullCharge) {
        this.id = id;
        this.timestamp = timestamp;
        this.estimatedCapacityMah = estimatedCapacityMah;
        this.batteryLevel = batteryLevel;
        this.chargeCounter = chargeCounter;
        this.isFullCharge = isFullCharge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapacityRecord)) {
            return false;
        }
        CapacityRecord capacityRecord = (CapacityRecord) obj;
        return this.id == capacityRecord.id && this.timestamp == capacityRecord.timestamp && this.estimatedCapacityMah == capacityRecord.estimatedCapacityMah && this.batteryLevel == capacityRecord.batteryLevel && this.chargeCounter == capacityRecord.chargeCounter && this.isFullCharge == capacityRecord.isFullCharge;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, timestamp, estimatedCapacityMah, batteryLevel,
        // chargeCounter, isFullCharge. The running value is multiplied by 31 before each next
        // field is added, so id is scaled by 31 five times and the flag not at all.
        return Boolean.hashCode(this.isFullCharge) + (this.chargeCounter + (this.batteryLevel + (this.estimatedCapacityMah + (Long.hashCode(this.id) * 31 + Long.hashCode(this.timestamp)) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CapacityRecord(id=").append(this.id).append(", timestamp=").append(this.timestamp)
                .append(", estimatedCapacityMah=").append(this.estimatedCapacityMah).append(", batteryLevel=").append(this.batteryLevel)
                .append(", chargeCounter=").append(this.chargeCounter).append(", isFullCharge=").append(this.isFullCharge).append(")").toString();
    }
}
