/*
 * Third step of the price chain: receives the monthly price as a Long and its symbol as a String,
 * records them, and asks BillingManager for the yearly price. Branches 0 and 1 come from
 * LifetimePriceCallback on the settings screen; they log both values, write the monthly holders
 * and start a YearlyPriceUpdater with mode 3 or 4. Branch 2, set by the HomeViewModel constructor,
 * skips logging, writes the price through i() on a g0.k0_2 holder, stores the symbol, and starts a
 * SwitchableLambda with 12.
 */
package app.battery.ui3;

import app.battery.ui.YearlyPriceUpdater;
import app.battery.ui.SwitchableLambda;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

import app.billing.BillingManager;

public final class MonthlyPriceCallback implements Z7.e_2 {
    /**
     * Either view model; the switch casts it to SettingViewModel in branches 0 and 1 and to
     * HomeViewModel in every other branch.
     */
    public final androidx.lifecycle.d0_2 model;
    public final g0.d0_2 yearlyPrice;
    public final g0.d0_2 monthlyPrice;
    public final g0.d0_2 symbolLiveData;
    public final g0.d0_2 priceLiveData;
    public final g0.d0_2 monthlySymbol;
    public final int branch;

    /**
     * priceLiveData and symbolLiveData are taken as g0.k0_2 because the home branch casts them
     * back to that type.
     */
    public MonthlyPriceCallback(HomeViewModel model, g0.k0_2 priceLiveData, g0.d0_2 monthlyPrice, g0.k0_2 symbolLiveData, g0.d0_2 monthlySymbol, g0.d0_2 yearlyPrice) {
        this.branch = 2;
        this.model = model;
        this.priceLiveData = priceLiveData;
        this.monthlyPrice = monthlyPrice;
        this.symbolLiveData = symbolLiveData;
        this.monthlySymbol = monthlySymbol;
        this.yearlyPrice = yearlyPrice;
    }

    /**
     * LifetimePriceCallback fills the last three holder slots with its yearlyPrice, yearlySymbol
     * and flagState, in that order.
     */
    public MonthlyPriceCallback(SettingViewModel model, g0.d0_2 monthlyPrice, g0.d0_2 monthlySymbol, g0.d0_2 yearlyPrice, g0.d0_2 priceLiveData, g0.d0_2 symbolLiveData, int branch) {
        this.branch = branch;
        this.model = model;
        this.monthlyPrice = monthlyPrice;
        this.monthlySymbol = monthlySymbol;
        this.yearlyPrice = yearlyPrice;
        this.priceLiveData = priceLiveData;
        this.symbolLiveData = symbolLiveData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0:
                Long monthlyPriceMicros = (Long) p1;
                long monthlyPriceValue = monthlyPriceMicros;
                String monthlySymbol = (String) p2;
                Log.d("Billing", "Monthly Price: " + monthlyPriceValue);
                Log.d("Billing", "Monthly Symbol: " + monthlySymbol);
                this.monthlyPrice.setValue(monthlyPriceMicros);
                this.monthlySymbol.setValue(monthlySymbol);
                BillingManager billing = ((SettingViewModel) this.model).billingStatus;
                g0.d0_2 yearlySymbol = this.symbolLiveData;
                g0.d0_2 currencySymbol = this.priceLiveData;
                g0.d0_2 flagState = this.yearlyPrice;

                // On the settings path these arguments are the yearly price, yearly symbol and
                // flag holders that LifetimePriceCallback passed in; 3 is the mode for branch 0.
                YearlyPriceUpdater action = new YearlyPriceUpdater(flagState, currencySymbol, yearlySymbol, 3);
                billing.fetchYearlyPrice(action);
                return L7.C_2.a;
            // Same steps as branch 0; only the mode differs, 4 instead of 3.
            case 1:
                Long monthlyPriceMicros1 = (Long) p1;
                long monthlyPriceValue1 = monthlyPriceMicros1;
                String monthlySymbol1 = (String) p2;
                Log.d("Billing", "Monthly Price: " + monthlyPriceValue1);
                Log.d("Billing", "Monthly Symbol: " + monthlySymbol1);
                this.monthlyPrice.setValue(monthlyPriceMicros1);
                this.monthlySymbol.setValue(monthlySymbol1);
                BillingManager billing1 = ((SettingViewModel) this.model).billingStatus;
                g0.d0_2 yearlySymbol1 = this.symbolLiveData;
                g0.d0_2 currencySymbol1 = this.priceLiveData;
                g0.d0_2 flagState1 = this.yearlyPrice;

                YearlyPriceUpdater action1 = new YearlyPriceUpdater(flagState1, currencySymbol1, yearlySymbol1, 4);
                billing1.fetchYearlyPrice(action1);
                return L7.C_2.a;
            default:
                // p1 is unboxed straight to long, so a null price throws NullPointerException
                // before any holder is written.
                long monthlyPriceMicros2 = (Long) p1;
                String monthlySymbol2 = (String) p2;
                // Roles follow constructor position in the home path: the price goes through i()
                // to the second constructor argument, and the symbol goes to the third, the field
                // named monthlyPrice.
                g0.k0_2 yearlyPriceState = (g0.k0_2) this.priceLiveData;
                yearlyPriceState.i(monthlyPriceMicros2);
                g0.d0_2 yearlyPrice = this.monthlyPrice;
                yearlyPrice.setValue(monthlySymbol2);
                BillingManager billing2 = ((HomeViewModel) this.model).billingManager;
                g0.d0_2 monthlySymbol3 = this.monthlySymbol;
                g0.d0_2 monthlyPrice = this.yearlyPrice;
                g0.k0_2 monthlySymbolState = (g0.k0_2) this.symbolLiveData;

                // SwitchableLambda gets the fourth, fifth and sixth constructor holders, with 12
                // as its last argument.
                SwitchableLambda action2 = new SwitchableLambda(monthlySymbolState, monthlySymbol3, monthlyPrice, 12);
                billing2.fetchYearlyPrice(action2);
                return L7.C_2.a;
        }
        
    }
}
