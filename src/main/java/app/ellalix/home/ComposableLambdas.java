/*
 * Builds three shared composable lambda instances once, in the static initializer, from
 * DismissButtonContent.closeButton, DismissButtonContent.dismissButton and
 * EmergencyInfoText.INSTANCE.
 */
package app.ellalix.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaTwo;

    static {
        DismissButtonContent closeContent = DismissButtonContent.closeButton;
        // Each lambda gets its own fixed integer key and false as the tracked argument. lambdaTwo
        // wraps the dismiss content and lambdaThree the emergency text, so the field names do not
        // follow the order of initialization.
        lambdaOne = ComposableLambdaKt.composableLambdaInstance(-484636768, false, closeContent);
        DismissButtonContent dismissContent = DismissButtonContent.dismissButton;
        lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-2037411919, false, dismissContent);
        EmergencyInfoText emergencyInfo = EmergencyInfoText.INSTANCE;
        lambdaThree = ComposableLambdaKt.composableLambdaInstance(470569740, false, emergencyInfo);
    }
}
