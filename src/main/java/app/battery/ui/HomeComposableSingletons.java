/*
 * Creates twenty-seven shared static values in the class initializer, each from a distinct integer
 * key, one ScreenItems entry or BatteryScreenContent variant, and false. Reading any one field
 * runs the whole static block, so all of them are built together and never reassigned afterwards.
 */
package app.battery.ui;

public abstract class HomeComposableSingletons {
    /**
     * All fields are final and set only in the static block, so each keeps the same instance for
     * the life of the process.
     */
    public static final o0.f_2 contentLambda01;
    public static final o0.f_2 contentLambda02;
    public static final o0.f_2 contentLambda03;
    public static final o0.f_2 contentLambda04;
    public static final o0.f_2 contentLambda05;
    public static final o0.f_2 contentLambda06;
    public static final o0.f_2 contentLambda07;
    public static final o0.f_2 contentLambda08;
    public static final o0.f_2 contentLambda09;
    public static final o0.f_2 contentLambda10;
    public static final o0.f_2 contentLambda11;
    public static final o0.f_2 contentLambda12;
    public static final o0.f_2 contentLambda13;
    public static final o0.f_2 contentLambda14;
    public static final o0.f_2 contentLambda15;
    public static final o0.f_2 contentLambda16;
    public static final o0.f_2 contentLambda17;
    public static final o0.f_2 contentLambda18;
    public static final o0.f_2 contentLambda19;
    public static final o0.f_2 contentLambda20;
    public static final o0.f_2 contentLambda21;
    public static final o0.f_2 contentLambda22;
    public static final o0.f_2 contentLambda23;
    public static final o0.f_2 contentLambda24;
    public static final o0.f_2 contentLambda25;
    public static final o0.f_2 contentLambda26;
    public static final o0.f_2 contentLambda27;

    static {
        // The first entry goes through a local first, which has the same effect as passing
        // ScreenItems.UppercaseHeader directly.
        ScreenItems screenItems = ScreenItems.UppercaseHeader;
        contentLambda01 = new o0.f_2(-1205691306, screenItems, false);
        contentLambda02 = new o0.f_2(-435508194, ScreenItems.HeaderFirstItem, false);
        contentLambda03 = new o0.f_2(-2141637796, ScreenItems.HeaderSecondItem, false);
        contentLambda04 = new o0.f_2(447199898, ScreenItems.DockDesignsItem, false);
        contentLambda05 = new o0.f_2(-1258929704, ScreenItems.HeaderThirdItem, false);
        contentLambda06 = new o0.f_2(682345085, ScreenItems.HeaderFourthItem, false);
        contentLambda07 = new o0.f_2(-845924771, ScreenItems.SpacedHeaderItem, false);
        // From here, ScreenItems members and numbered BatteryScreenContent variants are mixed, and
        // a field's number does not match its variant's number; for example contentLambda10 takes
        // variant2 and contentLambda08 takes variant14.
        contentLambda08 = new o0.f_2(1262289710, BatteryScreenContent.variant14, false);
        contentLambda09 = new o0.f_2(-302743507, ScreenItems.TextButtonD, false);
        contentLambda10 = new o0.f_2(727473458, BatteryScreenContent.variant2, false);
        contentLambda11 = new o0.f_2(-676386284, ScreenItems.TextButtonA, false);
        contentLambda12 = new o0.f_2(42442390, ScreenItems.TextButtonB, false);
        // Fields 13 and 14 take consecutive variants 3 and 4, and every field from contentLambda20
        // to contentLambda27 takes a variant, numbered 6 through 13 in order.
        contentLambda13 = new o0.f_2(-2056499621, BatteryScreenContent.variant3, false);
        contentLambda14 = new o0.f_2(1428796204, BatteryScreenContent.variant4, false);
        // The remaining ScreenItems entries in this block are buttons, mixed in among the
        // variants.
        contentLambda15 = new o0.f_2(2115476940, ScreenItems.PlayArrowButton, false);
        contentLambda16 = new o0.f_2(-165774016, ScreenItems.TextButtonC, false);
        contentLambda17 = new o0.f_2(411169221, BatteryScreenContent.variant5, false);
        contentLambda18 = new o0.f_2(1517619840, ScreenItems.SaveEnableButton, false);
        contentLambda19 = new o0.f_2(1583971791, ScreenItems.CancelButton, false);
        contentLambda20 = new o0.f_2(-796220524, BatteryScreenContent.variant6, false);
        contentLambda21 = new o0.f_2(1764386405, BatteryScreenContent.variant7, false);
        contentLambda22 = new o0.f_2(-1561307229, BatteryScreenContent.variant8, false);
        contentLambda23 = new o0.f_2(1387669276, BatteryScreenContent.variant9, false);
        contentLambda24 = new o0.f_2(851755226, BatteryScreenContent.variant10, false);
        contentLambda25 = new o0.f_2(1563997533, BatteryScreenContent.variant11, false);
        contentLambda26 = new o0.f_2(1028083483, BatteryScreenContent.variant12, false);
        contentLambda27 = new o0.f_2(133204083, BatteryScreenContent.variant13, false);
    }
}
