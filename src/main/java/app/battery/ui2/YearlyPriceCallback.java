/*
 * Last step of the price chain. It stores the yearly price and symbol and sets the purchase flag
 * to true. Kind 0 also logs both values and sends a "billing" analytics event with name
 * "UpgradeBottomSheet" and status "connection_setuped". Kinds 1 and 2 only store. Any other kind
 * logs and stores without the event.
 */
package app.battery.ui2;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AnalyticsLogger;

public final class YearlyPriceCallback implements Function2 {

    public final g0.f0_2 yearlyPrice;
    public final g0.f0_2 yearlySymbol;
    public final g0.f0_2 purchaseFlag;

    public final int kind;

    public YearlyPriceCallback(
            int kind,
            g0.f0_2 yearlyPrice,
            g0.f0_2 yearlySymbol,
            g0.f0_2 purchaseFlag
    ) {
        this.kind = kind;
        this.yearlyPrice      = yearlyPrice;
        this.yearlySymbol     = yearlySymbol;
        this.purchaseFlag     = purchaseFlag;
    }

    /**
     * Called by every branch, so receiving a yearly price always sets the flag to true. Nothing
     * here sets it back to false.
     */
    private void setDefaultValues(long price, String symbol) {
        this.yearlyPrice.setValue(price);
        this.yearlySymbol.setValue(symbol);
        this.purchaseFlag.setValue(true);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A null price passes the cast but throws NullPointerException at the unboxing in each
        // branch, before any state is written.
        Long price = (Long) p1;
        String symbol = (String) p2;

        switch (this.kind) {


            case 0:
                long value1 = price;
                Log.d("Billing", "Yearly Price: " + price);
                Log.d("Billing", "Yearly Symbol: " + symbol);
                setDefaultValues(price, symbol);
                FirebaseAnalytics analytics = AnalyticsLogger.analytics;

                // Sent after the holders are written, so the stored values are already in place
                // when the event is logged.
                AnalyticsLogger.logEvent(
                        "billing",
                        t7.y_2.K(
                                new Pair("name", "UpgradeBottomSheet"),
                                new Pair("status", "connection_setuped")
                        )
                );
                return Unit.INSTANCE;

            case 1:

                long value2 = price;
                List options = HomeComponents.options;
                setDefaultValues(price, symbol);
                return Unit.INSTANCE;

            case 2:
                long value3 = price;

                setDefaultValues(price, symbol);

                return Unit.INSTANCE;

            default:
                long value4 = price;
                Log.d("Billing", "Yearly Price: " + price);
                Log.d("Billing", "Yearly Symbol: " + symbol);
                setDefaultValues(price, symbol);
                return Unit.INSTANCE;
        }
    }
    }
