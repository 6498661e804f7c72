/*
 * Wraps an s_2 owner under one static HandlerKey(1) shared by every instance. handleException
 * passes the throwable and an ErrorCallback(25) holding this element and the identity to
 * Dimens.runSafely. f ignores its argument and returns owner.F(). fold applies the operation once
 * to initial and this, while get, minusKey and plus pass this element and the argument to the
 * matching AodFlags method.
 */
package compose.trace;

import callbacks.ErrorCallback;

import flags.AodFlags;

import g0.s_2;

import h0.L_2;

import keys.HandlerKey;

import app.ellalix.util.Dimens;

import java.util.List;

public final class ExceptionHandlerElement implements L_2, Q7.g_2 {
    public static final HandlerKey key = new HandlerKey(1);
    public final s_2 owner;

    public ExceptionHandlerElement(s_2 owner) {
        this.owner = owner;
    }

    public final boolean handleException(Object identity, Throwable possible) {
        return Dimens.runSafely(possible, new ErrorCallback(25, this, identity));
    }

    @Override
    public final List f(Integer integer) {
        return owner.F();
    }

    @Override
    public final Object fold(Object initial, Z7.e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Q7.g_2 get(Q7.h_2 key2) {
        return AodFlags.get(this, key2);
    }

    @Override
    public final Q7.h_2 getKey() {
        return key;
    }

    @Override
    public final Q7.j_2 minusKey(Q7.h_2 key2) {
        return AodFlags.minusKey(this, key2);
    }

    @Override
    public final Q7.j_2 plus(Q7.j_2 context) {
        return AodFlags.plus(this, context);
    }
}
