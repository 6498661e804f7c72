/*
 * Holds two static o0.f_2 values, each built once at class load from a fixed key, a
 * BatteryScreenContent or ScreenItems member and false.
 */
package app.battery.ui;

public abstract class SettingsLambdas {

    public static final o0.f_2 INSTANCE = new o0.f_2(621634859, BatteryScreenContent.variant1, false);

    public static final o0.f_2 spacedHeaderLambda = new o0.f_2(-1622799077, ScreenItems.SpacedHeader, false);
}
