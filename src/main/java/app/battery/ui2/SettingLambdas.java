/*
 * Four shared o0.e_2 wrappers, each pairing a SosScreenContent or ItemContents object with a fixed
 * int and false, built once at class initialization.
 */
package app.battery.ui2;

public abstract class SettingLambdas {
    public static final o0.e_2 screenP = new o0.e_2(2123404313, SosScreenContent.screenP, false);
    public static final o0.e_2 batteryHintItem = new o0.e_2(1072819905, ItemContents.batteryHintItem, false);
    public static final o0.e_2 spacerItem = new o0.e_2(-1246924805, ItemContents.spacerItem, false);
    public static final o0.e_2 screenQ = new o0.e_2(1394792392, SosScreenContent.screenQ, false);
}
