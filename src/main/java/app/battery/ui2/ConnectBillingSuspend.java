/*
 * A coroutine body that asks the view model's billing manager to run a ConnectedCallback once the
 * connection is ready, and passes the view model and seven state holders on to that callback.
 * create copies the captured references into a fresh instance bound to the given completion.
 * invoke builds that instance and runs invokeSuspend on it at once. Any exception thrown while
 * registering the callback is logged as a warning and not rethrown, so the body still returns the
 * unit value.
 */
package app.battery.ui2;

import android.util.Log;

import app.billing.BillingManager;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class ConnectBillingSuspend extends z7.i_2 implements G7.e_2 {
    public final HomeViewModel viewModel;
    public final g0.f0_2 state1;
    public final g0.f0_2 state2;
    public final g0.f0_2 state3;
    public final g0.f0_2 state4;
    public final g0.f0_2 state5;
    public final g0.f0_2 state6;
    public final g0.f0_2 state7;

    /**
     * The 2 passed to super matches invoke's two arguments, the scope value and the completion.
     */
    public ConnectBillingSuspend(HomeViewModel model, g0.f0_2 m1, g0.f0_2 m2, g0.f0_2 m3, g0.f0_2 m4, g0.f0_2 m5, g0.f0_2 m6, g0.f0_2 m7, x7.d_2 completion) {
        super(2, completion);
        this.viewModel = model;
        this.state1 = m1;
        this.state2 = m2;
        this.state3 = m3;
        this.state4 = m4;
        this.state5 = m5;
        this.state6 = m6;
        this.state7 = m7;
    }

    @Override
    public final x7.d_2 create(Object value, x7.d_2 completion) {
        g0.f0_2 m6 = this.state6;
        g0.f0_2 m7 = this.state7;
        return new ConnectBillingSuspend(this.viewModel, this.state1, this.state2, this.state3, this.state4, this.state5, m6, m7, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be an S7.C_2 or the cast throws ClassCastException before any
        // billing work starts.
        ConnectBillingSuspend suspendLambda = (ConnectBillingSuspend) create((S7.C_2) value, (x7.d_2) completion);
        s7.z_2 unit = s7.z_2.a;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.a_2 suspended = y7.a_2.COROUTINE_SUSPENDED;
        ellalix.util.N_2.E(result);

        try {
            BillingManager billing = this.viewModel.billingManager;
            g0.f0_2 local1 = this.state1;
            g0.f0_2 local2 = this.state2;
            g0.f0_2 local3 = this.state3;
            g0.f0_2 local4 = this.state4;
            g0.f0_2 local5 = this.state5;
            g0.f0_2 local6 = this.state6;
            g0.f0_2 local7 = this.state7;
            // The seven states keep their order from the constructor. The trailing 1 is passed
            // through to ConnectedCallback as given.
            billing.runWhenConnected(new ConnectedCallback(this.viewModel, local1, local2, local3, local4, local5, local6, local7, 1));
        } catch (Exception e) {
            Log.w("MusicControlBilling", "Billing connection failed", e);
        }

        return s7.z_2.a;
    }
}
