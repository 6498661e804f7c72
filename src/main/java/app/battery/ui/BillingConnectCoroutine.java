/*
 * Coroutine body that starts the billing connection of a HomeViewModel, handing it a
 * BillingConnectionCallback built from the view model and seven captured state holders. create
 * copies the captured values into a fresh instance bound to the new continuation. invoke runs that
 * instance's invokeSuspend directly, which finishes without suspending and returns unit.
 */
package app.battery.ui;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class BillingConnectCoroutine extends S7.i_2 implements Z7.e_2 {
    public final HomeViewModel viewModel;
    public final g0.d0_2 $billingReady$delegate;
    public final g0.d0_2 $priceText$delegate;
    public final g0.d0_2 $isProcessingPurchase$delegate;
    public final g0.d0_2 $availableProducts$delegate;
    public final g0.d0_2 $connectionAttempted$delegate;
    public final g0.d0_2 $purchaseError$delegate;
    public final g0.d0_2 $purchaseCompleted$delegate;

    public BillingConnectCoroutine(HomeViewModel viewModel, g0.d0_2 mutableState, g0.d0_2 mutableState2, g0.d0_2 mutableState3, g0.d0_2 mutableState4, g0.d0_2 mutableState5, g0.d0_2 mutableState6, g0.d0_2 mutableState7, Q7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$billingReady$delegate = mutableState;
        this.$priceText$delegate = mutableState2;
        this.$isProcessingPurchase$delegate = mutableState3;
        this.$availableProducts$delegate = mutableState4;
        this.$connectionAttempted$delegate = mutableState5;
        this.$purchaseError$delegate = mutableState6;
        this.$purchaseCompleted$delegate = mutableState7;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        // The scope argument is ignored, so only the continuation differs between the copy and
        // this instance.
        return new BillingConnectCoroutine(viewModel, this.$billingReady$delegate, this.$priceText$delegate, this.$isProcessingPurchase$delegate, this.$availableProducts$delegate, this.$connectionAttempted$delegate, this.$purchaseError$delegate, this.$purchaseCompleted$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body on a fresh copy rather than on this instance itself.
        BillingConnectCoroutine coroutine = (BillingConnectCoroutine) create(scope, (Q7.d_2) continuation);
        L7.C_2 unit = L7.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        try {
            HomeViewModel homeViewModel = viewModel;
            // The seven states go to the callback in the constructor's order, followed by variant
            // 1 of the callback.
            homeViewModel.billingManager.startConnection(new BillingConnectionCallback(homeViewModel, this.$billingReady$delegate, this.$priceText$delegate, this.$isProcessingPurchase$delegate, this.$availableProducts$delegate, this.$connectionAttempted$delegate, this.$purchaseError$delegate, this.$purchaseCompleted$delegate, 1));
        } catch (Exception e) {
            // Any exception from startConnection is logged and swallowed, so the coroutine still
            // completes normally with unit.
            Log.w("MusicControlBilling", "Billing connection failed", e);
        }
        return L7.C_2.a;
    }
}
