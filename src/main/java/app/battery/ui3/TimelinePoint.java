/*
 * Immutable value for one timeline sample holding hoursAgo, levelPct and a charging flag, with
 * equality, hashing and toString over all three.
 */
package app.battery.ui3;

public final class TimelinePoint {
    public final float hoursAgo;
    public final float levelPct;
    public final boolean charging;

    public TimelinePoint(float hoursAgo, float levelPct, boolean charging) {
        this.hoursAgo = hoursAgo;
        this.levelPct = levelPct;
        this.charging = charging;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelinePoint)) {
            return false;
        }
        TimelinePoint timelinePoint = (TimelinePoint) obj;
        // Both floats compare through Float.compare, so NaN equals NaN and -0.0f differs from
        // 0.0f. This keeps equals consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.hoursAgo, timelinePoint.hoursAgo) == 0 && Float.compare(this.levelPct, timelinePoint.levelPct) == 0 && this.charging == timelinePoint.charging;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.hoursAgo) * 31;
        result = (Float.hashCode(this.levelPct) + result) * 31;
        return Boolean.hashCode(this.charging) + result;
    }

    @Override
    public final String toString() {
        return "TimelinePoint(hoursAgo=" + this.hoursAgo + ", levelPct=" + this.levelPct + ", charging=" + this.charging + ")";
    }
}
