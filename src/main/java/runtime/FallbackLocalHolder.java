/*
 * Creates one ProvidableLocal at class load, using a ProviderFactory built with 15 as its factory.
 */
package runtime;

import composition.ProvidableLocal;

import unnamed.ProviderFactory;

public abstract class FallbackLocalHolder {

    public static final ProvidableLocal fallbackValue;

    static {
        ProviderFactory factory = new ProviderFactory(15);
        ProvidableLocal local = new ProvidableLocal(factory);
        fallbackValue = local;
    }
}
