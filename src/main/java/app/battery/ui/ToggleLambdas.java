/*
 * Holds one static o0.f_2 built once at class load from OnboardingContent.TOGGLE_ITEM.
 */
package app.battery.ui;

public abstract class ToggleLambdas {
    public static final o0.f_2 toggleLambda = new o0.f_2(-1742578001, OnboardingContent.TOGGLE_ITEM, false);
}
