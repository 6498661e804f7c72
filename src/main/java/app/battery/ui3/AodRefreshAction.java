/*
 * Runs as a coroutine body that compares a battery reading with a remembered level and, when the
 * level changes, clears cached display state. create copies the three captured values with a new
 * completion. invoke builds that copy, runs invokeSuspend on it at once and returns L7.C_2.a.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;
import app.ellalix.support.BatteryComposablesKt;
import com.brasatix.ellalix.CaldeFen;

public final class AodRefreshAction extends S7.i_2 implements Z7.e_2 {
   public final BatteryInfo $batteryInfo;
   public final g0.i0_2 $brightnessState;
   public final g0.d0_2 $lastLevel;

   public AodRefreshAction(BatteryInfo info, g0.d0_2 level, g0.i0_2 brightness, Q7.d_2 completion) {
      super(2, completion);
      this.$batteryInfo = info;
      this.$lastLevel = level;
      this.$brightnessState = brightness;
   }

   @Override
   public final Q7.d_2 create(Object obj, Q7.d_2 completion) {
      return new AodRefreshAction(this.$batteryInfo, this.$lastLevel, this.$brightnessState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AodRefreshAction action = (AodRefreshAction) this.create((m8.C_2) scope, (Q7.d_2) completion);
      L7.C_2 unit = L7.C_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
      c8.a_2.V(obj);
      L7.C_2 unit = L7.C_2.a;
      BatteryInfo info = this.$batteryInfo;
      // A null BatteryInfo leaves the level, the animation and both caches untouched.
      if (info != null) {
         // Reset the animated value and the cached AOD values when the battery level changes.
         int currentLevel = (int) info.level;
         g0.d0_2 level = this.$lastLevel;
         // The level is cast to int before the comparison. For example, a stored 57 and a new 58
         // trigger one reset and store 58, while a later call with 58 again does nothing.
         if (currentLevel != ((Number) level.getValue()).intValue()) {
            level.setValue(currentLevel);
            BatteryComposablesKt.setAnimatedFloat(this.$brightnessState, 0.0f);
            // Both caches are static fields on CaldeFen, so clearing them affects every reader of
            // those fields, not just this action.
            CaldeFen.cachedNotificationId = null;
            CaldeFen.cachedDimFactor = null;
         }
      }
      return unit;
   }
}
