/*
 * Receives the lifetime price and currency symbol, stores them in two state holders, then asks the
 * billing manager for the monthly price through a MonthlyPriceCallback, continuing the lifetime,
 * monthly, yearly chain. kind only changes side effects: kind 0 also writes debug logs. The kind
 * handed to the next callback is 0, 1 or 2 to match. The monthly, yearly and flag holders are not
 * touched here; they are carried to later callbacks.
 */
package app.battery.ui2;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifetimePriceCallback implements Function2 {

    /**
     * Values 0 and 1 are forwarded as they are. Any other value, including a negative one,
     * continues as 2.
     */
    public final int kind;

    /**
     * Only its billing manager is used, to queue the monthly query.
     */
    public final HomeViewModel viewModel;

    // lifetime price state
    public final g0.f0_2 lifetimePrice;
    public final g0.f0_2 lifetimeSymbol;

    // monthly price state
    public final g0.f0_2 monthlyPrice;
    public final g0.f0_2 monthlySymbol;

    // yearly price state
    public final g0.f0_2 yearlyPrice;
    public final g0.f0_2 yearlySymbol;

    public final g0.f0_2 purchaseFlag;

    /**
     * Arguments bind by position, so callers must pass the holders in this exact order: lifetime
     * price, lifetime symbol, monthly price, monthly symbol, yearly price, yearly symbol, flag.
     */
    public LifetimePriceCallback(HomeViewModel viewModel,
                                 g0.f0_2 lifetimePrice, g0.f0_2 lifetimeSymbol,
                                 g0.f0_2 monthlyPrice, g0.f0_2 monthlySymbol,
                                 g0.f0_2 yearlyPrice, g0.f0_2 yearlySymbol,
                                 g0.f0_2 purchaseFlag,
                                 int kind) {
        this.kind             = kind;
        this.viewModel        = viewModel;
        this.lifetimePrice    = lifetimePrice;
        this.lifetimeSymbol   = lifetimeSymbol;
        this.monthlyPrice     = monthlyPrice;
        this.monthlySymbol    = monthlySymbol;
        this.yearlyPrice      = yearlyPrice;
        this.yearlySymbol     = yearlySymbol;
        this.purchaseFlag     = purchaseFlag;
    }




    @Override
    public Object invoke(Object p1, Object p2) {
        Long price = (Long) p1;
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException on a null price. In that case no state is
                // written and no monthly query is queued. A non-Long first argument has already
                // failed the cast above with ClassCastException.
                long value = price;
                String symbol = (String) p2;
                Log.d("Billing", "Lifetime Price: " + value);
                Log.d("Billing", "Lifetime Symbol: " + symbol);
                // The boxed Long is stored. Both writes happen before the monthly query is queued,
                // so the lifetime values are in place whenever the monthly callback runs.
                this.lifetimePrice.setValue(price);
                this.lifetimeSymbol.setValue(symbol);

                this.viewModel.billingManager.queryMonthlyWhenReady(
                        new MonthlyPriceCallback(
                                0,
                                this.viewModel,
                                this.monthlyPrice,
                                this.monthlySymbol,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag
                        )
                );
                return Unit.INSTANCE;
            }
            case 1: {
                long value = price;
                String symbol = (String) p2;
                List options = HomeComponents.options;
                this.lifetimePrice.setValue(price);
                this.lifetimeSymbol.setValue(symbol);

                this.viewModel.billingManager.queryMonthlyWhenReady(
                        new MonthlyPriceCallback(
                                1,
                                this.viewModel,
                                this.monthlyPrice,
                                this.monthlySymbol,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag
                        )
                );
                return Unit.INSTANCE;
            }
            // Reached by kind 2 and by every other unmatched value.
            default: {
                long value = price;
                String symbol = (String) p2;
                this.lifetimePrice.setValue(price);
                this.lifetimeSymbol.setValue(symbol);

                this.viewModel.billingManager.queryMonthlyWhenReady(
                        new MonthlyPriceCallback(
                                2,
                                this.viewModel,
                                this.monthlyPrice,
                                this.monthlySymbol,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag
                        )
                );
                return Unit.INSTANCE;
            }
        }
    }
}
