/*
 * Builds sixteen static o0.e_2 wrappers in the static initializer, each from an int key, a content
 * object and false. Fourteen take their content from BatteryInfoRenderer constants, one from
 * TextButtonLambda and one from SosScreenContent. Since the fields are static final, each read
 * returns the same wrapper, and the keys stay fixed while the class is loaded.
 */
package app.battery.ui2;

/**
 * Composable lambda singletons, each created once when the class is loaded.
 */
public abstract class SecondaryProductKeys {
    public static final o0.e_2 secondaryProductOne;
    public static final o0.e_2 secondaryProductTwo;
    public static final o0.e_2 secondaryProductThree;
    public static final o0.e_2 secondaryProductFour;
    public static final o0.e_2 secondaryProductFive;
    public static final o0.e_2 secondaryProductSix;
    public static final o0.e_2 secondaryProductSeven;
    public static final o0.e_2 secondaryProductEight;
    public static final o0.e_2 secondaryProductNine;
    public static final o0.e_2 secondaryProductTen;
    public static final o0.e_2 secondaryProductEleven;
    public static final o0.e_2 secondaryProductTwelve;
    public static final o0.e_2 secondaryProductThirteen;
    public static final o0.e_2 secondaryProductFourteen;
    public static final o0.e_2 secondaryProductFifteen;
    public static final o0.e_2 secondaryProductSixteen;

    static {
        // The BatteryInfoRenderer constants are read here for the first time, which forces that
        // class to initialize before any wrapper exists.
        BatteryInfoRenderer headerR = BatteryInfoRenderer.Header;
        // For fields One through Ten, each key is 77990271 below the one before it, for example
        // 1963463466 − 77990271 = 1885473195. Fields Eleven through Fourteen follow the same step,
        // from 436440813 down to 202470000.
        secondaryProductOne = new o0.e_2(1963463466, headerR, false);
        BatteryInfoRenderer spacerR = BatteryInfoRenderer.Spacer;
        secondaryProductTwo = new o0.e_2(1885473195, spacerR, false);
        BatteryInfoRenderer footerR = BatteryInfoRenderer.Footer;
        secondaryProductThree = new o0.e_2(1807482924, footerR, false);
        BatteryInfoRenderer indicatorR = BatteryInfoRenderer.Indicator;
        secondaryProductFour = new o0.e_2(1729492653, indicatorR, false);
        BatteryInfoRenderer badgeR = BatteryInfoRenderer.Badge;
        secondaryProductFive = new o0.e_2(1651502382, badgeR, false);
        BatteryInfoRenderer noticeR = BatteryInfoRenderer.Notice;
        secondaryProductSix = new o0.e_2(1573512111, noticeR, false);
        BatteryInfoRenderer temperatureR = BatteryInfoRenderer.Temperature;
        secondaryProductSeven = new o0.e_2(1495521840, temperatureR, false);
        BatteryInfoRenderer voltageR = BatteryInfoRenderer.Voltage;
        secondaryProductEight = new o0.e_2(1417531569, voltageR, false);
        BatteryInfoRenderer currentR = BatteryInfoRenderer.Current;
        secondaryProductNine = new o0.e_2(1339541298, currentR, false);
        BatteryInfoRenderer powerDrawR = BatteryInfoRenderer.PowerDraw;
        secondaryProductTen = new o0.e_2(1261551027, powerDrawR, false);
        BatteryInfoRenderer batteryHealthR = BatteryInfoRenderer.BatteryHealth;
        // The run of keys restarts at a lower value here, so the key for Eleven does not continue
        // the step from Ten's 1261551027.
        secondaryProductEleven = new o0.e_2(436440813, batteryHealthR, false);
        BatteryInfoRenderer powerSourceR = BatteryInfoRenderer.PowerSource;
        secondaryProductTwelve = new o0.e_2(358450542, powerSourceR, false);
        BatteryInfoRenderer timeRemainingR = BatteryInfoRenderer.TimeRemaining;
        secondaryProductThirteen = new o0.e_2(280460271, timeRemainingR, false);
        BatteryInfoRenderer dividerR = BatteryInfoRenderer.Divider;
        secondaryProductFourteen = new o0.e_2(202470000, dividerR, false);
        TextButtonLambda tapAddLambda = TextButtonLambda.tapAddHint;
        // Fields Fifteen and Sixteen take their content from outside BatteryInfoRenderer and use
        // keys outside both stepped runs.
        secondaryProductFifteen = new o0.e_2(1305158426, tapAddLambda, false);
        SosScreenContent secondarySixteenContent = SosScreenContent.secondarySixteenContent;
        // All sixteen pass false as the third argument. A new field needs a key distinct from
        // those used above.
        secondaryProductSixteen = new o0.e_2(1008804935, secondarySixteenContent, false);
    }
}
