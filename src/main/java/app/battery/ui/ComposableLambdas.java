/*
 * Holds two shared composable wrappers built once when the class loads, each around one
 * ScreenItems header entry with its own integer key and a false flag.
 */
package app.battery.ui;

import lambdas.ComposableFunction;

public abstract class ComposableLambdas {

    public static final ComposableFunction primaryLambda;

    public static final ComposableFunction secondaryLambda;
    static {
        ScreenItems headerFirst = ScreenItems.HeaderFirst;
        primaryLambda = new ComposableFunction(-1223590820, headerFirst, false);
        ScreenItems headerSecond = ScreenItems.HeaderSecond;
        secondaryLambda = new ComposableFunction(-1130799035, headerSecond, false);
    }
}
