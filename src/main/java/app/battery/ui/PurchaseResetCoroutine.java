/*
 * Coroutine body that refreshes or clears the native ad in adJobState. With hasAds true and the
 * pro state false, the current holder is destroyed and replaced by a fresh nativeAdLoader.load()
 * result; otherwise it is destroyed and the state is left null.
 */
package app.battery.ui;

import app.ads.NativeAdHolder;
import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class PurchaseResetCoroutine extends S7.i_2 implements Z7.e_2 {
    public final boolean $hasAds;
    public final HomeViewModel $viewModel;
    public final g0.d0_2 proState$delegate;
    public final g0.d0_2 adJobState$delegate;

    public PurchaseResetCoroutine(boolean hasAds, HomeViewModel viewModel, g0.d0_2 mutableState, g0.d0_2 mutableState2, Q7.d_2 continuation) {
        super(2, continuation);
        this.$hasAds = hasAds;
        this.$viewModel = viewModel;
        this.proState$delegate = mutableState;
        this.adJobState$delegate = mutableState2;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        return new PurchaseResetCoroutine($hasAds, $viewModel, proState$delegate, adJobState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PurchaseResetCoroutine coroutine = (PurchaseResetCoroutine) create(scope, (Q7.d_2) continuation);
        L7.C_2 unit = L7.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        // For example, hasAds true with pro false reloads, while hasAds true with pro true, or
        // hasAds false, only clears; the pro state must hold a non-null Boolean.
        if ($hasAds && !(Boolean) proState$delegate.getValue()) {
            NativeAdHolder nativeAdHolder = (NativeAdHolder) adJobState$delegate.getValue();
            if (nativeAdHolder != null) {
                nativeAdHolder.destroyAd();
            }
            // Setting null before loading means a load that throws leaves the state empty rather
            // than pointing at the destroyed holder.
            adJobState$delegate.setValue(null);
            adJobState$delegate.setValue($viewModel.nativeAdLoader.load());
        } else {
            NativeAdHolder nativeAdHolder2 = (NativeAdHolder) adJobState$delegate.getValue();
            if (nativeAdHolder2 != null) {
                nativeAdHolder2.destroyAd();
            }
            adJobState$delegate.setValue(null);
        }
        return L7.C_2.a;
    }
}
