/*
 * Builds a BillingConnectedAction from the view model and seven price and offer state holders, and
 * registers it with the view model's billing manager through whenConnected. The job reads no
 * prices itself; filling the holders is left to the action. Any Exception thrown while building or
 * registering the action is logged as a warning under the tag "ProUpgradeHost" and swallowed, so
 * the job returns Unit in that case as well.
 */
package app.billing;

import android.util.Log;

import app.battery.ui3.BillingConnectedAction;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import g0.d0_2;
import g0.k0_2;

public final class LoadProPricesJob extends S7.i_2 implements Z7.e_2 {
   public final HomeViewModel viewModel;
   /**
    * Monthly, lifetime and trial use k0_2 holders, and the other four use d0_2. They are passed on
    * in constructor order, so swapping two holders of the same type would still compile but would
    * fill the wrong state.
    */
   public final k0_2 monthlyPriceState;
   public final d0_2 yearlyPriceState;
   public final k0_2 lifetimePriceState;
   public final d0_2 discountState;
   public final k0_2 trialState;
   public final d0_2 introState;
   public final d0_2 promoState;

   public LoadProPricesJob(HomeViewModel viewModel, k0_2 monthlyPriceState, d0_2 yearlyPriceState, k0_2 lifetimePriceState, d0_2 discountState, k0_2 trialState, d0_2 introState, d0_2 promoState, Q7.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.monthlyPriceState = monthlyPriceState;
      this.yearlyPriceState = yearlyPriceState;
      this.lifetimePriceState = lifetimePriceState;
      this.discountState = discountState;
      this.trialState = trialState;
      this.introState = introState;
      this.promoState = promoState;
   }

   @Override
   public final Q7.d_2 create(Object value, Q7.d_2 completion) {
      // create copies all eight references into a new job, so every run writes to the same holders
      // as the first.
      k0_2 monthly = this.monthlyPriceState;
      d0_2 yearly = this.yearlyPriceState;
      k0_2 lifetime = this.lifetimePriceState;
      d0_2 discount = this.discountState;
      k0_2 trial = this.trialState;
      d0_2 intro = this.introState;
      d0_2 promo = this.promoState;
      return new LoadProPricesJob(this.viewModel, monthly, yearly, lifetime, discount, trial, intro, promo, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadProPricesJob)this.create((m8.C_2)scope, (Q7.d_2)completion)).invokeSuspend(L7.C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
      c8.a_2.V(result);

      // Only Exception is caught; Errors still propagate out of the job.
      try {
         HomeViewModel viewModel = this.viewModel;
         BillingManager billingManager = viewModel.billingManager;
         k0_2 monthly = this.monthlyPriceState;
         d0_2 yearly = this.yearlyPriceState;
         k0_2 lifetime = this.lifetimePriceState;
         d0_2 discount = this.discountState;
         k0_2 trial = this.trialState;
         d0_2 intro = this.introState;
         d0_2 promo = this.promoState;
         BillingConnectedAction action = new BillingConnectedAction(viewModel, monthly, yearly, lifetime, discount, trial, intro, promo);
         billingManager.whenConnected(action);
      } catch (Exception e) {
         // A failure only reaches the log, and the states keep whatever values they already had.
         Log.w("ProUpgradeHost", "Could not load Pro prices", e);
      }

      return L7.C_2.a;
   }
}
