/*
 * Builds two static values once at class load, each pairing a fixed integer key with a ScreenItems
 * entry and false.
 */
package app.battery.ui;

public abstract class AppUsageComposableSingletons {
    public static final o0.f_2 dialogLambda1;
    public static final o0.f_2 dialogLambda2;

    static {
        ScreenItems screenItems = ScreenItems.NoteText;
        dialogLambda1 = new o0.f_2(695401129, screenItems, false);
        dialogLambda2 = new o0.f_2(2068901800, ScreenItems.NoSessionsNoteA, false);
    }
}
