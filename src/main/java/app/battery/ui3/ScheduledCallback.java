/*
 * Composable callback that, when invoked with a composer, calls ChartComposables.drawLabeledChart
 * with the four captured values and fresh flags, then returns L7.C_2.a. The variant selects a
 * switch branch, and both branches make the same call.
 */
package app.battery.ui3;

import java.util.List;

public final class ScheduledCallback implements Z7.e_2 {

   public final int variant;

   public final List $chargeCurrentPreset;

   public final Z7.c_2 $chargeCurrentText;

   public final long $holdDuration;

   public final Z7.c_2 $chargeCurrentTempInfo;

   /**
    * Kept from construction and merged into the flags on each invoke. The changedArg given to
    * invoke is not read.
    */
   public final int $$changed;

   public ScheduledCallback(List chargeCurrentPreset, Z7.c_2 chargeCurrentText, long holdDuration, Z7.c_2 chargeCurrentTempInfo, int changed, int variant) {
      this.variant = variant;
      this.$chargeCurrentPreset = chargeCurrentPreset;
      this.$chargeCurrentText = chargeCurrentText;
      this.$holdDuration = holdDuration;
      this.$chargeCurrentTempInfo = chargeCurrentTempInfo;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            g0.s_2 composer = (g0.s_2) composerArg;
            // The low bit is set first, so a stored 6 reaches g0.A_2.F as 7 and a stored 7 stays
            // 7.
            int flags = g0.A_2.F(this.$$changed | 1);
            ChartComposables.drawLabeledChart(this.$chargeCurrentPreset, this.$chargeCurrentText, this.$holdDuration, this.$chargeCurrentTempInfo, composer, flags);
            return L7.C_2.a;
         }
         default: {
            g0.s_2 composer = (g0.s_2) composerArg;
            int flags = g0.A_2.F(this.$$changed | 1);
            ChartComposables.drawLabeledChart(this.$chargeCurrentPreset, this.$chargeCurrentText, this.$holdDuration, this.$chargeCurrentTempInfo, composer, flags);
            return L7.C_2.a;
         }
      }
   }
}
