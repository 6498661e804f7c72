package app.battery.ui;

/**
 * Clears firstState and secondState to null only when enabledState reads true. This is the same
 * behaviour as ResetPairedStatesEffect.
 */
public final class ResetStatesOnFalseEffect extends S7.i_2 implements Z7.e_2 {
    public final g0.d0_2 firstState;
    public final g0.d0_2 secondState;
    public final g0.d0_2 enabledState;

    public ResetStatesOnFalseEffect(g0.d0_2 enabledState, g0.d0_2 firstState, g0.d0_2 secondState, Q7.d_2 completion) {
        this.enabledState = enabledState;
        this.firstState = firstState;
        this.secondState = secondState;
        super(2, completion);
    }

    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        return new ResetStatesOnFalseEffect(this.enabledState, this.firstState, this.secondState, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ResetStatesOnFalseEffect) create((m8.C_2) scope, (Q7.d_2) completion)).invokeSuspend(L7.C_2.a);
    }

    public final Object invokeSuspend(Object result) {
        c8.a_2.V(result);
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.firstState.setValue(null);
            this.secondState.setValue(null);
        }
        return L7.C_2.a;
    }
}
