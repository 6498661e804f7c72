/*
 * Gates the billing connection on a Boolean state: when run inside a coroutine scope it reads
 * enabledFlow and, only if that holds true, launches a BillingConnectContinuation in the same
 * scope on IoPool.INSTANCE. The scope comes from create, which stores the first argument of invoke
 * in the scope field, so the body must run on an instance made by create. Nothing suspends and
 * nothing is awaited; the launched connection runs on its own and this body returns at once.
 */
package app.battery.ui2;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import async.Builders;
import async.CoroutineScope;
import async.DispatcherRegistry;
import ellalix.util.EllaLixUtils;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingleton;
import runtime.MutableState;
import scheduling.IoPool;
import scheduling.SharedPool;
import stdlib.Unit;

/**
 * Suspend lambda that, when enabled, launches BillingConnectContinuation in its scope.
 */
public final class BillingLaunchContinuation extends SuspendLambda implements Function2 {

    public final MutableState enabledFlow;
    public final HomeViewModel viewModel;
    public final MutableState productsFlow;
    public final MutableState purchaseFlow;
    public final MutableState skuFlow;
    public final MutableState detailsFlow;
    public final MutableState stateFlow;
    public final MutableState connectedFlow;
    public final MutableState errorFlow;

    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so an instance built by the
     * constructor alone has no scope to launch into.
     */
    public Object scope;

    public BillingLaunchContinuation(HomeViewModel viewModel,
            MutableState enabledFlow,
            MutableState productsFlow,
            MutableState purchaseFlow,
            MutableState skuFlow,
            MutableState detailsFlow,
            MutableState stateFlow,
            MutableState errorFlow,
            MutableState connectedFlow,
            Continuation2 continuation) {

        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.enabledFlow = enabledFlow;
        this.viewModel = viewModel;
        this.productsFlow = productsFlow;
        this.purchaseFlow = purchaseFlow;
        this.skuFlow = skuFlow;
        this.detailsFlow = detailsFlow;
        this.stateFlow = stateFlow;
        this.connectedFlow = connectedFlow;
        this.errorFlow = errorFlow;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        BillingLaunchContinuation launch = new BillingLaunchContinuation(viewModel,
                enabledFlow,
                productsFlow,
                purchaseFlow,
                skuFlow,
                detailsFlow,
                stateFlow,
                errorFlow,
                connectedFlow,
                continuation);
        // The scope must be saved here, because invokeSuspend takes no scope argument and reads it
        // from this field.
        launch.scope = obj;
        return launch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingLaunchContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        EllaLixUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // enabledFlow must hold a non-null Boolean, since it is unboxed directly; false means no
        // connection is launched at all.
        if (!((Boolean) enabledFlow.getValue()).booleanValue()) {
            return Unit.a;
        }
        SharedPool defaultPool = DispatcherRegistry.shared;
        // The connect lambda is built with a null continuation and handed to Builders.launch
        // together with the scope captured in create.
        BillingConnectContinuation connect = new BillingConnectContinuation(viewModel, productsFlow, purchaseFlow, skuFlow, detailsFlow, stateFlow, errorFlow, connectedFlow, null);
        // IoPool.INSTANCE is the pool given to the launched connect lambda; this body does not
        // wait for it to finish.
        Builders.launch(coroutineScope, IoPool.INSTANCE, null, connect, 2);
        return Unit.a;
    }
}
