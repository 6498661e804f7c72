/*
 * Value holder for a color list whose equality and hash depend only on that list, because the
 * bounds written into equals, hashCode and toString are constants.
 */
package app.battery.ui;



import java.util.List;

public final class MetricScale {
    /**
     * Must be non-null, since equals and hashCode call into it directly.
     */
    public final List<Object> colors;

    public MetricScale(List<Object> colors) {
        this.colors = colors;
    }

    // min is fixed at 0.0 and max at 50.0
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetricScale)) {
            return false;
        }
        MetricScale metricScale = (MetricScale) other;
        return Float.compare(0.0f, 0.0f) == 0 && Float.compare(50.0f, 50.0f) == 0 && this.colors.equals(metricScale.colors);
    }

    @Override
    public final int hashCode() {
        // Follows the usual data-class pattern; Float.hashCode(0.0f) is 0, so the result is
        // colors.hashCode() plus Float.hashCode(50.0f) times 31.
        return this.colors.hashCode() + (Float.hashCode(50.0f) + Float.hashCode(0.0f) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "MetricScale(min=0.0, max=50.0, colors=" + this.colors + ")";
    }
}
