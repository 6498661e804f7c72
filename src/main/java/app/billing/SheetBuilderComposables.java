/*
 * Builds four static values at class load, each from a fixed numeric key and a false flag. They
 * wrap ButtonContent.TEXT_BUTTON_SECONDARY, ButtonContent.TEXT_BUTTON_TERTIARY, and
 * UpgradeSheetContent.CONTENT_4 and CONTENT_5; the last two select invoke cases that differ only
 * in the number passed to c8.a_2.T.
 */
package app.billing;

public abstract class SheetBuilderComposables {
   public static final o0.f_2 BUILDER_1;
   public static final o0.f_2 BUILDER_2;
   public static final o0.f_2 BUILDER_3;
   public static final o0.f_2 BUILDER_4;

   static {
      ButtonContent secondaryContent = ButtonContent.TEXT_BUTTON_SECONDARY;
      BUILDER_1 = new o0.f_2(-637432016, secondaryContent, false);
      ButtonContent tertiaryContent = ButtonContent.TEXT_BUTTON_TERTIARY;
      BUILDER_2 = new o0.f_2(1259547442, tertiaryContent, false);
      UpgradeSheetContent content4 = UpgradeSheetContent.CONTENT_4;
      BUILDER_3 = new o0.f_2(275094967, content4, false);
      UpgradeSheetContent content5 = UpgradeSheetContent.CONTENT_5;
      BUILDER_4 = new o0.f_2(1223584696, content5, false);
   }
}
