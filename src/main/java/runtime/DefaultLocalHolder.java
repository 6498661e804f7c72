/*
 * Holds a single ProvidableLocal, created once at class load with a RuntimeLambda(2) default
 * factory and exposed through getProvidedValue.
 */
package runtime;

import composition.ProvidableLocal;
import composition.RuntimeLambda;

public abstract class DefaultLocalHolder {

    public static final ProvidableLocal providedValue;

    static {
        RuntimeLambda defaultFactory = new RuntimeLambda(2);
        ProvidableLocal local = new ProvidableLocal(defaultFactory);
        providedValue = local;
    }

    public static final ProvidableLocal getProvidedValue() {
        return providedValue;
    }
}
