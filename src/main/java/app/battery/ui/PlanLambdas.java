/*
 * Holds two static o0.f_2 values, each built once at class load from a fixed key, a ScreenItems
 * member and false.
 */
package app.battery.ui;

public abstract class PlanLambdas {

    public static final o0.f_2 INSTANCE = new o0.f_2(-1561769369, ScreenItems.OverlaySettingsButton, false);

    public static final o0.f_2 captionLambda = new o0.f_2(-1431904791, ScreenItems.Caption, false);
}
