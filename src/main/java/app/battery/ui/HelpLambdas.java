/*
 * Keeps one static o0.f_2, built once at class load from BatteryScreenContent.HELP_ITEM.
 */
package app.battery.ui;

public abstract class HelpLambdas {
    public static final o0.f_2 helpLambda = new o0.f_2(683161032, BatteryScreenContent.HELP_ITEM, false);
}
