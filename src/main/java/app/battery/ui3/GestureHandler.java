/*
 * Pointer-input handler that, for each scope, hands y.a2_2.d a new TapCallback built from all nine
 * captured values: bounds, the fill9 flag and its toggle callback, context, screen actions and
 * four g0.d0_2 holders. The call's result decides the return value.
 */
package app.battery.ui3;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.battery.screens.ScreenActions;
import app.battery.screens.TapCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class GestureHandler implements PointerInputEventHandler {
    public final g0.d0_2 bounds;
    /**
     * A plain boolean copied at construction, unlike the g0.d0_2 holders, so a changed value needs
     * a new handler.
     */
    public final boolean fill9State;
    public final Function1 onToggleFill9;
    public final Context context;
    public final ScreenActions handler;
    public final g0.d0_2 alphaAnim;
    public final g0.d0_2 secondaryState;
    public final g0.d0_2 fill1State;
    public final g0.d0_2 alpha;

    public GestureHandler(g0.d0_2 bounds, boolean fill9State, Function1 onToggleFill9, Context context, ScreenActions handler, g0.d0_2 alphaAnim, g0.d0_2 secondaryState, g0.d0_2 fill1State, g0.d0_2 alpha) {
        this.bounds = bounds;
        this.fill9State = fill9State;
        this.onToggleFill9 = onToggleFill9;
        this.context = context;
        this.handler = handler;
        this.alphaAnim = alphaAnim;
        this.secondaryState = secondaryState;
        this.fill1State = fill1State;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(O0.B_2 scope, Continuation continuation) {
        Object result = y.a2_2.d(scope, null, new TapCallback(this.bounds, this.fill9State, this.onToggleFill9,
                this.context, this.handler, this.alphaAnim, this.secondaryState, this.fill1State,
                this.alpha), continuation, 7);
        // Passing COROUTINE_SUSPENDED through signals that the call suspended. Turning it into
        // Unit would report completion while y.a2_2.d is still pending. Any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
