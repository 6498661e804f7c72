/*
 * Runs a one-shot coroutine body that asks the view model's billingManager to start a connection,
 * handing it a BillingStateCallback built from the view model, seven shared MutableState holders
 * and the value 2. The body never suspends: it checks the incoming result, makes the call and
 * returns. An Exception thrown by startConnection is logged under the tag "WidgetBilling" and
 * swallowed, so the coroutine still completes normally. The states are only passed through here,
 * never read or written.
 */
package app.battery.ui2;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import async.CoroutineScope;
import ellalix.util.EllaLixUtils;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingleton;
import runtime.MutableState;
import stdlib.Unit;

/**
 * Suspend lambda that starts the billing connection; a failure is logged.
 */
public final class BillingConnectContinuation extends SuspendLambda implements Function2 {

    /**
     * Shared with the callback; billingManager is read from it each time the body runs.
     */
    public final HomeViewModel viewModel;
    public final MutableState billingFlag;
    public final MutableState productsFlow;
    public final MutableState purchaseFlow;
    public final MutableState skuFlow;
    public final MutableState detailsFlow;
    public final MutableState stateFlow;
    public final MutableState errorFlow;

    public BillingConnectContinuation(HomeViewModel viewModel,
                                      MutableState billingFlag,
                                      MutableState productsFlow,
                                      MutableState purchaseFlow,
                                      MutableState skuFlow,
                                      MutableState detailsFlow,
                                      MutableState stateFlow,
                                      MutableState errorFlow,
                                      Continuation2 continuation) {
        // Arity 2 matches the two arguments invoke takes, a CoroutineScope and a Continuation2.
        super(2, continuation);
        this.viewModel = viewModel;
        this.billingFlag = billingFlag;
        this.productsFlow = productsFlow;
        this.purchaseFlow = purchaseFlow;
        this.skuFlow = skuFlow;
        this.detailsFlow = detailsFlow;
        this.stateFlow = stateFlow;
        this.errorFlow = errorFlow;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Copies every captured reference into a fresh instance bound to the given continuation;
        // the scope argument is not kept, as the body never uses it.
        return new BillingConnectContinuation(viewModel, billingFlag, productsFlow, purchaseFlow,
                skuFlow, detailsFlow, stateFlow, errorFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call so repeated launches share no continuation state,
        // and that instance runs at once.
        return ((BillingConnectContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        // A failed incoming result goes through EllaLixUtils.throwOnFailure before any billing
        // call is made.
        EllaLixUtils.throwOnFailure(obj);
        try {
            viewModel.billingManager.startConnection(new BillingStateCallback(
                viewModel, billingFlag, productsFlow, purchaseFlow,
                skuFlow, detailsFlow, stateFlow, errorFlow, 2));
        } catch (Exception e) {
            // Only Exception is caught; an Error thrown by startConnection still propagates out of
            // the coroutine.
            Log.w("WidgetBilling", "Billing connection failed", e);
        }
        return Unit.a;
    }
}
