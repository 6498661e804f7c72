/*
 * Builds two static values once, at class load, from UpgradeSheetContent.CONTENT_6 and CONTENT_7,
 * each with its own fixed numeric key and a false flag.
 */
package app.billing;

public abstract class ButtonComposables {
   public static final o0.f_2 BUTTON_1;
   public static final o0.f_2 BUTTON_2;

   static {
      UpgradeSheetContent content6 = UpgradeSheetContent.CONTENT_6;
      BUTTON_1 = new o0.f_2(-293080442, content6, false);
      UpgradeSheetContent content7 = UpgradeSheetContent.CONTENT_7;
      BUTTON_2 = new o0.f_2(2032061, content7, false);
   }
}
