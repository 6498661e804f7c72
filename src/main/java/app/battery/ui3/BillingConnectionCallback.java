/*
 * A no-argument callback that, when invoked, logs "onConnected" under the "Billing" tag and calls
 * viewModel.billing.connect with a new LifetimePriceHandler. That handler receives the same view
 * model and the seven state holders stored here.
 */
package app.battery.ui3;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class BillingConnectionCallback implements G7.a_2 {
    public final int variant;
    public final SettingViewModel viewModel;
    /**
     * These holders are handed on as they are, so the handler reads and writes the same state
     * objects the creator of this callback shares.
     */
    public final g0.f0_2 premium;
    public final g0.f0_2 trial;
    public final g0.f0_2 loading;
    public final g0.f0_2 error;
    public final g0.f0_2 purchased;
    public final g0.f0_2 price;
    public final g0.f0_2 restored;

    public BillingConnectionCallback(SettingViewModel viewModel, g0.f0_2 premium, g0.f0_2 trial,
                                     g0.f0_2 loading, g0.f0_2 error, g0.f0_2 purchased,
                                     g0.f0_2 price, g0.f0_2 restored, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.premium = premium;
        this.trial = trial;
        this.loading = loading;
        this.error = error;
        this.purchased = purchased;
        this.price = price;
        this.restored = restored;
    }

    @Override
    public final Object invoke() {
        // Both paths differ only in the value passed to the handler. Variant 0 passes 0, and any
        // other variant, for example 2, takes the default path and passes 1.
        switch (this.variant) {
            case 0:
                Log.d("Billing", "onConnected");
                this.viewModel.billing.connect(
                    new LifetimePriceHandler(viewModel, premium, trial, loading, error, purchased, price, restored, 0));
                return s7.z_2.a;
            default:
                Log.d("Billing", "onConnected");
                this.viewModel.billing.connect(
                    new LifetimePriceHandler(viewModel, premium, trial, loading, error, purchased, price, restored, 1));
                return s7.z_2.a;
        }
    }
}
