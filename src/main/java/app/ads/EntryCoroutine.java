/*
 * Suspend lambda built for one map entry; it passes that entry's stored size to the owner's loadAd
 * and completes without suspending.
 */
package app.ads;

import continuations.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.ColorStop;
import lang.Unit;
import suspending.SuspendLambda;
import util.StringResources;

import java.util.Map;

/** Loads a banner of the size held by the entry's value. */
public final class EntryCoroutine extends SuspendLambda implements Function2 {
    public final BannerAdLoader owner;
    public final Map.Entry entry;

    public EntryCoroutine(BannerAdLoader owner, Map.Entry entry, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the entry is read, so loadAd is reached only
        // on success.
        StringResources.throwOnFailure(obj);
        // There are two casts in a row: the entry value must be a ColorStop whose value field
        // holds a BannerAdSize, or a ClassCastException ends the coroutine.
        BannerAdSize size = (BannerAdSize) ((ColorStop) entry.getValue()).value;
        owner.loadAd(size);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance copies owner and entry, so a restarted coroutine loads the same size.
        // The receiver argument is not used.
        return new EntryCoroutine(owner, entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation. The new instance starts with Unit
        // as its result.
        return ((EntryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
