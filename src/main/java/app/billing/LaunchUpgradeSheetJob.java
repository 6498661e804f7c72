package app.billing;

import app.battery.ui.BillingTabCallback;

import com.google.firebase.analytics.FirebaseAnalytics;

import g0.j0_2;

import m8.O_2;

import unnamed.AnalyticsLogger;

/**
 * Logs the sheet launch and then starts a price refresh.
 */
public final class LaunchUpgradeSheetJob extends S7.i_2 implements Z7.e_2 {
   public final BillingManager billingManager;
   public final j0_2 sheetCallback;

   public LaunchUpgradeSheetJob(BillingManager billingManager, j0_2 sheetCallback, Q7.d_2 completion) {
      super(2, completion);
      this.billingManager = billingManager;
      this.sheetCallback = sheetCallback;
   }

   @Override
   public final Q7.d_2 create(Object value, Q7.d_2 completion) {
      return new LaunchUpgradeSheetJob(this.billingManager, this.sheetCallback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LaunchUpgradeSheetJob)this.create((m8.C_2)scope, (Q7.d_2)completion)).invokeSuspend(L7.C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
      c8.a_2.V(result);
      FirebaseAnalytics analytics = AnalyticsLogger.analytics;
      // The event is logged before the refresh is handed off, so "launched" is recorded whatever
      // the refresh does.
      AnalyticsLogger.logEvent("billing", M7.D_2.c0(new L7.l_2("name", "UpgradeBottomSheet"), new L7.l_2("status", "launched")));
      BillingTabCallback refreshCallback = new BillingTabCallback(this.sheetCallback, 1);
      BillingManager billingManager = this.billingManager;
      t8.e_2 defaultScheduler = O_2.a;
      t8.d_2 launchContext = t8.d_2.c;
      ProPriceRefreshJob refreshJob = new ProPriceRefreshJob(billingManager, refreshCallback, null);
      // The refresh runs in billingManager.scope with launchContext, not in the caller's scope.
      // This job returns right after handing it off.
      m8.E_2.v(billingManager.scope, launchContext, null, refreshJob, 2);
      return L7.C_2.a;
   }
}
