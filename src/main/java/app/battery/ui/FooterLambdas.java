/*
 * Holds three static o0.f_2 values, built once when the class initializes. Each is made from an
 * integer key, one of the SectionLambda footer constants and false, for other code to read.
 */
package app.battery.ui;

public abstract class FooterLambdas {
    public static final o0.f_2 lambda$227240818;

    public static final o0.f_2 lambda$1690176764;

    public static final o0.f_2 lambda$37406956;

    static {
        SectionLambda footerFirst = SectionLambda.FOOTER_FIRST;
        lambda$227240818 = new o0.f_2(227240818, footerFirst, false);
        SectionLambda footerSecond = SectionLambda.FOOTER_SECOND;
        lambda$1690176764 = new o0.f_2(1690176764, footerSecond, false);
        SectionLambda footerThird = SectionLambda.FOOTER_THIRD;
        lambda$37406956 = new o0.f_2(-37406956, footerThird, false);
    }
}
