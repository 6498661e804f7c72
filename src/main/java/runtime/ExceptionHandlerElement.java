/*
 * Coroutine context element that wraps a Composer. It serves the composer's items as a list and
 * sends errors to ErrorHandlers together with a MultiCaseAction that carries this element and the
 * failing composable. Its get, minusKey and plus operations delegate to ComposeHelpers, all under
 * one static key.
 */
package runtime;

import app.battery.ui2.MultiCaseAction;

import ellalix.util.ListProvider;

import composition.Composer;

import java.util.List;

public final class ExceptionHandlerElement implements ListProvider, coroutines.ContextElement {

    public final Composer source;

    /**
     * One key shared by every instance, so lookups by this key find this element type.
     */
    public static final keys.SelectorKey key = new keys.SelectorKey(2);

    public ExceptionHandlerElement(Composer composer) {
        this.source = composer;
    }

    @Override
    public final List listFor(Integer num) {
        // The requested number is ignored; every call returns the composer's items.
        return this.source.getItems();
    }

    public final boolean handleError(Object composable, Throwable throwable) {
        // The result is whatever ErrorHandlers.handle reports for this throwable.
        return errors.ErrorHandlers.handle(throwable, new MultiCaseAction(17, this, composable));
    }

    @Override
    public final Object fold(Object obj, functions.Function2 function2) {
        // Fold applies the operation once, with this element as the only member.
        return function2.invoke(obj, this);
    }

    @Override
    public final coroutines.ContextElement get(coroutines.ContextKey contextKey) {
        return app.util2.ComposeHelpers.getElement(this, contextKey);
    }

    @Override
    public final coroutines.ContextKey getKey() {
        return key;
    }

    @Override
    public final coroutines.Context minusKey(coroutines.ContextKey contextKey) {
        return app.util2.ComposeHelpers.minusKey(this, contextKey);
    }

    @Override
    public final coroutines.Context plus(coroutines.Context context) {
        return app.util2.ComposeHelpers.combineContexts(this, context);
    }
}
