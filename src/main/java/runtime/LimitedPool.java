/*
 * Subclass of LambdaBase that always passes 1 to its super constructor.
 */
package runtime;

public final class LimitedPool extends app.callbacks.LambdaBase {

    public LimitedPool(Object obj) {
        super(1);
    }
}
