package app.billing;

import app.battery.ui.BillingTabCallback;
import app.battery.ui.ClickAction;

import m8.O_2;

public final class ProPriceRefreshJob extends S7.i_2 implements Z7.e_2 {
   public final BillingManager refreshBillingManager;
   public final BillingTabCallback refreshPriceState;

   public ProPriceRefreshJob(BillingManager refreshBillingManager, BillingTabCallback refreshPriceState, Q7.d_2 completion) {
      super(2, completion);
      this.refreshBillingManager = refreshBillingManager;
      this.refreshPriceState = refreshPriceState;
   }

   @Override
   public final Q7.d_2 create(Object value, Q7.d_2 completion) {
      BillingTabCallback priceState = this.refreshPriceState;
      return new ProPriceRefreshJob(this.refreshBillingManager, priceState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProPriceRefreshJob)this.create((m8.C_2)scope, (Q7.d_2)completion)).invokeSuspend(L7.C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
      c8.a_2.V(result);
      BillingManager billingManager = this.refreshBillingManager;
      // Read once before branching, so both the deferred and the immediate path get the same
      // value.
      boolean defaultRemoved = billingManager.defaultAdRemoved();
      // not connected yet: defer until the billing client is ready
      if (!billingManager.ready) {
         ClickAction action = new ClickAction(billingManager, defaultRemoved, this.refreshPriceState);
         billingManager.whenConnected(action);
      } else {
         t8.e_2 defaultScheduler = O_2.a;
         t8.d_2 launchContext = t8.d_2.c;
         // When already ready, the update starts right away in billingManager.scope with
         // launchContext.
         SecondaryUpdate update = new SecondaryUpdate(billingManager, this.refreshPriceState, defaultRemoved, null);
         m8.E_2.v(billingManager.scope, launchContext, null, update, 2);
      }

      return L7.C_2.a;
   }
}
