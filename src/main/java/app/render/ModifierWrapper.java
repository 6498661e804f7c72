/*
 * Wraps a G.f0_2 and returns itself from e(), so that SubcomposeMeasurePolicy can pick out these
 * children by type.
 */
package app.render;

public final class ModifierWrapper implements S0.f0_2 {
    public final G.f0_2 delegate;

    public ModifierWrapper(G.f0_2 delegate) { this.delegate = delegate; }

    @Override public Object e() { return this; }

    public G.f0_2 getDelegate() { return delegate; }
}
