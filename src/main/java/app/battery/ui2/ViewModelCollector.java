/*
 * Coroutine body launched by LaunchCollector. When run, it passes the view model's billingManager
 * and a C.N0_2(4) callback to BillingManager.connectThen. It then returns Unit without suspending.
 */
package app.battery.ui2;

import app.billing.BillingManager;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class ViewModelCollector extends z7.i_2 implements G7.e_2 {

    public final HomeViewModel homeViewModel;

    public ViewModelCollector(final HomeViewModel homeViewModel, final x7.d_2 completion) {
        super(2, completion);
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final x7.d_2 create(final Object value, final x7.d_2 completion) {
        return new ViewModelCollector(this.homeViewModel, completion);
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        ViewModelCollector collector = (ViewModelCollector) this.create((S7.C_2) var1, (x7.d_2) var2);
        s7.z_2 unit = s7.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        y7.a_2 suspended = y7.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the billing call.
        ellalix.util.N_2.E(result);
        BillingManager.connectThen(this.homeViewModel.billingManager, new C.N0_2(4));
        return s7.z_2.a;
    }
}
