package app.battery.ui3;

public final class IndicatorState {

   public final long color;

   public final boolean isCharging;

   public final float level;

   public final long percentColor;

   public final float thickness;

   /**
    * Both colors are packed long values; they are compared and printed only through B0.w_2, never
    * as raw numbers.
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
      return "IndicatorState(level=" + this.level + ", isCharging=" + this.isCharging + ", color=" + B0.w_2.i(this.color) + ", percentColor=" + B0.w_2.i(this.percentColor) + ", thickness=" + this.thickness + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the same five fields as equals; the two color terms mix in through b.Y0_2.f.
      int result = m8.n0_2.d(Float.hashCode(this.level) * 31, 31, this.isCharging);
      int unused = B0.w_2.l;
      result = b.Y0_2.f(b.Y0_2.f(result, this.color, 31), this.percentColor, 31);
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
         if (Float.compare(this.level, that.level) != 0) {
            return false;
         } else if (this.isCharging != that.isCharging) {
            return false;
         } else if (!B0.w_2.c(this.color, that.color)) {
            return false;
         } else if (!B0.w_2.c(this.percentColor, that.percentColor)) {
            return false;
         } else {
            return Float.compare(this.thickness, that.thickness) == 0;
         }
      }
   }
}
