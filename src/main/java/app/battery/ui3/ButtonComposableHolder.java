/*
 * Wraps the shared close-icon BillingButtonContent in an o0.f_2 once, at class initialization.
 */
package app.battery.ui3;

public abstract class ButtonComposableHolder {
    public static final o0.f_2 closeButtonComposable;

    static {
        BillingButtonContent closeIcon = BillingButtonContent.closeIcon;
        o0.f_2 function = new o0.f_2(-208667969, closeIcon, false);
        closeButtonComposable = function;
    }
}
