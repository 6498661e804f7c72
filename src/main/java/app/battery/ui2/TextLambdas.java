/*
 * Two shared o0.e_2 wrappers over ItemContents objects, each with a fixed int and false.
 */
package app.battery.ui2;

public abstract class TextLambdas {
    public static final o0.e_2 chargeStatusItem = new o0.e_2(1379467145, ItemContents.chargeStatusItem, false);
    public static final o0.e_2 chartsPromptItem = new o0.e_2(1481944138, ItemContents.chartsPromptItem, false);
}
