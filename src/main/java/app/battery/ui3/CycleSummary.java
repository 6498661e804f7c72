/*
 * Immutable value pairing a per-day list and a day-label list with a float weekly total, with
 * equality, hashing and toString over all three.
 */
package app.battery.ui3;

import java.util.ArrayList;
import java.util.List;

public final class CycleSummary {
    public final List perDay;
    public final ArrayList dayLabels;
    public final float weekTotal;

    public CycleSummary(List perDay, ArrayList dayLabels, float weekTotal) {
        this.perDay = perDay;
        this.dayLabels = dayLabels;
        this.weekTotal = weekTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleSummary)) {
            return false;
        }
        CycleSummary cycleSummary = (CycleSummary) obj;
        // The lists compare element by element through equals. The total uses Float.compare, so
        // NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
        return this.perDay.equals(cycleSummary.perDay) && this.dayLabels.equals(cycleSummary.dayLabels) && Float.compare(this.weekTotal, cycleSummary.weekTotal) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.perDay.hashCode() * 31;
        result = (this.dayLabels.hashCode() + result) * 31;
        return Float.hashCode(this.weekTotal) + result;
    }

    @Override
    public final String toString() {
        return "CycleSummary(perDay=" + this.perDay + ", dayLabels=" + this.dayLabels + ", weekTotal=" + this.weekTotal + ")";
    }
}
