package app.billing;

import app.connection.BillingConnectionListener;

public final class StartBillingConnectionJob extends S7.i_2 implements Z7.e_2 {
   public final BillingManager connectionBillingManager;
   public final Z7.a_2 connectionListener;

   public StartBillingConnectionJob(BillingManager connectionBillingManager, Z7.a_2 connectionListener, Q7.d_2 completion) {
      super(2, completion);
      this.connectionBillingManager = connectionBillingManager;
      this.connectionListener = connectionListener;
   }

   @Override
   public final Q7.d_2 create(Object value, Q7.d_2 completion) {
      return new StartBillingConnectionJob(this.connectionBillingManager, this.connectionListener, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StartBillingConnectionJob)this.create((m8.C_2)scope, (Q7.d_2)completion)).invokeSuspend(L7.C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
      c8.a_2.V(result);
      BillingManager billingManager = this.connectionBillingManager;
      // BillingClient.startConnection returns at once. The outcome arrives later through the
      // listener, which wraps both the manager and connectionListener.
      billingManager.billingClient.startConnection(new BillingConnectionListener(billingManager, this.connectionListener));
      return L7.C_2.a;
   }
}
