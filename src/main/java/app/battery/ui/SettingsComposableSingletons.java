/*
 * Builds two static values once at class load, each from an integer key, a content entry and
 * false.
 */
package app.battery.ui;

public abstract class SettingsComposableSingletons {
    public static final o0.f_2 itemLambda1;
    public static final o0.f_2 itemLambda2;

    static {
        itemLambda1 = new o0.f_2(-1045596028, BatteryScreenContent.variant15, false);
        itemLambda2 = new o0.f_2(-2031016846, ScreenItems.OverlaySettingsItem, false);
    }
}
