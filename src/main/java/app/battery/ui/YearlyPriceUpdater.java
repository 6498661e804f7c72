/*
 * Stores a price and currency symbol, delivered as a (Long, String) pair, into three state
 * holders. priceState gets the Long, symbolState the String, and loadedState is then set to true.
 * Indices 0, 3 and any other value also log both values under the "Billing" tag; 0 additionally
 * sends a "billing" analytics event, and 1 and 2 only store. Each branch returns Unit.INSTANCE.
 */
package app.battery.ui;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import analytics.AnalyticsHelper;
import g0.d0_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class YearlyPriceUpdater implements Function2 {
    public final int caseIndex;
    public final d0_2 priceState;
    public final d0_2 symbolState;
    public final d0_2 loadedState;

    public YearlyPriceUpdater(d0_2 priceState, d0_2 symbolState, d0_2 loadedState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.priceState = priceState;
        this.symbolState = symbolState;
        this.loadedState = loadedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cast before the switch, so a non-Long first argument throws ClassCastException in every
        // case. A null passes the cast but fails on unboxing to long in cases 0, 3 and default,
        // while cases 1 and 2 pass it straight to priceState.setValue.
        Long price = (Long) obj;
        switch (this.caseIndex) {
            case 0:
                long longValue = price;
                String str = (String) obj2;

                Log.d("Billing", "Yearly Price: " + longValue);

                Log.d("Billing", "Yearly Symbol: " + str);

                priceState.setValue((Long) obj);
                symbolState.setValue(str);

                // In every branch the flag is written last, after both price and symbol.
                loadedState.setValue(true);

                FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                // The payload holds the fixed name "UpgradeBottomSheet" and status
                // "connection_setuped", whatever price or symbol arrived.
                AnalyticsHelper.logEvent("billing", M7.D_2.c0(
                    new Pair("name", "UpgradeBottomSheet"),
                    new Pair("status", "connection_setuped")
                ));

                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj2;

                List tabs = HomeScreensKt.tabs;

                priceState.setValue((Long) obj);
                symbolState.setValue(str2);
                loadedState.setValue(true);

                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj2;
                priceState.setValue((Long) obj);
                symbolState.setValue(str3);
                loadedState.setValue(true);
                return Unit.INSTANCE;
            case 3:
                long longValue4 = price;
                String str4 = (String) obj2;
                Log.d("Billing", "Yearly Price: " + longValue4);
                Log.d("Billing", "Yearly Symbol: " + str4);
                priceState.setValue((Long) obj);
                symbolState.setValue(str4);
                loadedState.setValue(true);
                return Unit.INSTANCE;
            default:
                long longValue5 = price;
                String str5 = (String) obj2;
                Log.d("Billing", "Yearly Price: " + longValue5);
                Log.d("Billing", "Yearly Symbol: " + str5);
                priceState.setValue((Long) obj);
                symbolState.setValue(str5);

                loadedState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
