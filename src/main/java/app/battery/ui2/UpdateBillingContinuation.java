/*
 * Keeps a held resource in step with two Boolean states: when enabledFlow is true and
 * connectedFlow is false, it stores a new resource from the view model's resourceFactory in
 * billingClientState; in every other case it destroys whatever resource is held and clears that
 * state. It runs straight through without suspending, so each launch makes exactly one decision.
 */
package app.battery.ui2;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import async.CoroutineScope;
import ellalix.util.EllaLixUtils;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingleton;
import resources.DestroyableResource;
import runtime.MutableState;
import stdlib.Unit;

/**
 * Suspend lambda that creates the view model's resource when enabled and not yet
 * connected; otherwise destroys and clears the held resource.
 */
public final class UpdateBillingContinuation extends SuspendLambda implements Function2 {

    public final MutableState enabledFlow;
    public final HomeViewModel viewModel;
    public final MutableState connectedFlow;
    public final MutableState billingClientState;

    /**
     * Both flag states are read, not written; billingClientState is the only state this class
     * changes.
     */
    public UpdateBillingContinuation(MutableState enabledFlow,
                                     HomeViewModel viewModel,
                                     MutableState connectedFlow,
                                     MutableState billingClientState,
                                     Continuation2 continuation) {
        super(2, continuation);
        this.enabledFlow = enabledFlow;
        this.viewModel = viewModel;
        this.connectedFlow = connectedFlow;
        this.billingClientState = billingClientState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new UpdateBillingContinuation(enabledFlow, viewModel, connectedFlow, billingClientState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBillingContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        EllaLixUtils.throwOnFailure(obj);
        // Both states must hold non-null Booleans. Only enabled true with connected false creates
        // a resource; enabled true with connected true, or enabled false, takes the destroy path.
        if (((Boolean) enabledFlow.getValue()).booleanValue() && !((Boolean) connectedFlow.getValue()).booleanValue()) {
            billingClientState.setValue(viewModel.resourceFactory.create());
        } else {
            // billingClientState must hold a DestroyableResource or null; with null, destroy is
            // skipped and the state is simply set to null again.
            DestroyableResource resource = (DestroyableResource) billingClientState.getValue();
            if (resource != null) {
                resource.destroy();
            }
            billingClientState.setValue(null);
        }
        return Unit.a;
    }
}
