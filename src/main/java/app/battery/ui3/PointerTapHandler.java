/*
 * Pointer input handler that hands its captured holders, enabled flag and onTap callback to a
 * ScreenLambda4 and runs it through y.a2_2.d in the given pointer scope.
 */
package app.battery.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.battery.ui.ScreenLambda4;

public final class PointerTapHandler implements PointerInputEventHandler {
    public final g0.d0_2 stateHolder;
    public final boolean enabled;
    public final Z7.c_2 onTap;
    public final g0.d0_2 stateOne;
    public final g0.d0_2 stateTwo;
    public final g0.d0_2 stateThree;
    public final g0.d0_2 stateFour;

    public PointerTapHandler(g0.d0_2 stateHolder, boolean enabled, Z7.c_2 onTap, g0.d0_2 stateOne, g0.d0_2 stateTwo, g0.d0_2 stateThree, g0.d0_2 stateFour) {
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.onTap = onTap;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    @Override
    public final Object invoke(O0.B_2 scope, Q7.d_2 continuation) {
        Z7.c_2 onTapLambda = this.onTap;
        g0.d0_2 stateOne = this.stateOne;
        g0.d0_2 stateTwo = this.stateTwo;
        g0.d0_2 stateThree = this.stateThree;
        g0.d0_2 stateFour = this.stateFour;
        g0.d0_2 stateHolder = this.stateHolder;
        boolean enabled = this.enabled;

        // A new ScreenLambda4 is built on each invoke from the values captured at construction.
        ScreenLambda4 detector = new ScreenLambda4(stateHolder, enabled, onTapLambda, stateOne, stateTwo, stateThree, stateFour);
        Object result = y.a2_2.d(scope, null, detector, continuation, 7);
        // COROUTINE_SUSPENDED is returned as is so the caller can resume this handler later; any
        // other result is replaced by L7.C_2.a.
        if (result == R7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return L7.C_2.a;
    }
}
