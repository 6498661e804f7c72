/*
 * Six shared constants, each pairing a fixed integer key and a false flag with one
 * BatteryWidgetContent member, built once at class load.
 */
package app.battery2;

public abstract class TypographySpecs {
    /**
     * Specs alternate between a preview member and a label member, starting with previewCard.
     */
    public static final o0.e_2 titleSpec = new o0.e_2(1298557343, BatteryWidgetContent.previewCard, false);
    public static final o0.e_2 subtitleSpec = new o0.e_2(1269930344, BatteryWidgetContent.batteryStatusLabel, false);
    public static final o0.e_2 bodySpec = new o0.e_2(1709368924, BatteryWidgetContent.previewDetail, false);
    public static final o0.e_2 captionSpec = new o0.e_2(-401667675, BatteryWidgetContent.detailLabel, false);
    public static final o0.e_2 labelSpec = new o0.e_2(-1385210033, BatteryWidgetContent.previewMetric, false);
    public static final o0.e_2 overlineSpec = new o0.e_2(2022320294, BatteryWidgetContent.metricLabel, false);
}
