/*
 * Job that asks the view model's BillingManager, through whenConnected, to run a
 * BillingConnectedAction built from the view model and seven of the eight captured holders.
 * LaunchBillingRefresh builds it with a null continuation and passes it to m8.E_2.v. create copies
 * every captured value into a fresh instance, and invoke runs create and then invokeSuspend. Any
 * exception thrown while reading the manager or calling whenConnected is reported and logged
 * instead of propagating, and invokeSuspend then still returns L7.C_2.a.
 */
package app.battery.ui3;

import android.util.Log;

import app.aod.ui.ActionRegistry;
import app.billing.BillingManager;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class BillingRefreshJob extends S7.i_2 implements Z7.e_2 {
    /**
     * The eight holders are only carried by this class: hasPro appears only in the fallback
     * warning text, and the other seven are forwarded to BillingConnectedAction in invokeSuspend.
     */
    public final g0.d0_2 $hasPro$delegate;
    public final g0.d0_2 $lifetimeNudgeSeen$delegate;
    public final g0.d0_2 $proLifetimeProductPrice$delegate;
    public final g0.d0_2 $proMonthlyProductPrice$delegate;
    public final g0.d0_2 $proYearlyProductPrice$delegate;
    public final g0.d0_2 $wasProAtStartup$delegate;
    public final g0.d0_2 $wasRealProAtStartup$delegate;
    public final g0.d0_2 $yearToAnnualNudgeSeen$delegate;
    public final SettingViewModel viewModel;

    public BillingRefreshJob(SettingViewModel viewModel, g0.d0_2 hasPro, g0.d0_2 proMonthlyProductPrice, g0.d0_2 proYearlyProductPrice, g0.d0_2 proLifetimeProductPrice, g0.d0_2 wasProAtStartup, g0.d0_2 wasRealProAtStartup, g0.d0_2 lifetimeNudgeSeen, g0.d0_2 yearToAnnualNudgeSeen, Q7.d_2 continuation) {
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
    public final Q7.d_2 create(Object value, Q7.d_2 continuation) {
        // The incoming value is ignored, and a fresh job is built around the given continuation.
        // All eight holders share one type, so a swapped argument in this constructor call would
        // still compile and silently mix up prices or flags; keep each argument in its constructor
        // slot.
        g0.d0_2 lifetimeNudgeSeen = this.$lifetimeNudgeSeen$delegate;
        g0.d0_2 wasRealProAtStartup = this.$wasRealProAtStartup$delegate;
        g0.d0_2 wasProAtStartup = this.$wasProAtStartup$delegate;
        return new BillingRefreshJob(this.viewModel, this.$hasPro$delegate, this.$proMonthlyProductPrice$delegate, this.$proYearlyProductPrice$delegate, this.$proLifetimeProductPrice$delegate, wasProAtStartup, wasRealProAtStartup, lifetimeNudgeSeen, this.$yearToAnnualNudgeSeen$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casting scope to m8.C_2 throws ClassCastException for any other type; invokeSuspend's
        // return value is discarded and L7.C_2.a is returned.
        BillingRefreshJob billingRefreshJob = (BillingRefreshJob) create((m8.C_2) scope, (Q7.d_2) continuation);
        L7.C_2 unit = L7.C_2.a;
        billingRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(result);
        try {
            SettingViewModel settingViewModel = this.viewModel;
            BillingManager billingManager = settingViewModel.billingStatus;
            g0.d0_2 proMonthlyProductPrice = this.$proMonthlyProductPrice$delegate;
            g0.d0_2 proYearlyProductPrice = this.$proYearlyProductPrice$delegate;
            g0.d0_2 proLifetimeProductPrice = this.$proLifetimeProductPrice$delegate;
            g0.d0_2 wasProAtStartup = this.$wasProAtStartup$delegate;
            g0.d0_2 wasRealProAtStartup = this.$wasRealProAtStartup$delegate;
            g0.d0_2 lifetimeNudgeSeen = this.$lifetimeNudgeSeen$delegate;
            g0.d0_2 yearToAnnualNudgeSeen = this.$yearToAnnualNudgeSeen$delegate;
            billingManager.whenConnected(new BillingConnectedAction(settingViewModel, proMonthlyProductPrice, proYearlyProductPrice, proLifetimeProductPrice, wasProAtStartup, wasRealProAtStartup, lifetimeNudgeSeen, yearToAnnualNudgeSeen, 1));
        } catch (Exception e) {
            // On failure the error goes to ActionRegistry.reportError first, then a warning under
            // the tag Billing is logged; the string concatenation uses the hasPro holder's
            // toString, not a value unwrapped from it.
            ActionRegistry.reportError(e, true, 4);
            Log.w("Billing", "No Internet, using fallback: " + this.$hasPro$delegate);
        }
        return L7.C_2.a;
    }
}
