/*
 * Holds three shared static o0.e_2 instances, one for each ScreenIconContent kind, each built with
 * its own fixed integer key.
 */
package app.battery.ui3;

public abstract class ComposableSingletons {
    public static final o0.e_2 settingsLambda = new o0.e_2(-1674187252, ScreenIconContent.SETTINGS, false);
    public static final o0.e_2 helpLambda = new o0.e_2(-1000400061, ScreenIconContent.HELP, false);
    public static final o0.e_2 helpIconLambda = new o0.e_2(1598543876, ScreenIconContent.HELP_ICON, false);
}
