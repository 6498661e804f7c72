/*
 * Holds five fixed arrays of attribute resource ids, each in ascending order, and 16843173 appears
 * in both firstAttrs and fifthAttrs. Inserting or removing an id shifts the position of every
 * later id in that array.
 */
package app.ui.attrs;

public abstract class StyleableIds {
   public static final int[] firstAttrs = new int[]{16843173, 16843551, 16844359, 2130903082, 2130903224};
   public static final int[] fourthAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] fifthAttrs = new int[]{16843173, 16844052};
   public static final int[] secondAttrs = new int[]{
      2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200
   };
   public static final int[] thirdAttrs = new int[]{
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903191, 2130903201, 2130903202, 2130903203, 2130903379
   };
}
