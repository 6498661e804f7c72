/*
 * Holds a fixed list of nine Pair entries, each an int with a boolean: the first five are paired
 * with false and the last four with true, and the ints are not in ascending order.
 */
package app.battery.ui3;

import java.util.List;

public abstract class PresetTable {
   public static final List presets = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[] {
      new kotlin.Pair(0, false),
      new kotlin.Pair(1, false),
      new kotlin.Pair(2, false),
      new kotlin.Pair(6, false),
      new kotlin.Pair(3, false),
      new kotlin.Pair(8, true),
      new kotlin.Pair(7, true),
      new kotlin.Pair(4, true),
      new kotlin.Pair(5, true),
   });
}
