/*
 * Reads defaultAdRemoved from the billing manager once, then launches a SecondaryUpdate on the IO
 * dispatcher in the manager's scope, passing the manager, the price callback and that flag. When
 * the manager's ready flag is false, the launch is wrapped in a callback handed to whenConnected
 * instead of running now. Because the flag is read before the branch, the deferred update gets the
 * value from this moment, not from the time of connection.
 */
package app.billing;

import app.battery.ui.BillingTabCallback;


public final class ProPriceRefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BillingManager refreshBillingManager;
   public final BillingTabCallback refreshPriceState;

   public ProPriceRefreshJob(BillingManager refreshBillingManager, BillingTabCallback refreshPriceState, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.refreshBillingManager = refreshBillingManager;
      this.refreshPriceState = refreshPriceState;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // create reuses the same manager and callback; only the completion differs.
      BillingTabCallback priceState = this.refreshPriceState;
      return new ProPriceRefreshJob(this.refreshBillingManager, priceState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProPriceRefreshJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      BillingManager billingManager = this.refreshBillingManager;
      // Read before the ready check so that both paths pass the same snapshot.
      boolean defaultRemoved = billingManager.defaultAdRemoved();
      // not connected yet: defer until the billing client is ready
      if (!billingManager.ready) {
         BillingTabCallback priceState = this.refreshPriceState;
         // Once connected, the same update is launched as on the immediate path below.
         billingManager.whenConnected(() -> {
            // Dispatchers.getIO() is called when the callback runs, but it names the same
            // dispatcher the immediate path uses.
            kotlinx.coroutines.BuildersKt.launch(billingManager.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                  new SecondaryUpdate(billingManager, priceState, defaultRemoved, null));
            return kotlin.Unit.INSTANCE;
         });
      } else {
         kotlinx.coroutines.Dispatchers.getDefault();
         kotlinx.coroutines.CoroutineDispatcher launchContext = kotlinx.coroutines.Dispatchers.getIO();
         SecondaryUpdate update = new SecondaryUpdate(billingManager, this.refreshPriceState, defaultRemoved, null);
         // Launched in billingManager.scope, so the update is not tied to this job's coroutine and
         // can outlive it.
         kotlinx.coroutines.BuildersKt.launch(billingManager.scope, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, update);
      }

      return kotlin.Unit.INSTANCE;
   }
}
