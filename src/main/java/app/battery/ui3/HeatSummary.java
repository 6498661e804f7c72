/*
 * Immutable summary of three floats (cool, warm and hot), a minute count and a peak temperature,
 * with equals, hashCode and toString over all five fields.
 */
package app.battery.ui3;

public final class HeatSummary {

   public final float cool;

   public final float warm;

   public final float hot;

   public final int hotMinutes;

   public final float peakC;

   /**
    * peakC comes before hotMinutes in this parameter list, the reverse of the order used by
    * toString, hashCode and equals.
    */
   public HeatSummary(float cool, float warm, float hot, float peakC, int hotMinutes) {
      this.cool = cool;
      this.warm = warm;
      this.hot = hot;
      this.hotMinutes = hotMinutes;
      this.peakC = peakC;
   }

   @Override
   public final String toString() {
      return "HeatSummary(cool=" + this.cool + ", warm=" + this.warm + ", hot=" + this.hot + ", hotMinutes=" + this.hotMinutes + ", peakC=" + this.peakC + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields into a multiply-by-31 chain, in the same order that equals checks them.
      var result = Float.hashCode(this.cool);
      result = (result * 31 + Float.hashCode(this.warm)) * 31 + Float.hashCode(this.hot);
      result = (result * 31 + Integer.hashCode(this.hotMinutes)) * 31 + Float.hashCode(this.peakC);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeatSummary)) {
         return false;
      } else {
         HeatSummary that = (HeatSummary)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode, so equal objects hash alike.
         if (Float.compare(this.cool, that.cool) != 0) {
            return false;
         } else if (Float.compare(this.warm, that.warm) != 0) {
            return false;
         } else if (Float.compare(this.hot, that.hot) != 0) {
            return false;
         } else if (this.hotMinutes != that.hotMinutes) {
            return false;
         } else {
            return Float.compare(this.peakC, that.peakC) == 0;
         }
      }
   }
}
