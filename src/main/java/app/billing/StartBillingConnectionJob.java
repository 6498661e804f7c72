/*
 * Calls startConnection on the billing manager's billingClient, passing a
 * BillingConnectionListener built from the manager and the given no-argument callback. The job
 * returns Unit right after that call, so whatever the listener later does with the callback
 * happens outside this coroutine's result. create builds a new job with the same manager and
 * callback, and invoke runs create and then the body.
 */
package app.billing;

import app.connection.BillingConnectionListener;

public final class StartBillingConnectionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BillingManager connectionBillingManager;
   public final kotlin.jvm.functions.Function0 connectionListener;

   public StartBillingConnectionJob(BillingManager connectionBillingManager, kotlin.jvm.functions.Function0 connectionListener, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.connectionBillingManager = connectionBillingManager;
      this.connectionListener = connectionListener;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new StartBillingConnectionJob(this.connectionBillingManager, this.connectionListener, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StartBillingConnectionJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      BillingManager billingManager = this.connectionBillingManager;
      // Each run builds a new listener instance for its own startConnection call.
      billingManager.billingClient.startConnection(new BillingConnectionListener(billingManager, this.connectionListener));
      return kotlin.Unit.INSTANCE;
   }
}
