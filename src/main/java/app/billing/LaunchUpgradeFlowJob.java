/*
 * Starts a LaunchUpgradeSheetJob, with the same billing manager and callback, in the scope this
 * job runs in. Only create copies its scope argument into the scope field, so invokeSuspend must
 * run on an instance made by create, as invoke does; on an instance built straight from the
 * constructor the scope field is still null.
 */
package app.billing;

import g0.j0_2;

import m8.O_2;

public final class LaunchUpgradeFlowJob extends S7.i_2 implements Z7.e_2 {
   public Object scope;
   public final BillingManager flowBillingManager;
   public final j0_2 flowCallback;

   public LaunchUpgradeFlowJob(BillingManager flowBillingManager, j0_2 flowCallback, Q7.d_2 completion) {
      super(2, completion);
      this.flowBillingManager = flowBillingManager;
      this.flowCallback = flowCallback;
   }

   @Override
   public final Q7.d_2 create(Object scope, Q7.d_2 completion) {
      LaunchUpgradeFlowJob job = new LaunchUpgradeFlowJob(this.flowBillingManager, this.flowCallback, completion);
      // Stores the scope so that invokeSuspend can launch the child job in it.
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LaunchUpgradeFlowJob)this.create((m8.C_2)scope, (Q7.d_2)completion)).invokeSuspend(L7.C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
      c8.a_2.V(result);
      m8.C_2 scope = (m8.C_2)this.scope;
      t8.e_2 defaultScheduler = O_2.a;
      t8.d_2 launchContext = t8.d_2.c;
      LaunchUpgradeSheetJob sheetJob = new LaunchUpgradeSheetJob(this.flowBillingManager, this.flowCallback, null);
      m8.E_2.v(scope, launchContext, null, sheetJob, 2);
      // The child job is only launched, not awaited, so this job returns while the sheet job may
      // still be pending.
      return L7.C_2.a;
   }
}
