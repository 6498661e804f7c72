/*
 * Holds four shared static values, each built once when the class is first used, from a fixed
 * integer key, one screen item or content variant, and false.
 */
package app.battery.ui;

public abstract class AodComposableSingletons {
    public static final o0.f_2 itemLambda1;
    public static final o0.f_2 itemLambda2;
    public static final o0.f_2 itemLambda3;
    public static final o0.f_2 itemLambda4;

    static {
        ScreenItems screenItems = ScreenItems.CaptionItem;
        itemLambda1 = new o0.f_2(-576412380, screenItems, false);
        itemLambda2 = new o0.f_2(-1297331802, ScreenItems.NoteItem, false);
        itemLambda3 = new o0.f_2(-472734910, BatteryScreenContent.variant16, false);
        itemLambda4 = new o0.f_2(-1657791513, ScreenItems.DefaultItem, false);
    }
}
