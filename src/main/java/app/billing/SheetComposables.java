/*
 * Builds four static values at class load: one wraps ButtonContent.PRICE_BUTTON, and three wrap
 * UpgradeSheetContent CONTENT_1 to CONTENT_3. Those three draw a mint check icon, mint text in the
 * app text style, and a second mint check icon with different sizing arguments.
 */
package app.billing;

public abstract class SheetComposables {
   public static final o0.f_2 SHEET_1;
   public static final o0.f_2 SHEET_2;
   public static final o0.f_2 SHEET_3;
   public static final o0.f_2 SHEET_4;

   static {
      ButtonContent priceContent = ButtonContent.PRICE_BUTTON;
      SHEET_1 = new o0.f_2(-1914808385, priceContent, false);
      UpgradeSheetContent content1 = UpgradeSheetContent.CONTENT_1;
      SHEET_2 = new o0.f_2(-98489788, content1, false);
      UpgradeSheetContent content2 = UpgradeSheetContent.CONTENT_2;
      SHEET_3 = new o0.f_2(-349035730, content2, false);
      UpgradeSheetContent content3 = UpgradeSheetContent.CONTENT_3;
      SHEET_4 = new o0.f_2(-2094356536, content3, false);
   }
}
