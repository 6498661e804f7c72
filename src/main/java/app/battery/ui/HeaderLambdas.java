/*
 * Holds three static o0.f_2 values, built once when the class initializes from an integer key and
 * false. The first two wrap SectionLambda header constants and the third wraps
 * HeaderLambda.HEADER_THIRD.
 */
package app.battery.ui;

public abstract class HeaderLambdas {
    public static final o0.f_2 lambda$1567498183;

    public static final o0.f_2 lambda$414926526;

    public static final o0.f_2 lambda$288005314;

    static {
        SectionLambda headerFirst = SectionLambda.HEADER_FIRST;
        lambda$1567498183 = new o0.f_2(1567498183, headerFirst, false);
        SectionLambda headerSecond = SectionLambda.HEADER_SECOND;
        lambda$414926526 = new o0.f_2(414926526, headerSecond, false);
        HeaderLambda headerThird = HeaderLambda.HEADER_THIRD;
        lambda$288005314 = new o0.f_2(288005314, headerThird, false);
    }
}
