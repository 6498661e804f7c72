package app.ui.home;

import android.util.Log;

import analytics.AnalyticsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class BillingPriceCallback implements Function2 {
    public final int kind;
    public final g0.d0_2 priceState;
    public final g0.d0_2 symbolState;
    public final g0.d0_2 premiumState;

    public BillingPriceCallback(g0.d0_2 mutableStateHolder, g0.d0_2 mutableStateHolder2, g0.d0_2 mutableStateHolder3, int i) {
        this.kind = i;
        this.priceState = mutableStateHolder;
        this.symbolState = mutableStateHolder2;
        this.premiumState = mutableStateHolder3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Long l = (Long) obj;
                long jLongValue = l.longValue();
                String str = (String) obj2;
                Log.d("Billing", "Yearly Price: " + jLongValue);
                Log.d("Billing", "Yearly Symbol: " + str);
                // Every branch runs the three writes in this order. Premium becomes TRUE whatever
                // the price is, so a price of 0 still sets it.
                this.priceState.setValue(Long.valueOf(jLongValue));
                this.symbolState.setValue(str);
                this.premiumState.setValue(Boolean.TRUE);
                FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
                // The event carries two pairs, name "UpgradeBottomSheet" and status
                // "connection_setuped", passed through M7.D_2.b0 as one argument.
                AnalyticsTracker.logEvent("billing", M7.D_2.b0(new kotlin.Pair("name", "UpgradeBottomSheet"), new kotlin.Pair("status", "connection_setuped")));
                break;
            case 1:
                long jLongValue2 = ((Long) obj).longValue();
                String str2 = (String) obj2;
                List list2 = BillingCatalog.products;
                this.priceState.setValue(Long.valueOf(jLongValue2));
                this.symbolState.setValue(str2);
                this.premiumState.setValue(Boolean.TRUE);
                break;
            case 2:
                long jLongValue3 = ((Long) obj).longValue();
                String str3 = (String) obj2;
                this.priceState.setValue(Long.valueOf(jLongValue3));
                this.symbolState.setValue(str3);
                this.premiumState.setValue(Boolean.TRUE);
                break;
            // Same steps as kind 0, minus the analytics event.
            case 3:
                Long l2 = (Long) obj;
                long jLongValue4 = l2.longValue();
                String str4 = (String) obj2;
                Log.d("Billing", "Yearly Price: " + jLongValue4);
                Log.d("Billing", "Yearly Symbol: " + str4);
                this.priceState.setValue(Long.valueOf(jLongValue4));
                this.symbolState.setValue(str4);
                this.premiumState.setValue(Boolean.TRUE);
                break;
            default:
                Long l3 = (Long) obj;
                long jLongValue5 = l3.longValue();
                String str5 = (String) obj2;
                Log.d("Billing", "Yearly Price: " + jLongValue5);
                Log.d("Billing", "Yearly Symbol: " + str5);
                this.priceState.setValue(Long.valueOf(jLongValue5));
                this.symbolState.setValue(str5);
                this.premiumState.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
