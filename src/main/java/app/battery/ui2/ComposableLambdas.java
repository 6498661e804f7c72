/*
 * Holds shared, prebuilt o0.e_2 wrappers, each pairing one content object from ItemContents or
 * SosScreenContent with a fixed int and a false flag. The fields are created once, in declaration
 * order, when the class is first initialized. Because each field reads a static field of
 * ItemContents or SosScreenContent, that initialization also initializes those classes if needed.
 * Other classes pass these fields as arguments rather than building new wrappers, as
 * HomeSettingsLambda and LabelContent do.
 */
package app.battery.ui2;

/**
 * The class is abstract and holds only static fields, so it cannot be instantiated directly; read
 * the fields instead.
 */
public abstract class ComposableLambdas {
    public static final o0.e_2 uppercaseHeaderItem = new o0.e_2(-1205691306, ItemContents.uppercaseHeaderItem, false);
    public static final o0.e_2 uppercaseTitleItem = new o0.e_2(-435508194, ItemContents.uppercaseTitleItem, false);
    public static final o0.e_2 uppercaseSubtitleItem = new o0.e_2(-2141637796, ItemContents.uppercaseSubtitleItem, false);
    public static final o0.e_2 dockDesignsHeader = new o0.e_2(447199898, ItemContents.dockDesignsHeader, false);
    public static final o0.e_2 chargeRateItem = new o0.e_2(-1258929704, ItemContents.chargeRateItem, false);
    public static final o0.e_2 chargeRateRowItem = new o0.e_2(-552787180, ItemContents.chargeRateRowItem, false);
    public static final o0.e_2 contactsScreen = new o0.e_2(-1326547984, SosScreenContent.contactsScreen, false);
    public static final o0.e_2 chargeRateButtonItem = new o0.e_2(1403386095, ItemContents.chargeRateButtonItem, false);
    public static final o0.e_2 screenO = new o0.e_2(-1861364236, SosScreenContent.screenO, false);
    /**
     * HomeSettingsLambda's case 0 passes this wrapper as the content argument of its c0.o_2.g
     * call.
     */
    public static final o0.e_2 recentTextButton = new o0.e_2(1029743318, ItemContents.recentTextButton, false);
    public static final o0.e_2 defaultTextButton = new o0.e_2(1748571992, ItemContents.defaultTextButton, false);
    public static final o0.e_2 setupScreen = new o0.e_2(-350370019, SosScreenContent.setupScreen, false);
    /**
     * LabelContent's case 0 passes this into its c0.i1_2.a call, where its default branch passes
     * SettingDialogLambdas.fieldLabel instead.
     */
    public static final o0.e_2 emptyScreen = new o0.e_2(-1160041490, SosScreenContent.emptyScreen, false);
    public static final o0.e_2 playArrowButton = new o0.e_2(1907168200, ItemContents.playArrowButton, false);
    /**
     * LabelContent's case 1 hands this to c0.o_2.g together with its computed enabled flag and
     * button colors.
     */
    public static final o0.e_2 altTextButton = new o0.e_2(1688767255, ItemContents.altTextButton, false);
    public static final o0.e_2 screenE = new o0.e_2(402218204, SosScreenContent.screenE, false);
    public static final o0.e_2 saveButton = new o0.e_2(1517619840, ItemContents.saveButton, false);
    public static final o0.e_2 cancelButton = new o0.e_2(1583971791, ItemContents.cancelButton, false);
    public static final o0.e_2 screenF = new o0.e_2(-796220524, SosScreenContent.screenF, false);
    public static final o0.e_2 screenG = new o0.e_2(1764386405, SosScreenContent.screenG, false);
    public static final o0.e_2 screenH = new o0.e_2(-1561307229, SosScreenContent.screenH, false);
    public static final o0.e_2 screenI = new o0.e_2(1387669276, SosScreenContent.screenI, false);
    public static final o0.e_2 screenJ = new o0.e_2(851755226, SosScreenContent.screenJ, false);
    public static final o0.e_2 screenK = new o0.e_2(1563997533, SosScreenContent.screenK, false);
    public static final o0.e_2 screenL = new o0.e_2(1028083483, SosScreenContent.screenL, false);
    public static final o0.e_2 screenM = new o0.e_2(133204083, SosScreenContent.screenM, false);
}
