/*
 * A coroutine body that sets or clears the single value held in jobState. When enabledState is
 * true and activeState is false, it stores the result of homeViewModel.i.b(). Otherwise it calls
 * a() on any stored value and then sets jobState to null.
 */
package app.battery.ui;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class ToggleJobEffect extends S7.i_2 implements Z7.e_2 {
    public final HomeViewModel homeViewModel;
    public final g0.d0_2 activeState;
    public final g0.d0_2 jobState;
    public final g0.d0_2 enabledState;

    public ToggleJobEffect(g0.d0_2 enabledState, HomeViewModel homeViewModel, g0.d0_2 activeState, g0.d0_2 jobState, Q7.d_2 completion) {
        super(2, completion);
        this.enabledState = enabledState;
        this.homeViewModel = homeViewModel;
        this.activeState = activeState;
        this.jobState = jobState;
    }

    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        return new ToggleJobEffect(this.enabledState, this.homeViewModel, this.activeState, this.jobState, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ToggleJobEffect) create((m8.C_2) scope, (Q7.d_2) completion)).invokeSuspend(L7.C_2.a);
    }

    public final Object invokeSuspend(Object result) {
        c8.a_2.V(result);
        // Both states must hold non-null Booleans. Example: enabled true and active false stores a
        // new value, while enabled true and active true clears.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && !((Boolean) this.activeState.getValue()).booleanValue()) {
            // In this branch any earlier value is replaced directly; a() is called only in the
            // else branch.
            this.jobState.setValue(this.homeViewModel.i.b());
        } else {
            g0.d0_2 job = this.jobState;
            u3.j_2 current = (u3.j_2) job.getValue();
            // The null check lets a run that finds jobState empty go straight to setting null.
            if (current != null) {
                current.a();
            }
            job.setValue(null);
        }
        return L7.C_2.a;
    }
}
