/*
 * Fourteen shared constants, each pairing a distinct integer key and a false flag with one
 * BatteryWidgetContent member; they are built once at class load and read statically.
 */
package app.battery2;

public abstract class ColorSpecs {
    /**
     * Field names do not say what is wrapped: primarySpec holds temperatureContent and
     * onPrimarySpec holds previewVoltage, so check the right-hand side before reusing a spec.
     */
    public static final o0.e_2 primarySpec = new o0.e_2(-855108018, BatteryWidgetContent.temperatureContent, false);
    public static final o0.e_2 onPrimarySpec = new o0.e_2(-420403547, BatteryWidgetContent.previewVoltage, false);
    public static final o0.e_2 secondarySpec = new o0.e_2(2110510448, BatteryWidgetContent.voltageContent, false);
    public static final o0.e_2 onSecondarySpec = new o0.e_2(-1229958727, BatteryWidgetContent.currentTitle, false);
    public static final o0.e_2 tertiarySpec = new o0.e_2(-1209926539, BatteryWidgetContent.currentContent, false);
    public static final o0.e_2 onTertiarySpec = new o0.e_2(-255428418, BatteryWidgetContent.previewCurrent, false);
    public static final o0.e_2 errorSpec = new o0.e_2(1433778809, BatteryWidgetContent.powerContent, false);
    public static final o0.e_2 onErrorSpec = new o0.e_2(-1906690366, BatteryWidgetContent.previewPower, false);
    public static final o0.e_2 backgroundSpec = new o0.e_2(1763868742, BatteryWidgetContent.batteryHealthContent, false);
    /**
     * Four specs here wrap title members: onSecondarySpec, onBackgroundSpec, onSurfaceSpec and
     * scrimSpec. The rest wrap content or preview members.
     */
    public static final o0.e_2 onBackgroundSpec = new o0.e_2(-1391929635, BatteryWidgetContent.chargeSourceTitle, false);
    public static final o0.e_2 surfaceSpec = new o0.e_2(186176807, BatteryWidgetContent.chargeSourceContent, false);
    public static final o0.e_2 onSurfaceSpec = new o0.e_2(1325345726, BatteryWidgetContent.timeRemainingTitle, false);
    public static final o0.e_2 outlineSpec = new o0.e_2(1510894005, BatteryWidgetContent.timeRemainingContent, false);
    public static final o0.e_2 scrimSpec = new o0.e_2(1945598476, BatteryWidgetContent.voltageTitle, false);
}
