/*
 * Function2 that, when called with a composer, redraws the charge bars by passing the four
 * captured values and that composer to BatteryComposables.showChargeBars, then returns
 * kotlin.Unit.
 */
package app.battery.ui3;

public final class IndicatorCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final boolean $enabled;

   public final float $lastLevel;

   public final long $style;

   public final androidx.compose.ui.Modifier $thickness;

   /**
    * The changed argument is not stored. $lastLevel takes the level and $thickness holds a
    * Modifier.
    */
   public IndicatorCallback(float level, long style, boolean enabled, androidx.compose.ui.Modifier thickness, int changed) {
      this.$lastLevel = level;
      this.$style = style;
      this.$enabled = enabled;
      this.$thickness = thickness;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Throws ClassCastException if the first argument is not a Composer.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // The flags passed on are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073), whatever changed value was given.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
      BatteryComposables.showChargeBars(this.$lastLevel, this.$style, this.$enabled, this.$thickness, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
