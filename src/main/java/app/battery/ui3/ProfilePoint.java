/*
 * Immutable profile sample with equals, hashCode and toString defined over its three floats in
 * declaration order.
 */
package app.battery.ui3;

/**
 * One profile sample: time in minutes, current in milliamps and temperature in Celsius.
 */
public final class ProfilePoint {

    public final float minutes;
    public final float currentMa;
    public final float tempC;

    public ProfilePoint(float minutes, float currentMa, float tempC) {
        this.minutes = minutes;
        this.currentMa = currentMa;
        this.tempC = tempC;
    }

    @Override
    public final String toString() {
        return "ProfilePoint(minutes=" + this.minutes
                + ", currentMa=" + this.currentMa
                + ", tempC=" + this.tempC + ")";
    }

    @Override
    public final int hashCode() {
        // Each field feeds a multiply-by-31 chain, so any two points that equals accepts get the
        // same hash, NaN fields included.
        int result = Float.hashCode(this.minutes);
        result = 31 * result + Float.hashCode(this.currentMa);
        return 31 * result + Float.hashCode(this.tempC);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfilePoint)) return false;
        ProfilePoint that = (ProfilePoint) other;
        // Using Float.compare instead of == means a NaN field still equals itself and 0.0 differs
        // from -0.0.
        return Float.compare(this.minutes, that.minutes) == 0
                && Float.compare(this.currentMa, that.currentMa) == 0
                && Float.compare(this.tempC, that.tempC) == 0;
    }
}
