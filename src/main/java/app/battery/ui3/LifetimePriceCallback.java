/*
 * Second step of the settings price chain: receives the lifetime price as a Long and its symbol as
 * a String, logs both under the Billing tag, stores them in the lifetime holders, then asks
 * BillingManager for the monthly price through a MonthlyPriceCallback. The branch given at
 * construction is passed to MonthlyPriceCallback unchanged, where it later selects the
 * YearlyPriceUpdater mode. The two switch cases differ only in that value.
 */
package app.battery.ui3;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.SettingViewModel;

import app.billing.BillingManager;

public final class LifetimePriceCallback implements Z7.e_2 {
    public final SettingViewModel model;
    public final g0.d0_2 lifetimePrice;
    public final g0.d0_2 lifetimeSymbol;
    public final g0.d0_2 monthlyPrice;
    public final g0.d0_2 monthlySymbol;
    public final g0.d0_2 yearlyPrice;
    public final g0.d0_2 yearlySymbol;
    public final g0.d0_2 flagState;
    public final int branch;

    public LifetimePriceCallback(SettingViewModel model, g0.d0_2 lifetimePrice, g0.d0_2 lifetimeSymbol, g0.d0_2 monthlyPrice, g0.d0_2 monthlySymbol, g0.d0_2 yearlyPrice, g0.d0_2 yearlySymbol, g0.d0_2 flagState, int branch) {
        this.branch = branch;
        this.model = model;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeSymbol = lifetimeSymbol;
        this.monthlyPrice = monthlyPrice;
        this.monthlySymbol = monthlySymbol;
        this.yearlyPrice = yearlyPrice;
        this.yearlySymbol = yearlySymbol;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0:
                // p1 must be a Long and p2 a String, else ClassCastException; a null p1 throws
                // NullPointerException when unboxed on the next line, before any holder is
                // written.
                Long lifetimePriceMicros = (Long) p1;
                long lifetimePriceValue = lifetimePriceMicros;
                String lifetimeSymbol = (String) p2;
                Log.d("Billing", "Lifetime Price: " + lifetimePriceValue);
                Log.d("Billing", "Lifetime Symbol: " + lifetimeSymbol);
                // Holders are written before the monthly fetch starts, so the lifetime values are
                // in place even if that fetch never calls back.
                this.lifetimePrice.setValue(lifetimePriceMicros);
                this.lifetimeSymbol.setValue(lifetimeSymbol);
                SettingViewModel model = this.model;
                BillingManager billing = model.billingStatus;
                g0.d0_2 monthlyPrice = this.monthlyPrice;
                g0.d0_2 monthlySymbol = this.monthlySymbol;
                g0.d0_2 yearlyPrice = this.yearlyPrice;
                g0.d0_2 yearlySymbol = this.yearlySymbol;
                g0.d0_2 flagState = this.flagState;

                // MonthlyPriceCallback's settings constructor takes monthlyPrice, monthlySymbol,
                // yearlyPrice, priceLiveData, symbolLiveData, branch, so yearlySymbol lands in its
                // priceLiveData field and flagState in its symbolLiveData field.
                MonthlyPriceCallback action = new MonthlyPriceCallback(model, monthlyPrice, monthlySymbol, yearlyPrice, yearlySymbol, flagState, 0);
                billing.fetchMonthlyPrice(action);
                return L7.C_2.a;
            // Branch 1, and any value other than 0, takes this path and tags the monthly callback
            // with 1.
            default:
                Long lifetimePriceMicros1 = (Long) p1;
                long lifetimePriceValue1 = lifetimePriceMicros1;
                String lifetimeSymbol1 = (String) p2;
                Log.d("Billing", "Lifetime Price: " + lifetimePriceValue1);
                Log.d("Billing", "Lifetime Symbol: " + lifetimeSymbol1);
                this.lifetimePrice.setValue(lifetimePriceMicros1);
                this.lifetimeSymbol.setValue(lifetimeSymbol1);
                SettingViewModel model1 = this.model;
                BillingManager billing1 = model1.billingStatus;
                g0.d0_2 monthlyPrice1 = this.monthlyPrice;
                g0.d0_2 monthlySymbol1 = this.monthlySymbol;
                g0.d0_2 yearlyPrice1 = this.yearlyPrice;
                g0.d0_2 yearlySymbol1 = this.yearlySymbol;
                g0.d0_2 flagState1 = this.flagState;

                MonthlyPriceCallback action1 = new MonthlyPriceCallback(model1, monthlyPrice1, monthlySymbol1, yearlyPrice1, yearlySymbol1, flagState1, 1);
                billing1.fetchMonthlyPrice(action1);
                return L7.C_2.a;
        }
        
    }
}
