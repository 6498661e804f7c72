package app.ellalix.home;

/**
 * Built once at class load. Each wrapper pairs its own fixed key with a shared content singleton,
 * so every use sees the same instances.
 */
public abstract class ComposableLambdas {
    public static final o0.e_2 lambdaOne;
    public static final o0.e_2 lambdaThree;
    public static final o0.e_2 lambdaTwo;

    static {
        DismissButtonContent closeContent = DismissButtonContent.closeButton;
        lambdaOne = new o0.e_2(-484636768, closeContent, false);
        DismissButtonContent dismissContent = DismissButtonContent.dismissButton;
        lambdaTwo = new o0.e_2(-2037411919, dismissContent, false);
        EmergencyInfoText emergencyInfo = EmergencyInfoText.INSTANCE;
        lambdaThree = new o0.e_2(470569740, emergencyInfo, false);
    }
}
