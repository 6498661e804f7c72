/*
 * Holds seven static o0.f_2 values built once at class load. The first two take their items from
 * OnboardingContent and the other five from BatteryScreenContent. Each pairs an int key with one
 * content item and passes false as the third argument.
 */
package app.battery.ui;

public abstract class PermissionLambdas {
    public static final o0.f_2 permissionLambda1 = new o0.f_2(496858204, OnboardingContent.FIRST_TEXT_ITEM, false);
    public static final o0.f_2 permissionLambda2 = new o0.f_2(-1214509726, OnboardingContent.SECOND_TEXT_ITEM, false);
    public static final o0.f_2 permissionLambda3 = new o0.f_2(-702685510, BatteryScreenContent.THIRD_PERMISSION_ITEM, false);
    public static final o0.f_2 permissionLambda4 = new o0.f_2(-1121225152, BatteryScreenContent.FOURTH_PERMISSION_ITEM, false);
    public static final o0.f_2 permissionLambda5 = new o0.f_2(-834593609, BatteryScreenContent.FIFTH_PERMISSION_ITEM, false);
    public static final o0.f_2 permissionLambda6 = new o0.f_2(1758580832, BatteryScreenContent.SIXTH_PERMISSION_ITEM, false);
    public static final o0.f_2 permissionLambda7 = new o0.f_2(2144438817, BatteryScreenContent.SEVENTH_PERMISSION_ITEM, false);
}
