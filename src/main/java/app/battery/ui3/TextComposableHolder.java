/*
 * Wraps the shared text-label BillingButtonContent in an o0.f_2 once, at class initialization.
 */
package app.battery.ui3;

public abstract class TextComposableHolder {
    public static final o0.f_2 textComposable;

    static {
        BillingButtonContent textLabel = BillingButtonContent.textLabel;
        o0.f_2 function = new o0.f_2(581121003, textLabel, false);
        textComposable = function;
    }
}
