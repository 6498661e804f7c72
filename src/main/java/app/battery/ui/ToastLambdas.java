/*
 * Holds three static o0.f_2 values built once at class load: two from OnboardingContent toast
 * items and one from BatteryScreenContent.
 */
package app.battery.ui;

public abstract class ToastLambdas {
    public static final o0.f_2 toastLambda1 = new o0.f_2(1012538633, OnboardingContent.FIRST_TOAST_ITEM, false);
    public static final o0.f_2 toastLambda2 = new o0.f_2(-322835096, OnboardingContent.SECOND_TOAST_ITEM, false);
    public static final o0.f_2 toastLambda3 = new o0.f_2(-799563446, BatteryScreenContent.THIRD_TOAST_ITEM, false);
}
