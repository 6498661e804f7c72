/*
 * Single-instance coroutine context element. Key lookup, key removal and combining with another
 * context are handed to ComposeHelpers. fold calls combine exactly once, with the initial value
 * and this element, and zero always returns 0.0f.
 */
package app.scroll;

import app.util2.ComposeHelpers;

import G7.Function2;

import u0.ContextElement;

import x7.CoroutineContext;
import x7.Element;
import x7.Key;

public final class EmptyContext implements ContextElement {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // x7.CoroutineContext
   public final Element get(Key key) {
        return ComposeHelpers.getElement(this, key);
    }

    @Override // x7.CoroutineContext
   public final CoroutineContext minusKey(Key key) {
        return ComposeHelpers.minusKey(this, key);
    }

    @Override // x7.CoroutineContext
   public final Object fold(Object operation, Function2 combine) {
        return combine.invoke(operation, this);
    }

    @Override // x7.CoroutineContext
   public final CoroutineContext plus(CoroutineContext context) {
        return ComposeHelpers.combineContexts(this, context);
    }

    @Override // u0.ContextElement
    public float zero() {
        return 0.0f;
    }
}
