package app.battery.ui3;

/**
 * Same body as ApplyBooleanState: it writes the captured boolean into state once. Changing one
 * class does not change the other.
 */
public final class ApplyBooleanStateAlt extends S7.i_2 implements Z7.e_2 {
    public final boolean enabled;
    public final g0.d0_2 state;

    public ApplyBooleanStateAlt(boolean p1, g0.d0_2 state, Q7.d_2 continuation) {
        super(2, continuation);
        this.enabled = p1;
        this.state = state;
    }

    @Override
    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        // The copy keeps the same flag and state, so every run writes the value fixed at
        // construction.
        return new ApplyBooleanStateAlt(this.enabled, this.state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyBooleanStateAlt) create((m8.C_2) p1, (Q7.d_2) p2)).invokeSuspend(L7.C_2.a);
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
