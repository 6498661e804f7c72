/*
 * Nine shared constants, each pairing a fixed integer key and a false flag with one content value:
 * eight come from BatteryWidgetContent and shrinkSpec comes from UpgradePromptContent. All are
 * created once when the class loads.
 */
package app.battery2;

/**
 * The class is abstract and has only static members, so callers read the fields and no instance is
 * created here.
 */
public abstract class AnimationSpecs {
    public static final o0.e_2 fadeInSpec = new o0.e_2(515999655, BatteryWidgetContent.previewEmptyState, false);
    public static final o0.e_2 fadeOutSpec = new o0.e_2(487372656, BatteryWidgetContent.chargeStateBanner, false);
    public static final o0.e_2 slideInSpec = new o0.e_2(1963114762, BatteryWidgetContent.previewAlert, false);
    public static final o0.e_2 slideOutSpec = new o0.e_2(945489633, BatteryWidgetContent.chargeStateAlert, false);
    public static final o0.e_2 scaleInSpec = new o0.e_2(-1149591480, BatteryWidgetContent.previewWarning, false);
    public static final o0.e_2 scaleOutSpec = new o0.e_2(1034339217, BatteryWidgetContent.batteryWarningBanner, false);
    public static final o0.e_2 expandSpec = new o0.e_2(2008233923, BatteryWidgetContent.proLabelLarge, false);
    public static final o0.e_2 shrinkSpec = new o0.e_2(36742501, UpgradePromptContent.INSTANCE, false);
    public static final o0.e_2 bounceSpec = new o0.e_2(-1312420793, BatteryWidgetContent.proLabelSmall, false);
}
