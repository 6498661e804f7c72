package app.battery.ui3;

public final class IndicatorCallback implements Z7.e_2 {

   public final boolean $enabled;

   public final float $lastLevel;

   public final long $style;

   public final u0.r_2 $thickness;

   public IndicatorCallback(float level, long style, boolean enabled, u0.r_2 thickness, int changed) {
      this.$lastLevel = level;
      this.$style = style;
      this.$enabled = enabled;
      this.$thickness = thickness;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      g0.s_2 composer = (g0.s_2) composerArg;
      // The flags passed on are always g0.A_2.F(3073), whatever changed value was given.
      int flags = g0.A_2.F(3073);
      BatteryComposables.showChargeBars(this.$lastLevel, this.$style, this.$enabled, this.$thickness, composer, flags);
      return L7.C_2.a;
   }
}
