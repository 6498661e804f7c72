/*
 * Coroutine body that launches a BillingConnectCoroutine from the scope it was created with, but
 * only while the enabled state holds true. create copies the captured values and records the
 * scope, and invoke runs the copy's invokeSuspend at once. The body never waits for the connection
 * and returns unit whether or not anything was started.
 */
package app.battery.ui;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

public final class BillingStartCoroutine extends S7.i_2 implements Z7.e_2 {
    /**
     * Not final because create assigns it after construction; invokeSuspend casts it to m8.C_2, so
     * a null or other value fails there.
     */
    public Object scope;
    public final g0.d0_2 $enabled$delegate;
    public final HomeViewModel viewModel;
    public final g0.d0_2 $billingReady$delegate;
    public final g0.d0_2 $priceText$delegate;
    public final g0.d0_2 $isProcessingPurchase$delegate;
    public final g0.d0_2 $availableProducts$delegate;
    public final g0.d0_2 $connectionAttempted$delegate;
    public final g0.d0_2 $purchaseError$delegate;
    public final g0.d0_2 $purchaseCompleted$delegate;

    /**
     * The continuation comes first here, and the first state is the enabled flag; the remaining
     * seven are forwarded to BillingConnectCoroutine in the same order.
     */
    public BillingStartCoroutine(Q7.d_2 continuation, HomeViewModel viewModel, g0.d0_2 mutableState, g0.d0_2 mutableState2, g0.d0_2 mutableState3, g0.d0_2 mutableState4, g0.d0_2 mutableState5, g0.d0_2 mutableState6, g0.d0_2 mutableState7, g0.d0_2 mutableState8) {
        super(2, continuation);
        this.$enabled$delegate = mutableState;
        this.viewModel = viewModel;
        this.$billingReady$delegate = mutableState2;
        this.$priceText$delegate = mutableState3;
        this.$isProcessingPurchase$delegate = mutableState4;
        this.$availableProducts$delegate = mutableState5;
        this.$connectionAttempted$delegate = mutableState6;
        this.$purchaseError$delegate = mutableState7;
        this.$purchaseCompleted$delegate = mutableState8;
    }

    @Override
    public final Q7.d_2 create(Object obj, Q7.d_2 continuation) {
        BillingStartCoroutine billingStartCoroutine = new BillingStartCoroutine(continuation, viewModel, this.$enabled$delegate, this.$billingReady$delegate, this.$priceText$delegate, this.$isProcessingPurchase$delegate, this.$availableProducts$delegate, this.$connectionAttempted$delegate, this.$purchaseError$delegate, this.$purchaseCompleted$delegate);
        // Without this assignment, invokeSuspend would read a null scope.
        billingStartCoroutine.scope = obj;
        return billingStartCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BillingStartCoroutine coroutine = (BillingStartCoroutine) create(scope, (Q7.d_2) continuation);
        L7.C_2 unit = L7.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        m8.C_2 coroutineScope = (m8.C_2) this.scope;
        g0.i1_2 enabledState = this.$enabled$delegate;
        List items = HomeScreenKt.items;
        // The enabled state must hold a non-null Boolean, or unboxing throws.
        boolean enabled = (Boolean) enabledState.getValue();
        L7.C_2 unit = L7.C_2.a;
        if (!enabled) {
            return unit;
        }
        t8.e_2 defaultDispatcher = m8.O_2.a;
        t8.d_2 ioDispatcher = t8.d_2.c;
        // The new coroutine gets a null continuation and is passed to m8.E_2.v together with the
        // scope and the dispatcher from t8.d_2.c.
        m8.E_2.v(coroutineScope, ioDispatcher, null, new BillingConnectCoroutine(viewModel, $billingReady$delegate, $priceText$delegate, $isProcessingPurchase$delegate, $availableProducts$delegate, $connectionAttempted$delegate, $purchaseError$delegate, $purchaseCompleted$delegate, null), 2);
        return unit;
    }
}
