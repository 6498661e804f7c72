/*
 * Coroutine body that destroys any object held in the handle state and sets that state to null.
 * When $adProVipDisabled is true and the value state reads false, it also starts a new load
 * through the view model's nativeAdLoader. There are no suspension points, so the whole body runs
 * synchronously inside invoke.
 */
package app.battery.ui2;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DisposeIfNotReadyCoroutine extends SuspendLambda implements Function2 {
    public final boolean $adProVipDisabled;
    public final HomeViewModel $homeViewModel;
    public final g0.f0_2 $valueState$delegate;
    public final g0.f0_2 $handleState$delegate;

    public DisposeIfNotReadyCoroutine(boolean adProVipDisabled, HomeViewModel homeViewModel, g0.f0_2 valueState, g0.f0_2 handleState, Continuation continuation) {
        super(2, continuation);
        this.$adProVipDisabled = adProVipDisabled;
        this.$homeViewModel = homeViewModel;
        this.$valueState$delegate = valueState;
        this.$handleState$delegate = handleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisposeIfNotReadyCoroutine(this.$adProVipDisabled, this.$homeViewModel, this.$valueState$delegate, this.$handleState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation via create and runs its body at
        // once; Unit is returned whatever invokeSuspend yields.
        DisposeIfNotReadyCoroutine coroutine = (DisposeIfNotReadyCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ellalix.util.N_2.E(result);
        // Example: with the flag true and the value false, this branch reloads; with the flag true
        // and the value true, or with the flag false, the code only clears. When the flag is false
        // the value state is never read, because && short-circuits.
        if (this.$adProVipDisabled && !((Boolean) this.$valueState$delegate.getValue()).booleanValue()) {
            // The cast throws if the state holds something other than an I4.e_2; a null value
            // skips destroy but the state is still cleared.
            B4.a_2 nativeAdLocal = (I4.e_2) this.$handleState$delegate.getValue();
            if (nativeAdLocal != null) {
                nativeAdLocal.destroy();
            }
            // The state is cleared before load is called, so it never holds the destroyed object
            // while the new load is being requested.
            this.$handleState$delegate.setValue(null);
            this.$homeViewModel.nativeAdLoader.load(new StateSetterAction(this.$handleState$delegate, 10));
        } else {
            B4.a_2 nativeAdLocal2 = (I4.e_2) this.$handleState$delegate.getValue();
            if (nativeAdLocal2 != null) {
                nativeAdLocal2.destroy();
            }
            this.$handleState$delegate.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
