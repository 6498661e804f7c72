/*
 * Second step of the price chain. It stores the monthly price and symbol, then queues the yearly
 * query with a YearlyPriceCallback that carries only the yearly holders and the flag. Kind 0 also
 * logs both values. Kinds 0, 1 and anything else map to 0, 1 and 2 for the next callback. The view
 * model is kept only to reach its billing manager.
 */
package app.battery.ui2;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonthlyPriceCallback implements Function2 {

    public final HomeViewModel viewModel;

    public final g0.f0_2 monthlyPrice;
    public final g0.f0_2 monthlySymbol;

    public final g0.f0_2 yearlyPrice;
    public final g0.f0_2 yearlySymbol;

    public final g0.f0_2 purchaseFlag;

    public final int kind;

    /**
     * kind comes first here, whereas LifetimePriceCallback takes it last.
     */
    public MonthlyPriceCallback(
            int kind,
            HomeViewModel viewModel,
            g0.f0_2 monthlyPrice,
            g0.f0_2 monthlySymbol,
            g0.f0_2 yearlyPrice,
            g0.f0_2 yearlySymbol,
            g0.f0_2 purchaseFlag

    ) {
        this.kind = kind;
        this.viewModel        = viewModel;
        this.monthlyPrice     = monthlyPrice;
        this.monthlySymbol    = monthlySymbol;
        this.yearlyPrice      = yearlyPrice;
        this.yearlySymbol     = yearlySymbol;
        this.purchaseFlag     = purchaseFlag;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both casts happen before the switch, so a wrong type throws ClassCastException for every
        // kind. A null price passes the cast but fails at the unboxing inside each branch, before
        // any write.
        Long price = (Long) p1;
        String symbol = (String) p2;


        switch (this.kind) {

            case 0:

                long priceValue = price;
                Log.d("Billing", "Monthly Price: " + price);
                Log.d("Billing", "Monthly Symbol: " + symbol);
                // Written before the yearly query is queued, so the monthly values are already
                // stored when the yearly callback runs.
                this.monthlyPrice.setValue(price);
                this.monthlySymbol.setValue(symbol);

                this.viewModel.billingManager.queryYearlyWhenReady(
                        new YearlyPriceCallback(
                                0,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag
                        )
                );
                return Unit.INSTANCE;

            case 1:

                long value = price;
                List options = HomeComponents.options;
                this.monthlyPrice.setValue(price);
                this.monthlySymbol.setValue(symbol);


                // The yearly callback receives no view model and queues nothing further, so the
                // chain ends there.
                this.viewModel.billingManager.queryYearlyWhenReady(
                        new YearlyPriceCallback(
                                1,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag
                        )
                );
                return Unit.INSTANCE;

            // Any kind other than 0 or 1 continues as 2.
            default:
                long value3 = price;
                this.monthlyPrice.setValue(price);
                this.monthlySymbol.setValue(symbol);


                this.viewModel.billingManager.queryYearlyWhenReady(
                        new YearlyPriceCallback(
                                2,
                                this.yearlyPrice,
                                this.yearlySymbol,
                                this.purchaseFlag
                        )
                );
                return Unit.INSTANCE;
        }
    }
    }
