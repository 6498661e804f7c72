package app.battery.ui3;

public abstract class CloseContentHolder {
    /**
     * Built once when the class loads, so every close button reuses the same lambda object.
     */
    public static final o0.e_2 closeButton = new o0.e_2(-208667969, CloseButtonContent.INSTANCE, false);
}
