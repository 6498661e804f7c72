/*
 * Coroutine block that, once the source's `k.c()` check turns false, copies the int read from the
 * source's `d.b` into `heightState`. `invoke` builds a fresh copy through `create` and runs its
 * body once. The body never returns the suspension marker it reads.
 */
package app.battery.ui;

public final class HeightSyncAction extends S7.i_2 implements Z7.e_2 {
    public final H.b_2 source;
    public final g0.j0_2 heightState;

    public HeightSyncAction(H.b_2 source, g0.j0_2 heightState, Q7.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.heightState = heightState;
    }

    @Override
    public final Q7.d_2 create(Object o, Q7.d_2 continuation) {
        return new HeightSyncAction(source, heightState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        HeightSyncAction action = (HeightSyncAction)create((m8.C_2)o, (Q7.d_2)o1);
        L7.C_2 unit = L7.C_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(o);
        H.K_2 state = this.source;
        // Copy the source value into the int state once it is no longer changing
        if (!state.k.c()) {
            H.A_2 info = state.d;
            int newHeight = info.b.h();
            B0.H_2 gradientBrush = OnboardingScreensKt.gradientBrush;
            g0.j0_2 heightState = this.heightState;
            // The write is skipped when the values already match, so the state is only set when
            // the height differs.
            if (newHeight != heightState.h()) {
                heightState.j(info.b.h());
            }
        }
        return L7.C_2.a;
    }
}
