/*
 * Runs once the billing connection is ready and starts a chain of price queries: lifetime, then
 * monthly, then yearly, with each step's callback queuing the next. kind is handed to the first
 * callback, which forwards a matching kind down the chain, so it picks the logging and analytics
 * variant used at every step. Only kind 0 also logs the connection and passes a
 * ConnectionSetupBlock for the billing manager to S7.E_2.y on the billing manager's scope.
 */
package app.battery.ui2;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import app.battery.ui.ClosureDispatcher;
import app.billing.BillingManager;
import app.billing.ConnectionSetupBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectedCallback implements Function0 {

    /**
     * Supplies the billing manager used for every query and for the setup block.
     */
    public final HomeViewModel viewModel;

    /**
     * These seven state holders are handed positionally to LifetimePriceCallback. That
     * constructor's parameter order, not these field names, decides which holder receives each
     * price, symbol or flag.
     */
    public final g0.f0_2 lifetimePrice;
    public final g0.f0_2 monthlyPrice;
    public final g0.f0_2 monthlySymbol;
    public final g0.f0_2 yearlyPrice;
    public final g0.f0_2 yearlySymbol;
    public final g0.f0_2 purchaseFlag;
    public final g0.f0_2 statusFlag;

    /**
     * Takes 0, 1 or anything else. Every value other than 0 and 1 behaves as 2 at each later step
     * of the chain.
     */
    public final int kind;

    public ConnectedCallback(
            HomeViewModel viewModel,
            g0.f0_2 lifetimePrice,
            g0.f0_2 monthlyPrice,
            g0.f0_2 monthlySymbol,
            g0.f0_2 yearlyPrice,
            g0.f0_2 yearlySymbol,
            g0.f0_2 purchaseFlag,
            g0.f0_2 statusFlag,
            int kind

    ) {
        this.kind = kind;
        this.viewModel         = viewModel;
        this.lifetimePrice     = lifetimePrice;
        this.monthlyPrice      = monthlyPrice;
        this.monthlySymbol     = monthlySymbol;
        this.yearlyPrice       = yearlyPrice;
        this.yearlySymbol      = yearlySymbol;
        this.purchaseFlag      = purchaseFlag;
        this.statusFlag        = statusFlag;


    }

    @Override
    public Object invoke() {

        switch (this.kind) {

            case 0:
                // Kind 0 is the full path: log, queue the lifetime query, then hand off the setup
                // block.
                Log.d("Billing", "onConnected");

                // fetch prices after connection
                this.viewModel.billingManager.queryRemoveAdsWhenReady(
                        new LifetimePriceCallback(
                                this.viewModel,
                                this.lifetimePrice,
                                this.monthlyPrice,
                                this.monthlySymbol,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag,
                                this.statusFlag,
                                0
                        )
                );

                // This ClosureDispatcher, built with kind 2 and the view model, is used only as an
                // argument to the setup block below.
                ClosureDispatcher closurefloating = new ClosureDispatcher(
                        2,
                        this.viewModel
                );
                BillingManager billingManager = this.viewModel.billingManager;
                Z7.e_2 scheduler = S7.O_2.a;
                Z7.d_2 dispatcher = Z7.d_2.c;
                ConnectionSetupBlock connectionsetupblock = new ConnectionSetupBlock(
                        billingManager,
                        closurefloating,
                        null
                );
                // The lifetime query has already been queued by this point. The block is passed
                // with billingManager.scope, the dispatcher read above, a null third argument and
                // a trailing 2.
                S7.E_2.y(billingManager.scope, dispatcher, null, connectionsetupblock, 2);


                return Unit.INSTANCE;
            // Kind 1 only queues the lifetime query, with no log and no setup block.
            case 1:
                this.viewModel.billingManager.queryRemoveAdsWhenReady(
                        new LifetimePriceCallback(
                                this.viewModel,
                                this.lifetimePrice,
                                this.monthlyPrice,
                                this.monthlySymbol,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag,
                                this.statusFlag,
                                1
                        )
                );

                return Unit.INSTANCE;
            // Every kind other than 0 and 1, negatives included, queues the query with kind 2.
            default:

                this.viewModel.billingManager.queryRemoveAdsWhenReady(
                        new LifetimePriceCallback(
                                this.viewModel,
                                this.lifetimePrice,
                                this.monthlyPrice,
                                this.monthlySymbol,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag,
                                this.statusFlag,
                                2
                        )
                );

                return Unit.INSTANCE;
        }


    }
}
