package app.battery.ui3;

/**
 * Coroutine that writes the captured boolean into state through setValue and finishes. It never
 * suspends.
 */
public final class ApplyBooleanState extends S7.i_2 implements Z7.e_2 {
    public final boolean enabled;
    public final g0.d0_2 state;

    public ApplyBooleanState(boolean p1, g0.d0_2 state, Q7.d_2 continuation) {
        super(2, continuation);
        this.enabled = p1;
        this.state = state;
    }

    @Override
    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        // The copy keeps the same flag and state, so every run writes the value fixed at
        // construction.
        return new ApplyBooleanState(this.enabled, this.state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyBooleanState) create((m8.C_2) p1, (Q7.d_2) p2)).invokeSuspend(L7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(result);
        Boolean value = Boolean.valueOf(this.enabled);
        this.state.setValue(value);
        return L7.C_2.a;
    }
}
