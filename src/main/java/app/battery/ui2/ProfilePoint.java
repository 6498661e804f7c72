/*
 * Immutable holder of three floats (minutes, currentMa, tempC) with field-by-field equality, a
 * matching hash and a readable string form.
 */
package app.battery.ui2;

public final class ProfilePoint {
    public final float minutes;
    public final float currentMa;
    public final float tempC;

    public ProfilePoint(float minutes, float currentMa, float tempC) {
        this.minutes = minutes;
        this.currentMa = currentMa;
        this.tempC = tempC;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
     * keeps equals consistent with Float.hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfilePoint)) return false;
        ProfilePoint point = (ProfilePoint) other;
        if (Float.compare(minutes, point.minutes) != 0) return false;
        if (Float.compare(currentMa, point.currentMa) != 0) return false;
        return Float.compare(tempC, point.tempC) == 0;
    }

    /**
     * Combines the three float hashes with a multiplier of 31 in field order.
     */
    public int hashCode() {
        int result = Float.hashCode(minutes);
        result = result * 31 + Float.hashCode(currentMa);
        return result * 31 + Float.hashCode(tempC);
    }

    /**
     * Produces a string such as "ProfilePoint(minutes=5.0, currentMa=-120.0, tempC=31.5)".
     */
    public String toString() {
        return "ProfilePoint(minutes=" + minutes + ", currentMa=" + currentMa + ", tempC=" + tempC + ")";
    }
}
