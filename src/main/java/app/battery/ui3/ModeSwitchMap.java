/*
 * Builds, once at class load, an int array sized to the number of Mode values, with slots 1 and 2
 * set to 1 and 2 and every other slot left at 0.
 */
package app.battery.ui3;

import app.modes.Mode;
import app.options.ModeOption;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$app$modes$Mode;

   static {
      int[] mapping = new int[Mode.values().length];
      try {
         ModeOption option = Mode.OPTION;
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ModeOption option = Mode.OPTION;
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$modes$Mode = mapping;
   }
}
