package app.battery.ui;

/**
 * Each run copies fields P and Q of the current model into stringState and intState.
 */
public final class SyncSettingsEffect extends S7.i_2 implements Z7.e_2 {
    public final g0.d0_2 modelState;
    public final g0.d0_2 stringState;
    public final g0.d0_2 intState;

    public SyncSettingsEffect(g0.d0_2 modelState, g0.d0_2 stringState, g0.d0_2 intState, Q7.d_2 completion) {
        this.modelState = modelState;
        this.stringState = stringState;
        this.intState = intState;
        super(2, completion);
    }

    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        return new SyncSettingsEffect(this.modelState, this.stringState, this.intState, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((SyncSettingsEffect) create((m8.C_2) scope, (Q7.d_2) completion)).invokeSuspend(L7.C_2.a);
    }

    public final Object invokeSuspend(Object result) {
        c8.a_2.V(result);
        // modelState must hold a D3.o_2. Null fails with NullPointerException and any other type
        // fails the cast with ClassCastException.
        g0.i1_2 model = this.modelState;
        this.stringState.setValue(((D3.o_2) model.getValue()).P);
        this.intState.setValue(((D3.o_2) model.getValue()).Q);
        return L7.C_2.a;
    }
}
