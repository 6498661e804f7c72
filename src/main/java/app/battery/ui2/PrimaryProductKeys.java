/*
 * Builds fourteen static o0.e_2 wrappers in the static initializer, each from an int key, a
 * content object and false. Two of the content objects come from ChargeScreenComposables, eight
 * from SosScreenContent and four from TextButtonLambda. Because the fields are static final, every
 * read returns the same wrapper for as long as the class stays loaded.
 */
package app.battery.ui2;

/**
 * Composable lambda singletons, each created once when the class is loaded.
 */
public abstract class PrimaryProductKeys {
    public static final o0.e_2 primaryProductOne;
    public static final o0.e_2 primaryProductTwo;
    public static final o0.e_2 primaryProductThree;
    public static final o0.e_2 primaryProductFour;
    public static final o0.e_2 primaryProductFive;
    public static final o0.e_2 primaryProductSix;
    public static final o0.e_2 primaryProductSeven;
    public static final o0.e_2 primaryProductEight;
    public static final o0.e_2 primaryProductNine;
    public static final o0.e_2 primaryProductTen;
    public static final o0.e_2 primaryProductEleven;
    public static final o0.e_2 primaryProductTwelve;
    public static final o0.e_2 primaryProductThirteen;
    public static final o0.e_2 primaryProductFourteen;

    static {
        // Reading these statics initializes their owner classes first. If one of them read a
        // PrimaryProductKeys field during its own initialization, it would see null.
        ChargeScreenComposables primaryOneContent = ChargeScreenComposables.primaryOneContent;
        // The first int is the key stored with the content. Each field here uses a distinct key,
        // and all fourteen pass false as the third argument.
        primaryProductOne = new o0.e_2(-1663573398, primaryOneContent, false);
        SosScreenContent primaryTwoContent = SosScreenContent.primaryTwoContent;
        primaryProductTwo = new o0.e_2(1359318833, primaryTwoContent, false);
        SosScreenContent primaryThreeContent = SosScreenContent.primaryThreeContent;
        primaryProductThree = new o0.e_2(951295218, primaryThreeContent, false);
        // TextButtonLambda supplies the content for fields Four, Seven, Nine and Fourteen. The
        // others use screen content objects.
        TextButtonLambda spacerLambda = TextButtonLambda.spaceLambda;
        primaryProductFour = new o0.e_2(839702633, spacerLambda, false);
        SosScreenContent primaryFiveContent = SosScreenContent.primaryFiveContent;
        primaryProductFive = new o0.e_2(1564818401, primaryFiveContent, false);
        SosScreenContent primarySixContent = SosScreenContent.primarySixContent;
        primaryProductSix = new o0.e_2(598848410, primarySixContent, false);
        TextButtonLambda labelLambda = TextButtonLambda.labelButton;
        primaryProductSeven = new o0.e_2(661210393, labelLambda, false);
        SosScreenContent primaryEightContent = SosScreenContent.primaryEightContent;
        primaryProductEight = new o0.e_2(-200164450, primaryEightContent, false);
        TextButtonLambda secondLabelLambda = TextButtonLambda.secondLabelButton;
        primaryProductNine = new o0.e_2(-926453888, secondLabelLambda, false);
        // This is the second and last field built from ChargeScreenComposables. The first is
        // primaryProductOne.
        ChargeScreenComposables primaryTenContent = ChargeScreenComposables.primaryTenContent;
        primaryProductTen = new o0.e_2(1694923522, primaryTenContent, false);
        SosScreenContent primaryElevenContent = SosScreenContent.primaryElevenContent;
        primaryProductEleven = new o0.e_2(-1452579769, primaryElevenContent, false);
        SosScreenContent primaryTwelveContent = SosScreenContent.primaryTwelveContent;
        primaryProductTwelve = new o0.e_2(-1752462184, primaryTwelveContent, false);
        SosScreenContent primaryThirteenContent = SosScreenContent.primaryThirteenContent;
        primaryProductThirteen = new o0.e_2(1210803981, primaryThirteenContent, false);
        TextButtonLambda cancelLambda = TextButtonLambda.cancelButton;
        // A field added here needs its own static final declaration above and a key distinct from
        // all fourteen used so far.
        primaryProductFourteen = new o0.e_2(-494570676, cancelLambda, false);
    }
}
