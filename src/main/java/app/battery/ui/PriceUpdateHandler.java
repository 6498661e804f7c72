/*
 * Handles one price result, made of a Long amount and a currency symbol string. It stores both in
 * the given state holders, then asks the billing manager for the next price using a
 * YearlyPriceUpdater. The updater receives the fallback, annual and lifetime states plus a kind
 * that follows this handler's branch, so kinds 0 and 1 continue in the same kind. Kind 0 also logs
 * the received amount and symbol.
 */
package app.battery.ui;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

public final class PriceUpdateHandler implements Z7.e_2 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final runtime.MutableState priceState;
    public final runtime.MutableState symbolState;
    public final runtime.MutableState fallbackState;
    public final runtime.MutableState annualState;
    public final runtime.MutableState lifetimeState;

    /**
     * kind picks the branch in invoke and decides which kind the YearlyPriceUpdater receives.
     */
    public PriceUpdateHandler(int kind, HomeViewModel viewModel, runtime.MutableState priceState, runtime.MutableState symbolState, runtime.MutableState fallbackState, runtime.MutableState annualState, runtime.MutableState lifetimeState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.priceState = priceState;
        this.symbolState = symbolState;
        this.fallbackState = fallbackState;
        this.annualState = annualState;
        this.lifetimeState = lifetimeState;
    }

    @Override
    public final Object invoke(Object priceArg, Object symbolArg) {
        core.Unit unit = core.Unit.INSTANCE;
        runtime.MutableState fallbackState = this.fallbackState;
        runtime.MutableState lifetimeState = this.lifetimeState;
        runtime.MutableState annualState = this.annualState;
        HomeViewModel viewModel = this.viewModel;
        runtime.MutableState symbolState = this.symbolState;
        runtime.MutableState priceState = this.priceState;
        int kind = this.kind;
        // priceArg must be a Long and symbolArg a String, or these casts throw ClassCastException.
        Long priceValue = (Long) priceArg;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException on a null price, so kind 0 also rejects
                // null before any state is set.
                long longValue = priceValue;
                String symbol = (String) symbolArg;
                Log.d("Billing", "Monthly Price: " + longValue);
                Log.d("Billing", "Monthly Symbol: " + symbol);
                // The boxed Long is stored first, then the symbol, and the next query starts only
                // after both are set.
                priceState.setValue(priceValue);
                symbolState.setValue(symbol);
                viewModel.billingManager.queryNextPrice(new YearlyPriceUpdater(fallbackState, annualState, lifetimeState, 0));
                return unit;
            }
            case 1: {
                // getClass throws NullPointerException on a null price before any state is
                // changed.
                priceValue.getClass();
                String symbol = (String) symbolArg;
                List homeTabs = HomeScreenKt.homeTabs;
                priceState.setValue(priceValue);
                symbolState.setValue(symbol);
                YearlyPriceUpdater updater = new YearlyPriceUpdater(fallbackState, annualState, lifetimeState, 1);
                viewModel.billingManager.queryNextPrice(updater);
                return unit;
            }
            default: {
                priceValue.getClass();
                String symbol = (String) symbolArg;
                priceState.setValue(priceValue);
                symbolState.setValue(symbol);
                // Same steps as kind 1 except for the literal 2, so any kind other than 0 or 1
                // hands kind 2 to the updater.
                YearlyPriceUpdater updater = new YearlyPriceUpdater(fallbackState, annualState, lifetimeState, 2);
                viewModel.billingManager.queryNextPrice(updater);
                return unit;
            }
        }
    }
}
