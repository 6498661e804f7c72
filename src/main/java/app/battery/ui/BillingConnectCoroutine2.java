/*
 * Coroutine body that registers a BillingConnectionCallback with the view model's billing manager.
 * The constructor stores the view model and seven MutableState holders. create copies those
 * references into a fresh instance bound to a new continuation, and invoke runs that instance's
 * invokeSuspend straight away. invokeSuspend never suspends: it passes the stored values to
 * whenConnected and returns Unit.
 */
package app.battery.ui;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import app.continuations.Continuation2;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.results.StringResources;
import app.runtime.MutableState;
import app.suspend.SuspendLambda;

public final class BillingConnectCoroutine2 extends SuspendLambda implements Function2 {

    public final HomeViewModel viewModel;
    public final MutableState isPremium;
    public final MutableState isLoading;
    public final MutableState error;
    public final MutableState price;
    public final MutableState productId;
    public final MutableState purchases;
    public final MutableState restored;

    public BillingConnectCoroutine2(HomeViewModel homeViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Continuation2 continuation2) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation2);
        this.viewModel = homeViewModel;
        this.isPremium = mutableState;
        this.isLoading = mutableState2;
        this.error = mutableState3;
        this.price = mutableState4;
        this.productId = mutableState5;
        this.purchases = mutableState6;
        this.restored = mutableState7;
    }

    @Override public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BillingConnectCoroutine2(this.viewModel, this.isPremium, this.isLoading, this.error, this.price, this.productId, this.purchases, this.restored, continuation2);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so every run gets its own continuation
        // while pointing at the same view model and state holders.
        return ((BillingConnectCoroutine2) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        try {
            // The seven states go to the callback in the order the constructor received them,
            // followed by the constant 2.
            this.viewModel.billingManager.whenConnected(new BillingConnectionCallback(this.viewModel, this.isPremium, this.isLoading, this.error, this.price, this.productId, this.purchases, this.restored, 2));
        } catch (Exception e) {
            // An Exception thrown by whenConnected is only logged under the WidgetBilling tag, so
            // the coroutine still completes with Unit rather than failing its scope.
            Log.w("WidgetBilling", "Billing connection failed", e);
        }
        return Unit.INSTANCE;
    }
}
