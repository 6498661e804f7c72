/*
 * Job that receives a scope in create, keeps it in L$0, and from invokeSuspend passes that scope,
 * t8.d_2.c, null and a new BillingRefreshJob to m8.E_2.v. The new job gets the same view model and
 * all eight holders in constructor order, with a null continuation. Calls must go create first and
 * invokeSuspend second, as invoke does, because only create fills L$0.
 */
package app.battery.ui3;

import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class LaunchBillingRefresh extends S7.i_2 implements Z7.e_2 {
    public final g0.d0_2 $hasPro$delegate;
    public final g0.d0_2 $lifetimeNudgeSeen$delegate;
    public final g0.d0_2 $proLifetimeProductPrice$delegate;
    public final g0.d0_2 $proMonthlyProductPrice$delegate;
    public final g0.d0_2 $proYearlyProductPrice$delegate;
    public final g0.d0_2 $wasProAtStartup$delegate;
    public final g0.d0_2 $wasRealProAtStartup$delegate;
    public final g0.d0_2 $yearToAnnualNudgeSeen$delegate;
    /**
     * Set only on the copy that create returns; an instance made directly by the constructor keeps
     * null here.
     */
    public Object L$0;
    public final SettingViewModel viewModel;

    public LaunchBillingRefresh(SettingViewModel viewModel, g0.d0_2 hasPro, g0.d0_2 proMonthlyProductPrice, g0.d0_2 proYearlyProductPrice, g0.d0_2 proLifetimeProductPrice, g0.d0_2 wasProAtStartup, g0.d0_2 wasRealProAtStartup, g0.d0_2 lifetimeNudgeSeen, g0.d0_2 yearToAnnualNudgeSeen, Q7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$hasPro$delegate = hasPro;
        this.$proMonthlyProductPrice$delegate = proMonthlyProductPrice;
        this.$proYearlyProductPrice$delegate = proYearlyProductPrice;
        this.$proLifetimeProductPrice$delegate = proLifetimeProductPrice;
        this.$wasProAtStartup$delegate = wasProAtStartup;
        this.$wasRealProAtStartup$delegate = wasRealProAtStartup;
        this.$lifetimeNudgeSeen$delegate = lifetimeNudgeSeen;
        this.$yearToAnnualNudgeSeen$delegate = yearToAnnualNudgeSeen;
    }

    @Override
    public final Q7.d_2 create(Object scope, Q7.d_2 continuation) {
        // The locals are read in a shuffled order but passed back in parameter order; since all
        // eight holders share one type, keep each argument in its constructor slot when editing.
        g0.d0_2 yearToAnnualNudgeSeen = this.$yearToAnnualNudgeSeen$delegate;
        g0.d0_2 wasRealProAtStartup = this.$wasRealProAtStartup$delegate;
        g0.d0_2 lifetimeNudgeSeen = this.$lifetimeNudgeSeen$delegate;
        LaunchBillingRefresh launchBillingRefresh = new LaunchBillingRefresh(this.viewModel, this.$hasPro$delegate, this.$proMonthlyProductPrice$delegate, this.$proYearlyProductPrice$delegate, this.$proLifetimeProductPrice$delegate, this.$wasProAtStartup$delegate, wasRealProAtStartup, lifetimeNudgeSeen, yearToAnnualNudgeSeen, continuation);
        launchBillingRefresh.L$0 = scope;
        return launchBillingRefresh;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast to m8.C_2 means invoke must be given that scope type, or it throws
        // ClassCastException; invokeSuspend's return value is ignored and L7.C_2.a is returned.
        LaunchBillingRefresh launchBillingRefresh = (LaunchBillingRefresh) create((m8.C_2) scope, (Q7.d_2) continuation);
        L7.C_2 unit = L7.C_2.a;
        launchBillingRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(result);
        // Every holder is forwarded here, including hasPro, which BillingRefreshJob uses only in
        // its warning text; the job's continuation is null and the trailing arguments are fixed at
        // null and 2.
        m8.E_2.v((m8.C_2) this.L$0, t8.d_2.c, null, new BillingRefreshJob(this.viewModel, this.$hasPro$delegate, this.$proMonthlyProductPrice$delegate, this.$proYearlyProductPrice$delegate, this.$proLifetimeProductPrice$delegate, this.$wasProAtStartup$delegate, this.$wasRealProAtStartup$delegate, this.$lifetimeNudgeSeen$delegate, this.$yearToAnnualNudgeSeen$delegate, null), 2);
        return L7.C_2.a;
    }
}
