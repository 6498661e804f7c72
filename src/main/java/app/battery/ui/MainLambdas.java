/*
 * Holds five static o0.f_2 values built once at class load. Each pairs an int key with a content
 * item from OnboardingContent or BatteryScreenContent and passes false as the last argument.
 */
package app.battery.ui;

public abstract class MainLambdas {
    public static final o0.f_2 mainLambda1 = new o0.f_2(-202016529, OnboardingContent.FIRST_MAIN_ITEM, false);
    public static final o0.f_2 mainLambda2 = new o0.f_2(-2008047689, BatteryScreenContent.SECOND_MAIN_ITEM, false);
    public static final o0.f_2 mainLambda3 = new o0.f_2(1049519523, BatteryScreenContent.THIRD_MAIN_ITEM, false);
    public static final o0.f_2 mainLambda4 = new o0.f_2(1812419390, OnboardingContent.FOURTH_MAIN_ITEM, false);
    public static final o0.f_2 mainLambda5 = new o0.f_2(-1054132905, BatteryScreenContent.FIFTH_MAIN_ITEM, false);
}
