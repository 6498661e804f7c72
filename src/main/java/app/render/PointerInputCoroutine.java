/*
 * Coroutine body that takes a coroutine scope as its receiver and starts two child coroutines in
 * it with UNDISPATCHED start. The first child, K_2, gets the pointer scope and state; the second,
 * L_2, gets the pointer scope and layoutState. It returns as soon as both are launched and does
 * not suspend itself.
 */
package app.render;

import L.K_2;
import L.L_2;
import L.o0_2;

public final class PointerInputCoroutine extends S7.i_2 implements Z7.e_2 {
    public final O0.B_2 pointerScope;
    public Object receiver;
    public final o0_2 state;
    public final W.e0_2 layoutState;

    public PointerInputCoroutine(O0.B_2 pointerScope, o0_2 state, W.e0_2 layoutState, Q7.d_2 continuation) {
        super(2, continuation);
        this.pointerScope = pointerScope;
        this.state = state;
        this.layoutState = layoutState;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        PointerInputCoroutine pointerInputCoroutine = new PointerInputCoroutine(this.pointerScope, this.state, this.layoutState, continuation);
        pointerInputCoroutine.receiver = obj;
        return pointerInputCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a new instance and always returns unit, ignoring what
        // invokeSuspend returns.
        PointerInputCoroutine pointerInputCoroutine = (PointerInputCoroutine)create((m8.C_2) obj, (Q7.d_2) obj2);
        L7.C_2 unit = L7.C_2.a;
        pointerInputCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R7.a_2 coroutineSingletons = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(result);
        m8.C_2 coroutineScope = (m8.C_2) this.receiver;
        m8.D_2 coroutineStart = m8.D_2.UNDISPATCHED;
        m8.E_2.v(coroutineScope, null, coroutineStart, new K_2(this.pointerScope, this.state, null), 1);
        m8.E_2.v(coroutineScope, null, coroutineStart, new L_2(this.pointerScope, this.layoutState, null), 1);
        return L7.C_2.a;
    }
}
