/*
 * Logs a "billing" event for "UpgradeBottomSheet" with status "launched", then starts a
 * ProPriceRefreshJob on the IO dispatcher in the billing manager's own scope. The refresh job gets
 * a BillingTabCallback built from the sheet's MutableIntState and the number 1, and the manager is
 * passed on unchanged. invoke makes a new instance through create and runs its body, which never
 * suspends and returns Unit as soon as the refresh is launched.
 */
package app.billing;

import app.battery.ui.BillingTabCallback;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.compose.runtime.MutableIntState;


import unnamed.AnalyticsLogger;

public final class LaunchUpgradeSheetJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BillingManager billingManager;
   public final MutableIntState sheetCallback;

   public LaunchUpgradeSheetJob(BillingManager billingManager, MutableIntState sheetCallback, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.billingManager = billingManager;
      this.sheetCallback = sheetCallback;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new LaunchUpgradeSheetJob(this.billingManager, this.sheetCallback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LaunchUpgradeSheetJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      FirebaseAnalytics analytics = AnalyticsLogger.analytics;
      // The event is logged before the refresh starts, so it is recorded even if the refresh later
      // fails.
      AnalyticsLogger.logEvent("billing", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("name", "UpgradeBottomSheet"), new kotlin.Pair("status", "launched")));
      BillingTabCallback refreshCallback = new BillingTabCallback(this.sheetCallback, 1);
      BillingManager billingManager = this.billingManager;
      kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.CoroutineDispatcher launchContext = kotlinx.coroutines.Dispatchers.getIO();
      ProPriceRefreshJob refreshJob = new ProPriceRefreshJob(billingManager, refreshCallback, null);
      // The job is launched in billingManager.scope and not in this coroutine's scope, so it
      // belongs to the manager: cancelling the scope that ran this job does not cancel the
      // refresh.
      kotlinx.coroutines.BuildersKt.launch(billingManager.scope, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, refreshJob);
      return kotlin.Unit.INSTANCE;
   }
}
