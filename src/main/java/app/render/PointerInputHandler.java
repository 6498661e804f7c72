/*
 * Pointer handler that, on each invocation, wraps state and layoutState in a PointerInputCoroutine
 * and passes it with the caller's continuation to m8.E_2.i.
 */
package app.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import L.o0_2;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final o0_2 state;
    public final W.e0_2 layoutState;

    public PointerInputHandler(o0_2 state, W.e0_2 layoutState) { this.state = state; this.layoutState = layoutState; }

    @Override
    public Object invoke(O0.B_2 pointerInputScope, Q7.d_2 continuation) {
        W.e0_2 layoutState = this.layoutState;
        o0_2 scrollState = this.state;
        Object result = m8.E_2.i(new PointerInputCoroutine(pointerInputScope, scrollState, layoutState, null), continuation);
        // The suspension marker is passed back as is; any other result is replaced by unit.
        return result == R7.a_2.COROUTINE_SUSPENDED ? result : L7.C_2.a;
    }
}
