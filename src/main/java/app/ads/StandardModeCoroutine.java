package app.ads;

import continuations.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import suspending.SuspendLambda;
import util.StringResources;

/** Loads a banner of the standard size. */
public final class StandardModeCoroutine extends SuspendLambda implements Function2 {
    public final BannerAdLoader owner;

    public StandardModeCoroutine(BannerAdLoader owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        BannerAdSize size = BannerAdSize.STANDARD;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any load starts.
        StringResources.throwOnFailure(obj);
        BannerAdSize size = BannerAdSize.STANDARD;
        // Always uses the standard size, whatever scope or argument launched this block.
        owner.loadAd(size);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerAdSize size = BannerAdSize.STANDARD;
        return new StandardModeCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new coroutine instance, so this block can be launched more than
        // once.
        return ((StandardModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
