/*
 * A one-shot suspend block that keeps one NativeAdHandle in controllerState in step with two
 * Boolean states. If enabledState is true and otherState is false, it stores a new handle from
 * homeViewModel's nativeAdLoader. Otherwise it destroys the current handle, if there is one, and
 * sets the state to null. invoke builds a fresh instance from the captured values and runs it
 * without suspending.
 */
package app.battery.ui2;

import androidx.compose.runtime.MutableState;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import ads.AdBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import nativeads.NativeAdHandle;

public final class ControllerUpdateCoroutine extends SuspendLambda implements Function2 {
    public final MutableState enabledState;
    public final HomeViewModel homeViewModel;
    public final MutableState otherState;
    public final MutableState controllerState;

    public ControllerUpdateCoroutine(MutableState enabledState, HomeViewModel homeViewModel, MutableState otherState, MutableState controllerState, Continuation completion) {
        super(2, completion);
        this.enabledState = enabledState;
        this.homeViewModel = homeViewModel;
        this.otherState = otherState;
        this.controllerState = controllerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ControllerUpdateCoroutine(enabledState, homeViewModel, otherState, controllerState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before either state is read.
        ResultKt.throwOnFailure($result);
        // Both states must hold non-null Booleans, and otherState is read only when enabledState
        // is true. Example: true and false loads a handle, while true and true clears it.
        if (((Boolean) enabledState.getValue()).booleanValue() && !((Boolean) otherState.getValue()).booleanValue()) {
            controllerState.setValue(homeViewModel.nativeAdLoader.obtainAd());
        } else {
            // The value must be a NativeAdHandle or null; with null, destroy is skipped and only
            // the state is reset.
            AdBase current = (NativeAdHandle) controllerState.getValue();
            if (current != null) {
                current.destroy();
            }
            controllerState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
