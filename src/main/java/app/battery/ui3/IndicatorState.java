/*
 * Immutable value holding one indicator's drawing inputs: a level, a charging flag, two colors
 * kept as packed longs and a thickness. equals and hashCode cover all five fields.
 */
package app.battery.ui3;

public final class IndicatorState {

   public final long color;

   public final boolean isCharging;

   public final float level;

   public final long percentColor;

   public final float thickness;

   /**
    * Both colors are packed long values; they are printed as Colors, never as raw numbers.
    */
   public IndicatorState(float level, boolean isCharging, long color, long percentColor, float thickness) {
      this.level = level;
      this.isCharging = isCharging;
      this.color = color;
      this.percentColor = percentColor;
      this.thickness = thickness;
   }

   @Override
   public final String toString() {
      return "IndicatorState(level=" + this.level + ", isCharging=" + this.isCharging + ", color=" + app.compat.ComposeForwarders.boxColor(this.color) + ", percentColor=" + app.compat.ComposeForwarders.boxColor(this.percentColor) + ", thickness=" + this.thickness + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the same five fields as equals; the two colors mix in as their Long hashes.
      int result = (Float.hashCode(this.level) * 31 + Boolean.hashCode(this.isCharging)) * 31;
      // By this point result has been multiplied by 31 once for each preceding field, so thickness
      // is simply added at the end.
      result = ((result + Long.hashCode(this.color)) * 31 + Long.hashCode(this.percentColor)) * 31;
      return Float.hashCode(this.thickness) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndicatorState)) {
         return false;
      } else {
         IndicatorState that = (IndicatorState)other;
         // Float.compare makes NaN levels equal and keeps 0.0 apart from -0.0, which keeps equals
         // in line with Float.hashCode.
         if (Float.compare(this.level, that.level) != 0) {
            return false;
         } else if (this.isCharging != that.isCharging) {
            return false;
         } else if (this.color != that.color) {
            return false;
         } else if (this.percentColor != that.percentColor) {
            return false;
         } else {
            return Float.compare(this.thickness, that.thickness) == 0;
         }
      }
   }
}
