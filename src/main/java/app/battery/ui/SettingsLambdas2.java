/*
 * Holds four static o0.f_2 values built once at class load, two from BatteryScreenContent items
 * and two from OnboardingContent items, each with an int key and false.
 */
package app.battery.ui;

public abstract class SettingsLambdas2 {
    public static final o0.f_2 bodyLambda = new o0.f_2(2123404313, BatteryScreenContent.INTRO_ICON_ITEM, false);
    public static final o0.f_2 dialogLambda = new o0.f_2(1072819905, OnboardingContent.SPACER_ITEM, false);
    public static final o0.f_2 footerLambda = new o0.f_2(-1246924805, OnboardingContent.FOOTER_ITEM, false);
    public static final o0.f_2 headerLambda = new o0.f_2(1394792392, BatteryScreenContent.HEADER_ITEM, false);
}
