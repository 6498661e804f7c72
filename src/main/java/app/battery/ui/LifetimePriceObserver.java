/*
 * Receives a price and a currency symbol, writes them into two shared mutable states, then asks
 * the billing manager to query the monthly product. The follow-up handler gets the same case index
 * and the remaining period states, so each variant continues in its own handler. Variant 0 also
 * logs the price and symbol under the "Billing" tag. A null price throws before any state is
 * written.
 */
package app.battery.ui;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import runtime.MutableState;

import java.util.List;

public final class LifetimePriceObserver implements functions.Function2 {
    public final int caseIndex;
    public final MutableState priceState;
    public final MutableState symbolState;
    public final MutableState monthlyState;
    public final HomeViewModel viewModel;
    public final MutableState yearlyState;
    public final MutableState weeklyState;
    public final MutableState dailyState;
    public final MutableState lifetimeState;

    public LifetimePriceObserver(HomeViewModel viewModel, MutableState priceState, MutableState symbolState, MutableState monthlyState, MutableState yearlyState, MutableState weeklyState, MutableState dailyState, MutableState lifetimeState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.priceState = priceState;
        this.symbolState = symbolState;
        this.monthlyState = monthlyState;
        this.yearlyState = yearlyState;
        this.weeklyState = weeklyState;
        this.dailyState = dailyState;
        this.lifetimeState = lifetimeState;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Long and the second a String; any other type fails with
        // ClassCastException.
        Long price = (Long) obj;
        switch (this.caseIndex) {
            case 0:
                long j = price.longValue();
                String symbol = (String) obj2;
                // Only variant 0 writes the received price and symbol to the log.
                Log.d("Billing", "Lifetime Price: " + j);
                Log.d("Billing", "Lifetime Symbol: " + symbol);
                // The states are written before the monthly query starts, so observers see the
                // lifetime values before any later price arrives.
                this.priceState.setValue(price);
                this.symbolState.setValue(symbol);
                HomeViewModel homeViewModel = this.viewModel;
                // The handler carries the monthly, yearly, weekly, daily and lifetime states so it
                // can fill them once the monthly query is ready.
                homeViewModel.billingManager.queryProMonthlyWhenReady(new PriceUpdateHandler(0, homeViewModel, this.monthlyState, this.yearlyState, this.weeklyState, this.dailyState, this.lifetimeState));
                return lang.Unit.INSTANCE;
            case 1:
                // The getClass call throws NullPointerException on a null price, which stops the
                // method before either state changes.
                price.getClass();
                String symbol2 = (String) obj2;
                List list = HomeScreenKt.tabs;
                this.priceState.setValue(price);
                this.symbolState.setValue(symbol2);
                HomeViewModel homeViewModel2 = this.viewModel;
                homeViewModel2.billingManager.queryProMonthlyWhenReady(new PriceUpdateHandler(1, homeViewModel2, this.monthlyState, this.yearlyState, this.weeklyState, this.dailyState, this.lifetimeState));
                return lang.Unit.INSTANCE;
            // Every index other than 0 and 1 uses handler variant 2.
            default:
                price.getClass();
                String symbol3 = (String) obj2;
                this.priceState.setValue(price);
                this.symbolState.setValue(symbol3);
                HomeViewModel homeViewModel3 = this.viewModel;
                homeViewModel3.billingManager.queryProMonthlyWhenReady(new PriceUpdateHandler(2, homeViewModel3, this.monthlyState, this.yearlyState, this.weeklyState, this.dailyState, this.lifetimeState));
                return lang.Unit.INSTANCE;
        }
    }
}
