/*
 * Sets the membership state to true, then logs a "billing" analytics event with name
 * "AlreadyMemberBottomSheet" and status "launched". The constructor keeps the state holder, create
 * builds a new job around that same holder for a new completion, and invoke runs create and then
 * invokeSuspend, which does all its work in one pass.
 */
package app.billing;

import com.google.firebase.analytics.FirebaseAnalytics;

import g0.d0_2;

import unnamed.AnalyticsLogger;

public final class AlreadyMemberSheetJob extends S7.i_2 implements Z7.e_2 {
   public final d0_2 membershipState;

   public AlreadyMemberSheetJob(d0_2 membershipState, Q7.d_2 completion) {
      super(2, completion);
      this.membershipState = membershipState;
   }

   @Override
   public final Q7.d_2 create(Object value, Q7.d_2 completion) {
      return new AlreadyMemberSheetJob(this.membershipState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AlreadyMemberSheetJob)this.create((m8.C_2)scope, (Q7.d_2)completion)).invokeSuspend(L7.C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
      c8.a_2.V(result);
      // The state is set before the event is logged, so the flag is already true if logging
      // throws.
      this.membershipState.setValue(true);
      FirebaseAnalytics analytics = AnalyticsLogger.analytics;
      AnalyticsLogger.logEvent("billing", M7.D_2.c0(new L7.l_2("name", "AlreadyMemberBottomSheet"), new L7.l_2("status", "launched")));
      return L7.C_2.a;
   }
}
