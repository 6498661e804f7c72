/*
 * Three shared o0.e_2 wrappers, each pairing an ItemContents or SosScreenContent object with a
 * fixed int and false.
 */
package app.battery.ui2;

public abstract class IconLambdas {
    public static final o0.e_2 sessionsPromptItem = new o0.e_2(1012538633, ItemContents.sessionsPromptItem, false);
    public static final o0.e_2 paddingItem = new o0.e_2(-322835096, ItemContents.paddingItem, false);
    public static final o0.e_2 screenR = new o0.e_2(-799563446, SosScreenContent.screenR, false);
}
