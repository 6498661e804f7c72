package app.battery.ui3;

import java.util.List;

public abstract class PresetTable {
   /**
    * Order is kept as listed; the first five entries take false, the last four true.
    */
   public static final List presets = M7.p_2.i0(new L7.l_2[] {
      new L7.l_2(0, false),
      new L7.l_2(1, false),
      new L7.l_2(2, false),
      new L7.l_2(6, false),
      new L7.l_2(3, false),
      new L7.l_2(8, true),
      new L7.l_2(7, true),
      new L7.l_2(4, true),
      new L7.l_2(5, true),
   });
}
