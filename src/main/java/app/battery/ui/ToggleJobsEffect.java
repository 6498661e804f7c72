/*
 * Keeps the values in jobStateA and jobStateB in step with enabledFlag and activeState. If
 * enabledFlag is false or activeState is true, it calls a() on each non-null stored value and sets
 * both states to null. Otherwise it does the same clearing and then fills each state with a result
 * of settingViewModel.e.b(). enabledFlag is a plain boolean fixed at construction, while
 * activeState is read on each run.
 */
package app.battery.ui;

import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class ToggleJobsEffect extends S7.i_2 implements Z7.e_2 {
    public final boolean enabledFlag;
    public final SettingViewModel settingViewModel;
    public final g0.d0_2 activeState;
    public final g0.d0_2 jobStateA;
    public final g0.d0_2 jobStateB;

    public ToggleJobsEffect(boolean enabledFlag, SettingViewModel settingViewModel, g0.d0_2 activeState, g0.d0_2 jobStateA, g0.d0_2 jobStateB, Q7.d_2 completion) {
        super(2, completion);
        this.enabledFlag = enabledFlag;
        this.settingViewModel = settingViewModel;
        this.activeState = activeState;
        this.jobStateA = jobStateA;
        this.jobStateB = jobStateB;
    }

    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        return new ToggleJobsEffect(this.enabledFlag, this.settingViewModel, this.activeState, this.jobStateA, this.jobStateB, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ToggleJobsEffect) create((m8.C_2) scope, (Q7.d_2) completion)).invokeSuspend(L7.C_2.a);
    }

    public final Object invokeSuspend(Object result) {
        c8.a_2.V(result);
        boolean enabled = this.enabledFlag;
        g0.d0_2 jobB = this.jobStateB;
        g0.d0_2 jobA = this.jobStateA;
        // Example: with enabledFlag false, || short-circuits and activeState is never read. With
        // enabledFlag true and activeState false, the else branch runs.
        if (!enabled || ((Boolean) this.activeState.getValue()).booleanValue()) {
            // Here A is handled and cleared before B. The else branch calls a() on both first and
            // clears them afterwards.
            u3.j_2 currentA = (u3.j_2) jobA.getValue();
            if (currentA != null) {
                currentA.a();
            }
            jobA.setValue(null);
            u3.j_2 currentB = (u3.j_2) jobB.getValue();
            if (currentB != null) {
                currentB.a();
            }
            jobB.setValue(null);
        } else {
            // Stop any running jobs before starting fresh ones
            u3.j_2 currentA = (u3.j_2) jobA.getValue();
            if (currentA != null) {
                currentA.a();
            }
            u3.j_2 currentB = (u3.j_2) jobB.getValue();
            if (currentB != null) {
                currentB.a();
            }
            jobA.setValue(null);
            jobB.setValue(null);
            SettingViewModel settingViewModel2 = this.settingViewModel;
            // e.b() is called once for A and once for B, so each state holds the result of its own
            // call.
            jobA.setValue(settingViewModel2.e.b());
            jobB.setValue(settingViewModel2.e.b());
        }
        return L7.C_2.a;
    }
}
