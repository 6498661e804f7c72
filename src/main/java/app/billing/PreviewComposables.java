/*
 * Builds two static values at class load, one from UpgradeSheetContent.CONTENT_0 and one from
 * ButtonContent.CONTINUE_BUTTON, each with a fixed key and a false flag.
 */
package app.billing;

public abstract class PreviewComposables {
   public static final o0.f_2 PREVIEW_1;
   public static final o0.f_2 PREVIEW_2;

   static {
      UpgradeSheetContent closeContent = UpgradeSheetContent.CONTENT_0;
      PREVIEW_1 = new o0.f_2(739985117, closeContent, false);
      ButtonContent continueContent = ButtonContent.CONTINUE_BUTTON;
      PREVIEW_2 = new o0.f_2(-1870850411, continueContent, false);
   }
}
