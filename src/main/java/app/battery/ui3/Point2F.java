/*
 * Immutable pair of float coordinates with value equality.
 */
package app.battery.ui3;

public final class Point2F {
    public final float x;
    public final float y;

    public Point2F(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point2F)) {
            return false;
        }
        Point2F point2F = (Point2F) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, so Point2F(0f, 0f) and
        // Point2F(-0f, 0f) are unequal. hashCode follows the same rule.
        return Float.compare(this.x, point2F.x) == 0 && Float.compare(this.y, point2F.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "PointF(x=" + this.x + ", y=" + this.y + ")";
    }
}
