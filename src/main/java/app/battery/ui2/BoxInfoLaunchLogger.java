/*
 * Logs one analytics event, "screen_status" with name "BoxInfoDialog" and status "launched", as a
 * coroutine body. invoke builds a fresh instance through create and then calls invokeSuspend
 * directly with Unit. The event is therefore sent on the caller's thread before invoke returns,
 * and the body has no suspension point.
 */
package app.battery.ui2;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.AnalyticsLogger;

public final class BoxInfoLaunchLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public BoxInfoLaunchLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The receiver is ignored. Each call yields a new instance of arity 2 bound to the given
        // continuation.
        return new BoxInfoLaunchLogger(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        Continuation continuation = (Continuation) obj2;

        BoxInfoLaunchLogger boxInfoLaunchLogger = (BoxInfoLaunchLogger) create(obj, continuation);
        Unit unit = Unit.INSTANCE;
        boxInfoLaunchLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value is a failed Result, so no event is logged in
        // that case.
        kotlin.ResultKt.throwOnFailure(obj);
        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
        AnalyticsLogger.logEvent("screen_status", kotlin.collections.MapsKt.mapOf(new Pair("name", "BoxInfoDialog"), new Pair("status", "launched")));
        return Unit.INSTANCE;
    }
}
