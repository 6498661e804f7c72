/*
 * Suspend lambda that calls the owner's loadAd with AdPlacement.STANDARD and completes without
 * suspending.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/** Loads a banner of the standard size. */
public final class StandardModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdLoader owner;

    public StandardModeCoroutine(BannerAdLoader owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        AdPlacement size = AdPlacement.STANDARD;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so loadAd runs only on a successful start.
        ResultKt.throwOnFailure(obj);
        AdPlacement size = AdPlacement.STANDARD;
        // The placement is fixed; unlike the entry-driven coroutine, nothing is read from
        // arguments or captured state except the owner.
        owner.loadAd(size);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdPlacement size = AdPlacement.STANDARD;
        // Builds a fresh instance tied to the same owner and to the given continuation; the
        // receiver argument is dropped.
        return new StandardModeCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation. The body then runs at once with
        // Unit as its result.
        return ((StandardModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
