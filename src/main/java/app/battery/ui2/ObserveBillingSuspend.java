/*
 * A coroutine body that reads a boolean state and, if it is true, launches a ConnectBillingSuspend
 * in the scope it was created with, handing over the view model and seven state holders. create
 * stores its value argument as scope on the new instance, and invokeSuspend later casts it to
 * S7.C_2 as the launch target, so create must run before invokeSuspend. invoke does both in that
 * order. When the flag reads false, nothing is launched and the unit value is returned.
 */
package app.battery.ui2;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

public final class ObserveBillingSuspend extends z7.i_2 implements G7.e_2 {
    public final g0.f0_2 enabledState;
    public final HomeViewModel viewModel;
    public final g0.f0_2 state1, state2, state3, state4, state5, state6, state7;
    /**
     * Set only by create. It stays null on an instance built directly through the constructor, and
     * invokeSuspend would then pass null on as the launch scope.
     */
    public Object scope;

    public ObserveBillingSuspend(HomeViewModel vm, g0.f0_2 es, g0.f0_2 s1, g0.f0_2 s2, g0.f0_2 s3, g0.f0_2 s4, g0.f0_2 s5, g0.f0_2 s6, g0.f0_2 s7, x7.d_2 completion) {
        super(2, completion);
        this.enabledState = es;
        this.viewModel = vm;
        this.state1 = s1;
        this.state2 = s2;
        this.state3 = s3;
        this.state4 = s4;
        this.state5 = s5;
        this.state6 = s6;
        this.state7 = s7;
    }

    @Override
    public final x7.d_2 create(Object value, x7.d_2 completion) {
        g0.f0_2 m6 = this.state6;
        g0.f0_2 m7 = this.state7;
        g0.f0_2 es = this.enabledState;
        ObserveBillingSuspend cont = new ObserveBillingSuspend(this.viewModel, es, this.state1, this.state2, this.state3, this.state4, this.state5, m6, m7, completion);
        // The scope is kept on the new instance because invokeSuspend takes no scope argument of
        // its own.
        cont.scope = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ObserveBillingSuspend suspendLambda = (ObserveBillingSuspend) create((S7.C_2) value, (x7.d_2) completion);
        s7.z_2 unit = s7.z_2.a;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.a_2 suspended = y7.a_2.COROUTINE_SUSPENDED;
        ellalix.util.N_2.E(result);

        S7.C_2 scope = (S7.C_2) this.scope;
        g0.k1_2 enabled = this.enabledState;

        List<?> defaultConfig = HomeComponents.options;
        // The state must hold a Boolean. A null value would throw NullPointerException on
        // unboxing.
        boolean isEnabled = (Boolean) enabled.getValue();

        s7.z_2 unit = s7.z_2.a;
        // The billing connection is only started while the flag is set
        if (isEnabled) {
            Z7.e_2 dispatcher = S7.O_2.a;
            Z7.d_2 context = Z7.d_2.c;
            g0.f0_2 local1 = this.state1;
            g0.f0_2 local2 = this.state2;
            g0.f0_2 local3 = this.state3;
            g0.f0_2 local4 = this.state4;
            g0.f0_2 local5 = this.state5;
            g0.f0_2 local6 = this.state6;
            g0.f0_2 local7 = this.state7;
            HomeViewModel vm = this.viewModel;

            // The child is built with a null completion. It is handed to S7.E_2.y as the block,
            // together with the scope and Z7.d_2.c as the context, so the billing connection runs
            // apart from this body, which returns without waiting.
            S7.E_2.y(scope, context, null, new ConnectBillingSuspend(vm, local1, local2, local3, local4, local5, local6, local7, null), 2);
        }

        return unit;
    }
}
